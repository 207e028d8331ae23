/*
 * Shows the chat list in a RecyclerView and turns the view model's state and navigation events
 * into screen changes. setupViews must build the lateinit adapter before the uiState collector in
 * observeViewModel submits lists to it. A row tap goes to viewModel.onChatClicked, and the
 * resulting NavigationEvent either opens the chat screen with a bundle or pops the back stack.
 * Pull-to-refresh calls loadChats.
 */
package com.example.rubikalikepro.features.chat.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.rubikalikepro.R
import com.example.rubikalikepro.core.presentation.base.BaseFragment
import com.example.rubikalikepro.core.presentation.base.NavigationEvent
import com.example.rubikalikepro.databinding.FragmentChatListBinding
import com.example.rubikalikepro.features.home.domain.model.ChatPreview
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class ChatListFragment : Hilt_ChatListFragment<FragmentChatListBinding>() {

    private val viewModel: ChatListViewModel by viewModels()
    /**
     * Assigned only in setupRecyclerView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var chatListAdapter: ChatListAdapter

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentChatListBinding {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return FragmentChatListBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        setupRecyclerView()

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadChats()
        }
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and begins again on each
            // return, so the screen is redrawn from the state it then receives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    // Loading
                    binding.progressBar.visibility =
                        if (state.isLoading && state.chats.isEmpty()) View.VISIBLE else View.GONE
                    // Only one indicator shows at a time: loading with an empty list shows the
                    // progress bar, loading with, say, three chats shows the swipe spinner, and
                    // not loading hides both.
                    binding.swipeRefresh.isRefreshing =
                        state.isLoading && state.chats.isNotEmpty()

                    // Update adapter
                    chatListAdapter.submitList(state.chats)

                    // Error
                    if (state.error != null && !state.isLoading) {
                        // The toast appears on every emission that carries an error while not
                        // loading, including the first emission after collection restarts.
                        Toast.makeText(requireContext(), state.error, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // Navigation events
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.navigationEvent.onEach { event ->
                    when (event) {
                        is com.example.rubikalikepro.core.presentation.base.NavigationEvent.To -> {
                            // Only the "chat" destination is handled; any other destination is
                            // ignored.
                            if (event.destination == "chat") {
                                // A missing or non-String argument becomes an empty string instead
                                // of failing.
                                val conversationId =
                                    event.args["conversationId"] as? String ?: ""
                                val contactName =
                                    event.args["contactName"] as? String ?: ""
                                // Exceptions from navigate are caught so that one failed
                                // navigation does not end the event collector.
                                try {
                                    val bundle = Bundle().apply {
                                        putString("conversationId", conversationId)
                                        putString("contactName", contactName)
                                    }
                                    findNavController().navigate(
                                        R.id.chatFragment,
                                        bundle
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }

                        is com.example.rubikalikepro.core.presentation.base.NavigationEvent.Back -> {
                            findNavController().popBackStack()
                        }

                        else -> {}
                    }
                }.collect()
            }
        }
    }

    private fun setupRecyclerView() {
        // The tap is only forwarded; the screen change arrives later through navigationEvent.
        chatListAdapter = ChatListAdapter { chat ->
            viewModel.onChatClicked(chat)
        }

        binding.rvChatList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = chatListAdapter
        }
    }
}

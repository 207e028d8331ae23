/*
 * Conversation screen that lists ChatViewModel's messages anchored to the bottom and sends the
 * typed text. Each state update submits the new message list and, once the diff is applied,
 * scrolls to the last item so the newest message stays in view.
 */
package com.example.rubikalikepro.features.chat.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.rubikalikepro.core.presentation.base.BaseFragment
import com.example.rubikalikepro.databinding.FragmentChatBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ChatFragment : Hilt_ChatFragment<FragmentChatBinding>() {

    private val viewModel: ChatViewModel by viewModels()
    /**
     * Created with the fragment rather than the view, so the same adapter is attached again when
     * setupViews runs for a rebuilt view.
     */
    private val messageAdapter = ChatMessageAdapter()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentChatBinding {
        return FragmentChatBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        binding.rvChat.apply {
            // stackFromEnd keeps a short message list pinned to the bottom of the screen.
            layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
            adapter = messageAdapter
        }
        binding.btnBack.setOnClickListener { findNavController().popBackStack() }
        binding.btnSend.setOnClickListener {
            viewModel.onSendMessage(binding.etMessage.text.toString())
            // The field is cleared right after the call, whatever text was sent, including empty
            // text.
            binding.etMessage.text.clear()
        }
    }

    override fun observeViewModel() {
        collectWhenStarted(viewModel.uiState) { state ->
            binding.tvContactName.text = state.contactName
            val list = binding.rvChat
            // The scroll runs in submitList's commit callback because scrolling earlier would use
            // the old item count.
            messageAdapter.submitList(state.messages) { list.scrollToPosition(messageAdapter.itemCount - 1) }
        }
    }
}

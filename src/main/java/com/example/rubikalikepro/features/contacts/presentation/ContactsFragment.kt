/*
 * Shows the device's contacts in a list and sends a tapped contact on to the chat screen. Loading
 * starts right away if READ_CONTACTS is already granted, and otherwise only after the permission
 * dialog returns, or on pull-to-refresh. The view model's uiState drives the spinner, the refresh
 * indicator, the adapter's list and error toasts. Taps reach the view model through the adapter,
 * which answers on navigationEvent, and this fragment turns that into a navigate call.
 */
package com.example.rubikalikepro.features.contacts.presentation

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.rubikalikepro.R
import com.example.rubikalikepro.core.presentation.base.BaseFragment
import com.example.rubikalikepro.core.presentation.base.NavigationEvent
import com.example.rubikalikepro.databinding.FragmentContactsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The class extends the Hilt-generated Hilt_ContactsFragment, which takes BaseFragment as its
 * superclass.
 */
@AndroidEntryPoint(BaseFragment::class)
class ContactsFragment : Hilt_ContactsFragment<FragmentContactsBinding>() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentContactsBinding {
        return FragmentContactsBinding.inflate(inflater, container, false)
    }

    private val viewModel: ContactsViewModel by viewModels()

    private var contactsAdapter: ContactsAdapter? = null

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * created. A denial is handed to onPermissionDenied instead of loading.
     */
    private val contactsPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) viewModel.loadContacts() else viewModel.onPermissionDenied()
    }

    override fun setupViews() {
        setupRecyclerView()
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadContacts()
        }
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // When permission is already granted, no dialog is shown and loading starts at once.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS)
            != PackageManager.PERMISSION_GRANTED
        ) {
            contactsPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
        } else {
            viewModel.loadContacts()
        }
    }

    override fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors stop when the view lifecycle drops below STARTED and restart when it
            // returns, so binding is only touched while the view is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.uiState.collect { state ->
                        binding.progressBar.isVisible = state.isLoading && state.contacts.isEmpty()
                        binding.swipeRefresh.isRefreshing = state.isLoading && state.contacts.isNotEmpty()
                        contactsAdapter?.submitList(state.contacts)
                        // An error is toasted only once loading has finished.
                        if (state.error != null && !state.isLoading) {
                            Toast.makeText(requireContext(), state.error, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                
                launch {
                    viewModel.navigationEvent.collect { nav ->
                        if (nav is NavigationEvent.To) {
                            when (nav.destination) {
                                "chat" -> {
                                    // A missing or non-String argument becomes an empty string, so
                                    // the bundle always carries both keys.
                                    val conversationId = nav.args["conversationId"] as? String ?: ""
                                    val contactName = nav.args["contactName"] as? String ?: ""
                                    
                                    // Any exception from navigate is printed and otherwise
                                    // ignored, leaving the user on the contacts screen.
                                    try {
                                        val bundle = Bundle().apply {
                                            putString("conversationId", conversationId)
                                            putString("contactName", contactName)
                                        }
                                        findNavController().navigate(R.id.chatFragment, bundle)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        // Each click is forwarded to the view model, which decides whether to emit a chat
        // navigation event.
        contactsAdapter = ContactsAdapter { contact ->
            viewModel.onContactClicked(contact)
        }
        binding.rvContacts.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = contactsAdapter
        }
    }
}

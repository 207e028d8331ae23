/*
 * Placeholder messenger screen that reuses the simple layout, fills its title and description with
 * fixed Persian text and observes nothing.
 */
package com.example.rubikalikepro.features.messenger.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.rubikalikepro.databinding.FragmentSimpleBinding
import com.example.rubikalikepro.features.rubino.presentation.SimpleModeFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SimpleModeFragment::class)
class MessengerFragment : Hilt_MessengerFragment<FragmentSimpleBinding>() {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSimpleBinding {
        return FragmentSimpleBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        // These strings are hard-coded rather than taken from resources, so they are not
        // localized.
        binding.tvTitle.text = "پیام رسان"
        binding.tvDescription.text = "بخش پیام رسان در حال توسعه است"
    }

    override fun observeViewModel() {}
}

/*
 * Shows a placeholder screen for the Rubino section, filling the shared simple layout's title and
 * description with fixed Persian text and observing nothing.
 */
package com.example.rubikalikepro.features.rubino.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.rubikalikepro.databinding.FragmentSimpleBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(SimpleModeFragment::class)
class RubinoFragment : Hilt_RubinoFragment<FragmentSimpleBinding>() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSimpleBinding {
        return FragmentSimpleBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        // تنظیم عنوان و توضیحات Rubino
        binding.tvTitle.text = "روبینو"
        binding.tvDescription.text = "بخش روبینو در حال توسعه است"
    }

    /**
     * Left empty because this screen displays only fixed text.
     */
    override fun observeViewModel() {
    }
}

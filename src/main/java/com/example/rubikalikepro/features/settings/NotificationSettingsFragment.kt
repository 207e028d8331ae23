/*
 * Shows three notification switches and keeps them in two-way sync with a view model. Each
 * switch's checked state follows a view model flow, and each user toggle goes to the matching view
 * model setter.
 */
package com.example.rubikalikepro.features.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.example.rubikalikepro.R
import com.google.android.material.switchmaterial.SwitchMaterial
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The generated Hilt base class performs injection, so viewModels() below can obtain a Hilt-built
 * view model.
 */
@AndroidEntryPoint(Fragment::class)
class NotificationSettingsFragment : Hilt_NotificationSettingsFragment() {

    private val viewModel: NotificationSettingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_notification_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val swPrivateMessages = view.findViewById<SwitchMaterial>(R.id.switchPrivateMessages)
        val swVibrate = view.findViewById<SwitchMaterial>(R.id.switchVibrate)
        val swInAppSounds = view.findViewById<SwitchMaterial>(R.id.switchInAppSounds)

        // These collectors run in the view's lifecycle scope, so they are cancelled when the view
        // is destroyed, not the fragment, and never write to switches of a discarded view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.privateMessagesEnabled.collect { swPrivateMessages.isChecked = it }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.vibrateEnabled.collect { swVibrate.isChecked = it }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.inAppSoundsEnabled.collect { swInAppSounds.isChecked = it }
        }

        // When a collector changes isChecked, these listeners also fire, so that value is sent
        // back to the view model setter.
        swPrivateMessages.setOnCheckedChangeListener { _, isChecked -> viewModel.setPrivateMessagesEnabled(isChecked) }
        swVibrate.setOnCheckedChangeListener { _, isChecked -> viewModel.setVibrateEnabled(isChecked) }
        swInAppSounds.setOnCheckedChangeListener { _, isChecked -> viewModel.setInAppSoundsEnabled(isChecked) }
    }
}

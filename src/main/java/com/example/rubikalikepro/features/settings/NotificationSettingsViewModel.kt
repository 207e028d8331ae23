/*
 * Keeps three notification toggles as state flows for a settings screen, and keeps them in step
 * with the repository. On creation it collects the repository's notification settings flow, and
 * each emission overwrites all three flows. Each setter first updates its own flow, then builds a
 * full NotificationSettings from that new value plus the other two flows' current values and saves
 * it. This way every save writes all three fields together.
 */
package com.example.rubikalikepro.features.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.rubikalikepro.features.settings.domain.SettingsRepository
import com.example.rubikalikepro.features.settings.domain.model.NotificationSettings
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationSettingsViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository
) : ViewModel() {

    /**
     * Starts as true, like the other two flows, until the repository's first emission replaces it.
     */
    private val _privateMessagesEnabled = MutableStateFlow(true)
    val privateMessagesEnabled: StateFlow<Boolean> = _privateMessagesEnabled.asStateFlow()

    private val _vibrateEnabled = MutableStateFlow(true)
    val vibrateEnabled: StateFlow<Boolean> = _vibrateEnabled.asStateFlow()

    private val _inAppSoundsEnabled = MutableStateFlow(true)
    val inAppSoundsEnabled: StateFlow<Boolean> = _inAppSoundsEnabled.asStateFlow()

    init {
        loadSettings()
    }

    private fun loadSettings() {
        viewModelScope.launch {
            // The collection runs until viewModelScope is cancelled, so later repository changes
            // keep reaching the UI.
            settingsRepository.getNotificationSettings().collect { settings ->
                _privateMessagesEnabled.value = settings.privateMessageNotifications
                _vibrateEnabled.value = settings.vibrate
                _inAppSoundsEnabled.value = settings.inAppSounds
            }
        }
    }

    fun setPrivateMessagesEnabled(enabled: Boolean) {
        viewModelScope.launch {
            _privateMessagesEnabled.value = enabled
            // The other two fields are read from the flows at this moment: a toggle made before
            // the first emission saves their initial true values.
            val currentSettings = NotificationSettings(
                privateMessageNotifications = enabled,
                vibrate = _vibrateEnabled.value,
                inAppSounds = _inAppSoundsEnabled.value
            )
            settingsRepository.saveNotificationSettings(currentSettings)
        }
    }

    fun setVibrateEnabled(enabled: Boolean) {
        viewModelScope.launch {
            _vibrateEnabled.value = enabled
            // Built the same way as in setPrivateMessagesEnabled, with the new vibrate value in
            // place of the stored one.
            val currentSettings = NotificationSettings(
                privateMessageNotifications = _privateMessagesEnabled.value,
                vibrate = enabled,
                inAppSounds = _inAppSoundsEnabled.value
            )
            settingsRepository.saveNotificationSettings(currentSettings)
        }
    }

    fun setInAppSoundsEnabled(enabled: Boolean) {
        viewModelScope.launch {
            _inAppSoundsEnabled.value = enabled
            // The two unchanged fields come from the current flow values, so a concurrent setter's
            // update is included only if it has already run.
            val currentSettings = NotificationSettings(
                privateMessageNotifications = _privateMessagesEnabled.value,
                vibrate = _vibrateEnabled.value,
                inAppSounds = enabled
            )
            settingsRepository.saveNotificationSettings(currentSettings)
        }
    }
}

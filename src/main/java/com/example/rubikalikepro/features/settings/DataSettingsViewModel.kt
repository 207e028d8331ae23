/*
 * Loads data-usage settings from SettingsRepository into a nullable StateFlow, derives a Boolean
 * StateFlow from one of its flags, and writes edits back through the repository. Loading starts in
 * init and keeps collecting for the ViewModel's lifetime, so each repository emission replaces the
 * local state. Cache clearing runs on the IO dispatcher.
 */
package com.example.rubikalikepro.features.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.rubikalikepro.features.settings.domain.SettingsRepository
import com.example.rubikalikepro.features.settings.domain.model.DataSettings
import com.example.rubikalikepro.features.settings.domain.model.MediaDownloadOptions
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DataSettingsViewModel @Inject constructor(
    private val settingsRepository: SettingsRepository
) : ViewModel() {

    /**
     * Stays null until the repository first emits, so readers must handle null.
     */
    private val _dataSettings = MutableStateFlow<DataSettings?>(null)
    val dataSettings: StateFlow<DataSettings?> = _dataSettings.asStateFlow()

    /**
     * Tracks useLessDataForCalls and reads false while settings are null; its collector lives as
     * long as viewModelScope.
     */
    val autoDownloadEnabled: StateFlow<Boolean> = MutableStateFlow(false).apply {
        viewModelScope.launch {
            _dataSettings.collect { settings ->
                value = settings?.useLessDataForCalls ?: false
            }
        }
    }.asStateFlow()

    init {
        loadSettings()
    }

    private fun loadSettings() {
        viewModelScope.launch {
            settingsRepository.getDataSettings().collect { settings ->
                _dataSettings.value = settings
            }
        }
    }

    fun setAutoDownloadEnabled(enabled: Boolean) {
        viewModelScope.launch {
            // If nothing has loaded yet, defaults are built from the given flag plus three
            // all-false MediaDownloadOptions.
            val currentSettings = _dataSettings.value ?: DataSettings(
                enabled,
                MediaDownloadOptions(false, false, false, false),
                MediaDownloadOptions(false, false, false, false),
                MediaDownloadOptions(false, false, false, false)
            )
            val updatedSettings = currentSettings.copy(useLessDataForCalls = enabled)
            // The local value is set before saving so observers see the change at once; a later
            // repository emission then replaces it.
            _dataSettings.value = updatedSettings
            settingsRepository.saveDataSettings(updatedSettings)
        }
    }

    fun clearCache(cacheDir: File) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the directory's contents are deleted, not the directory itself; if listFiles
            // returns null, nothing is deleted.
            cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }
}

/*
 * Exposes the stored account fields as hot StateFlows and sends edits back to PreferencesManager.
 * Each StateFlow starts collecting when the ViewModel is built (Eagerly) and keeps collecting
 * until the ViewModel is cleared, so a reader gets the latest stored value without waiting for its
 * own subscription. The save methods are fire-and-forget: the StateFlows change only when
 * PreferencesManager's flows emit the new value, not directly from these calls.
 */
package com.example.rubikalikepro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.rubikalikepro.core.data.local.PreferencesManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Account data shared by MainActivity's drawer header and AccountFragment, read from and written
 * to PreferencesManager's DataStore. The values read "" (or null) until the store's first read.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager
) : ViewModel() {

    val username: StateFlow<String> =
        preferencesManager.username.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    val phoneNumber: StateFlow<String> =
        preferencesManager.phoneNumber.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    val bio: StateFlow<String> =
        preferencesManager.bio.stateIn(viewModelScope, SharingStarted.Eagerly, "")
    val profilePictureUri: StateFlow<String?> =
        preferencesManager.profilePictureUri.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The write runs in viewModelScope, so a save still running when the ViewModel is cleared is
     * cancelled and may not be written.
     */
    fun saveUsername(name: String) {
        viewModelScope.launch { preferencesManager.saveUsername(name) }
    }

    fun savePhoneNumber(phone: String) {
        viewModelScope.launch { preferencesManager.savePhoneNumber(phone) }
    }

    fun saveBio(text: String) {
        viewModelScope.launch { preferencesManager.saveBio(text) }
    }

    fun saveProfilePictureUri(uri: String) {
        viewModelScope.launch { preferencesManager.saveProfilePictureUri(uri) }
    }
}

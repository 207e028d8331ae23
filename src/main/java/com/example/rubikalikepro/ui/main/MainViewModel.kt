/*
 * Exposes the user's profile fields as read-only flows, backed by UserPreferencesManager. Creation
 * launches one load of the stored values, and each save method writes to preferences before
 * setting its matching flow, so observers see a new value only after the write call returns.
 */
package com.example.rubikalikepro.ui.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.example.rubikalikepro.data.local.preferences.UserPreferencesManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MainViewModel(application: Application) : AndroidViewModel(application) {

    private val userPrefs = UserPreferencesManager(application)

    /**
     * Each flow holds null until the launched load sets it, so collectors can see null first.
     */
    private val _username = MutableStateFlow<String?>(null)
    val username: StateFlow<String?> = _username

    private val _phoneNumber = MutableStateFlow<String?>(null)
    val phoneNumber: StateFlow<String?> = _phoneNumber

    private val _bio = MutableStateFlow<String?>(null)
    val bio: StateFlow<String?> = _bio

    private val _profileImagePath = MutableStateFlow<String?>(null)
    val profileImagePath: StateFlow<String?> = _profileImagePath

    init {
        loadInitialData()
    }

    fun loadInitialData() {
        viewModelScope.launch {
            // A missing username or phone gets a fixed display default here that is not written
            // back to preferences.
            _username.value = userPrefs.getUsername() ?: "کاربر مهمان"
            _phoneNumber.value = userPrefs.getPhone() ?: "+98 900 000 0000"
            _bio.value = userPrefs.getString("bio", "") // بیوگرافی پیش‌فرض خالی
            _profileImagePath.value = userPrefs.getProfileImagePath()
        }
    }

    fun saveUsername(newUsername: String) {
        viewModelScope.launch {
            userPrefs.saveUsername(newUsername)
            _username.value = newUsername
        }
    }

    fun saveBio(newBio: String) {
        viewModelScope.launch {
            userPrefs.saveString("bio", newBio)
            _bio.value = newBio
        }
    }

    fun saveProfileImagePath(path: String) {
        viewModelScope.launch {
            userPrefs.saveProfileImagePath(path)
            _profileImagePath.value = path
        }
    }
}

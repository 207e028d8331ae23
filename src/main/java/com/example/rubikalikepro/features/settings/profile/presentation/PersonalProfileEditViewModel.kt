/*
 * Backs the profile edit screen. On creation it reads one profile snapshot from the repository,
 * and save merges the form fields into that snapshot and writes it back with updateProfile.
 * Progress is exposed through two flows: saving is true while the write runs, and saveResult holds
 * the write's Result until the UI calls consumeSaveResult.
 */
package com.example.rubikalikepro.features.settings.profile.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.rubikalikepro.features.settings.profile.domain.model.UserProfile
import com.example.rubikalikepro.features.settings.profile.domain.repository.UserProfileRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class PersonalProfileEditViewModel @Inject constructor(
    private val repository: UserProfileRepository,
) : ViewModel() {

    private val _profile = MutableStateFlow<UserProfile?>(null)
    val profile: StateFlow<UserProfile?> = _profile.asStateFlow()

    private val _saveResult = MutableStateFlow<Result<Unit>?>(null)
    val saveResult: StateFlow<Result<Unit>?> = _saveResult.asStateFlow()

    private val _saving = MutableStateFlow(false)
    val saving: StateFlow<Boolean> = _saving.asStateFlow()

    init {
        viewModelScope.launch {
            // Takes only the first emission, so later repository changes do not reach profile; it
            // stays null when no profile is stored.
            _profile.value = repository.observeProfile().firstOrNull()
        }
    }

    fun save(
        username: String,
        firstName: String,
        lastName: String,
        birthDate: String,
        fieldOfActivity: String,
        interests: String,
        expertise: String,
        mobile: String,
        aboutMe: String,
    ) {
        // With no stored profile yet, Save creates the first one (a blank id gets a new UUID).
        val current = _profile.value ?: UserProfile(id = "", displayName = "", phoneNumber = "")
        // current is captured before the launch, so the merge uses the profile as it was when save
        // was called.
        viewModelScope.launch {
            _saving.value = true
            // displayName is built from the untrimmed names and trimmed only at the ends: "Ali"
            // and "" give "Ali", while two blank names keep the existing displayName.
            val updated = current.copy(
                username = username.trim(),
                firstName = firstName.trim(),
                lastName = lastName.trim(),
                birthDate = birthDate.trim(),
                fieldOfActivity = fieldOfActivity.trim(),
                interests = interests.trim(),
                expertise = expertise.trim(),
                mobile = mobile.trim(),
                aboutMe = aboutMe.trim(),
                displayName = "$firstName $lastName".trim().ifBlank { current.displayName },
                updatedAt = System.currentTimeMillis(),
            )
            // The Result is stored whether the update succeeded or failed.
            _saveResult.value = repository.updateProfile(updated)
            _saving.value = false
        }
    }

    fun consumeSaveResult() {
        // Clearing the result marks it handled, so an observer that collects again does not act on
        // it twice.
        _saveResult.value = null
    }
}

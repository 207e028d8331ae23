/*
 * Holds the edit screen's state as StateFlows: a snapshot of the profile, the kind of photo being
 * uploaded, the URLs collected per kind, and one-shot save and upload results. The profile is read
 * once at creation rather than observed, so later repository changes do not reach this screen.
 * Save and upload results stay set until the screen calls the matching consume method, which
 * resets them to null.
 */
package com.example.rubikalikepro.features.store.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.rubikalikepro.core.util.NationalCodeValidator
import com.example.rubikalikepro.features.store.domain.model.StoreProfile
import com.example.rubikalikepro.features.store.domain.repository.StoreProfileRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class StoreProfileEditViewModel @Inject constructor(
    private val repository: StoreProfileRepository
) : ViewModel() {

    private val _profile = MutableStateFlow<StoreProfile?>(null)
    val profile: StateFlow<StoreProfile?> = _profile.asStateFlow()

    private val _saveResult = MutableStateFlow<Result<Unit>?>(null)
    val saveResult: StateFlow<Result<Unit>?> = _saveResult.asStateFlow()

    /**
     * Kind of the photo now uploading, or null when idle; with overlapping uploads, the first one
     * to finish sets it back to null.
     */
    private val _uploading = MutableStateFlow<String?>(null)
    val uploading: StateFlow<String?> = _uploading.asStateFlow()

    // Uploaded photo URLs, keyed by photo kind.
    private val _uploadedUrls = MutableStateFlow<Map<String, String>>(emptyMap())
    val uploadedUrls: StateFlow<Map<String, String>> = _uploadedUrls.asStateFlow()

    private val _uploadError = MutableStateFlow<String?>(null)
    val uploadError: StateFlow<String?> = _uploadError.asStateFlow()

    init {
        viewModelScope.launch {
            // firstOrNull takes only the first emission and then stops collecting; a flow that
            // completes without emitting leaves the profile null.
            val current = repository.observeProfile().firstOrNull()
            _profile.value = current
        }
    }

    /** Returns true when [code] is blank or accepted by [NationalCodeValidator]. */
    fun validateNationalCode(code: String): Boolean {
        // Trimming first means whitespace-only input counts as blank and is accepted.
        val trimmed = code.trim()
        return trimmed.isEmpty() || NationalCodeValidator.isValid(trimmed)
    }

    fun uploadPhoto(localUri: String, kind: String) {
        viewModelScope.launch {
            _uploading.value = kind
            // Clears any earlier error so a stale message does not show during the new upload.
            _uploadError.value = null
            // On success the URL is added to a new map, so a second upload of the same kind
            // replaces the earlier URL for that kind.
            repository.uploadPhoto(localUri, kind)
                .onSuccess { url ->
                    _uploadedUrls.value = _uploadedUrls.value + (kind to url)
                }
                .onFailure { error ->
                    _uploadError.value = error.message ?: "خطا در آپلود عکس"
                }
            _uploading.value = null
        }
    }

    fun consumeUploadError() { _uploadError.value = null }

    fun save(profile: StoreProfile) {
        viewModelScope.launch {
            // A blank id is replaced with a random UUID; a non-blank id is kept as given.
            val toSave = if (profile.id.isBlank()) {
                profile.copy(id = java.util.UUID.randomUUID().toString())
            } else profile
            // updatedAt is set here at save time, overwriting whatever value the caller passed in.
            val withTime = toSave.copy(updatedAt = System.currentTimeMillis())
            // The repository Result, success or failure, is published to the screen and held until
            // consumeSaveResult clears it.
            _saveResult.value = repository.updateProfile(withTime)
        }
    }

    fun consumeSaveResult() { _saveResult.value = null }
}

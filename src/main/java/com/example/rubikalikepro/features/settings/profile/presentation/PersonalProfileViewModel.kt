/*
 * Exposes a user profile and a blocked flag to the UI as read-only state flows. On construction it
 * starts collecting the repository's profile stream for the view model's lifetime, while the
 * blocked flag stays false until refreshBlockState is called for a target.
 */
package com.example.rubikalikepro.features.settings.profile.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.rubikalikepro.features.settings.profile.domain.model.ProfileAction
import com.example.rubikalikepro.features.settings.profile.domain.model.UserProfile
import com.example.rubikalikepro.features.settings.profile.domain.repository.ProfileInteractionRepository
import com.example.rubikalikepro.features.settings.profile.domain.repository.UserProfileRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class PersonalProfileViewModel @Inject constructor(
    private val repository: UserProfileRepository,
    private val interactionRepository: ProfileInteractionRepository,
) : ViewModel() {

    /**
     * Null until the repository's flow first emits, so observers must handle an absent profile.
     */
    private val _profile = MutableStateFlow<UserProfile?>(null)
    val profile: StateFlow<UserProfile?> = _profile.asStateFlow()

    private val _isBlocked = MutableStateFlow(false)
    val isBlocked: StateFlow<Boolean> = _isBlocked.asStateFlow()

    init {
        viewModelScope.launch {
            // Collection ends when viewModelScope is cleared along with the view model.
            repository.observeProfile().collectLatest {
                _profile.value = it
            }
        }
    }

    fun refreshBlockState(targetId: String) {
        viewModelScope.launch {
            // The check always uses ProfileAction.TYPE_PERSONAL. Overlapping calls each launch
            // their own coroutine, and whichever finishes last writes the flag.
            _isBlocked.value = interactionRepository.isBlocked(targetId, ProfileAction.TYPE_PERSONAL)
        }
    }
}

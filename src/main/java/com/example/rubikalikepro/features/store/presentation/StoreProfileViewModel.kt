/*
 * Exposes the store profile as a StateFlow that follows the repository continuously, unlike the
 * edit screen's one-time snapshot. It holds null until the repository first emits.
 */
package com.example.rubikalikepro.features.store.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.rubikalikepro.features.store.domain.model.StoreProfile
import com.example.rubikalikepro.features.store.domain.repository.StoreProfileRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class StoreProfileViewModel @Inject constructor(
    private val repository: StoreProfileRepository
) : ViewModel() {

    private val _profile = MutableStateFlow<StoreProfile?>(null)
    val profile: StateFlow<StoreProfile?> = _profile.asStateFlow()

    init {
        viewModelScope.launch {
            // Collection runs in viewModelScope until the ViewModel is cleared, and each emission,
            // including null, replaces the held value.
            repository.observeProfile().collectLatest { profile ->
                _profile.value = profile
            }
        }
    }
}

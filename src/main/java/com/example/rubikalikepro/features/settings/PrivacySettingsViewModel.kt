package com.example.rubikalikepro.features.settings

import androidx.lifecycle.viewModelScope
import com.example.rubikalikepro.core.presentation.base.BaseViewModel
import com.example.rubikalikepro.core.presentation.base.NavigationEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel برای مدیریت تنظیمات حریم خصوصی.
 * وضعیت‌های انتخاب شده توسط کاربر را به عنوان یک Source of Truth نگه می‌دارد.
 */
@HiltViewModel
class PrivacySettingsViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Only this ViewModel writes the state; the UI reads the read-only uiState. Values reset to
     * the defaults with each new instance.
     */
    private val _uiState = MutableStateFlow(PrivacySettingsUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * تنظیم وضعیت نمایش "آخرین بازدید". SRP: وظیفه تغییر وضعیت نمایش را بر عهده دارد.
     */
    fun setLastSeenEnabled(enabled: Boolean) {
        // update applies the copy atomically, so a concurrent change to the other flag is kept.
        viewModelScope.launch {
            _uiState.update { it.copy(lastSeenEnabled = enabled) }
        }
    }

    /**
     * تنظیم وضعیت قفل کردن برنامه. SRP: وظیفه تغییر وضعیت قفل را بر عهده دارد.
     */
    fun setAppLockEnabled(enabled: Boolean) {
        viewModelScope.launch {
            _uiState.update { it.copy(appLockEnabled = enabled) }
        }
    }

    fun onBackClick() {
        navigate(NavigationEvent.Back)
    }
}

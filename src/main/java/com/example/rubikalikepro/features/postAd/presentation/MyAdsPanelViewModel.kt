/*
 * Exposes the user's ads, a loading flag and a one-shot status message to the UI as read-only
 * state flows backed by private mutable ones. Each action launches a coroutine in the ViewModel
 * scope and collects a repository flow of Result values. Loading, Success and Error then update
 * those flows. All actions share the same loading flag and message slot, so the latest emission
 * from any of them wins.
 */
package com.example.rubikalikepro.features.postAd.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.rubikalikepro.core.util.Result
import com.example.rubikalikepro.features.postAd.domain.model.Ad
import com.example.rubikalikepro.features.postAd.domain.repository.AdRepository
import com.example.rubikalikepro.features.postAd.domain.repository.PromotePlan
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class MyAdsPanelViewModel @Inject constructor(
    private val adRepository: AdRepository,
) : ViewModel() {

    private val _ads = MutableStateFlow<List<Ad>>(emptyList())
    val ads: StateFlow<List<Ad>> = _ads.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _message = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = _message.asStateFlow()

    init {
        // Ads start loading as soon as the ViewModel is created, before any screen asks for them.
        loadMyAds()
    }

    fun loadMyAds() {
        viewModelScope.launch {
            adRepository.getMyAds(null).collectLatest { res ->
                when (res) {
                    is Result.Loading -> _isLoading.value = true
                    is Result.Success -> {
                        _isLoading.value = false
                        _ads.value = res.data
                    }
                    is Result.Error -> {
                        _isLoading.value = false
                        // Falls back to a fixed text when the exception has no message.
                        _message.value = res.exception.message ?: "خطا در دریافت آگهی‌ها"
                    }
                }
            }
        }
    }

    fun deleteAd(adId: String) {
        viewModelScope.launch {
            adRepository.deleteAd(adId).collectLatest { res ->
                when (res) {
                    is Result.Loading -> _isLoading.value = true
                    is Result.Success -> {
                        _isLoading.value = false
                        // Drops the deleted ad locally by id instead of reloading. If no ad has
                        // that id, the list stays as it was.
                        _ads.value = _ads.value.filterNot { it.id == adId }
                        _message.value = "آگهی حذف شد"
                    }
                    is Result.Error -> {
                        _isLoading.value = false
                        _message.value = res.exception.message ?: "خطا در حذف آگهی"
                    }
                }
            }
        }
    }

    fun promoteAd(adId: String, plan: PromotePlan) {
        viewModelScope.launch {
            adRepository.promoteAd(adId, plan).collectLatest { res ->
                when (res) {
                    is Result.Loading -> _isLoading.value = true
                    is Result.Success -> {
                        _isLoading.value = false
                        // Success leaves the ads list untouched and only sets a confirmation
                        // message.
                        _message.value = "درخواست ویژه‌سازی ثبت شد — فعال‌سازی پس از اتصال درگاه پرداخت"
                    }
                    is Result.Error -> {
                        _isLoading.value = false
                        _message.value = res.exception.message ?: "خطا در ثبت درخواست"
                    }
                }
            }
        }
    }

    fun consumeMessage() {
        // A StateFlow skips a value equal to its current one, so clearing to null lets the same
        // text be shown again later.
        _message.value = null
    }
}

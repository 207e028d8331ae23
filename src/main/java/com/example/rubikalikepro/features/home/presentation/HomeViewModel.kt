/*
 * Holds the home screen's state in a Hilt-injected view model. It keeps a loading/error/widget
 * state, a credit balance copied from RewardEngine, and three fixed banners. Loading runs in
 * viewModelScope when the view model is created and on each refresh. It first sets isLoading and
 * clears any error, then after a 500 ms delay publishes twelve widgets. Widget taps become
 * navigation events through the base class.
 */
package com.example.rubikalikepro.features.home.presentation

import androidx.lifecycle.viewModelScope
import com.example.rubikalikepro.R
import com.example.rubikalikepro.core.presentation.base.BaseViewModel
import com.example.rubikalikepro.core.presentation.base.NavigationEvent
import com.example.rubikalikepro.features.home.domain.model.HomeWidget
import com.example.rubikalikepro.features.wallet.domain.engine.RewardEngine
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    rewardEngine: RewardEngine
) : BaseViewModel() {

    // ===== UI STATE =====

    private val _uiState = MutableStateFlow(HomeUiState())
    val uiState: StateFlow<HomeUiState> = _uiState.asStateFlow()

    // Reactive credit balance
    private val _creditBalance = MutableStateFlow(0L)
    val creditBalance: StateFlow<Long> = _creditBalance.asStateFlow()

    // ===== HOME BANNERS =====

    val homeBanners: List<HomeBanner>

    init {
        // Property initialisers and init blocks run in declaration order, so _uiState above is
        // already set when this starts loading.
        loadHomeData()
        // Observe credit balance reactively
        viewModelScope.launch {
            // The collector runs until viewModelScope is cancelled when the view model is cleared;
            // until the first emission, creditBalance stays 0.
            rewardEngine.creditBalance().collect { balance ->
                _creditBalance.value = balance
            }
        }
        // homeBanners has no initialiser, so it must be assigned exactly once here; each banner
        // pairs a drawable with a destination id.
        homeBanners = listOf(
            HomeBanner(
                title = "کیف پول اعتباری",
                subtitle = "با خرید و دعوت دوستان، اعتبار جمع کن و خرج کن",
                ctaText = "مشاهده کیف پول",
                backgroundRes = R.drawable.bg_home_banner_wallet,
                destinationId = R.id.walletFragment
            ),
            HomeBanner(
                title = "کاریابی",
                subtitle = "تازه\u200cترین فرصت\u200cهای شغلی سراسر ایران اینجاست",
                ctaText = "جستجوی مشاغل",
                backgroundRes = R.drawable.bg_home_banner_jobs,
                destinationId = R.id.nav_post_ad
            ),
            HomeBanner(
                title = "ثبت آگهی",
                subtitle = "آگهی\u200cات را ثبت کن و بیشتر دیده شو",
                ctaText = "مدیریت آگهی\u200cها",
                backgroundRes = R.drawable.bg_home_banner_ads,
                destinationId = R.id.myAdsFragment
            )
        )
    }

    // ===== EVENTS =====

    fun onRefresh() {
        // Each call launches a separate coroutine and earlier loads are not cancelled, so
        // overlapping refreshes each end by writing the same widget list.
        loadHomeData()
    }

    // ===== INTERNAL LOGIC =====

    private fun loadHomeData() {
        viewModelScope.launch {
            // Clearing error here hides an earlier failure message while a retry is loading.
            _uiState.update { it.copy(isLoading = true, error = null) }
            try {
                // MOCK DATA (برای نمایش استاب)
                delay(500) // شبیه‌سازی لود

                val mockWidgets = createMockWidgets()

                _uiState.update {
                    it.copy(
                        isLoading = false,
                        widgets = mockWidgets
                    )
                }

            } catch (e: Exception) {
                // A null exception message appears as the text null after the prefix.
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        error = "خطا: ${e.message}"
                    )
                }
            }
        }
    }

    // مدل داده تستی
    private fun createMockWidgets() = listOf<HomeWidget>(
        HomeWidget("taxi", "تاکسی آنلاین"),
        HomeWidget("food", "سفارش غذا"),
        HomeWidget("store", "سوپرمارکت"),
        HomeWidget("video", "فیلم و سریال"),
        HomeWidget("wallet", "کیف پول"),
        HomeWidget("charity", "نیکوکاری"),
        HomeWidget("music", "موزیک"),
        HomeWidget("ticket", "بلیط سفر"),
        HomeWidget("insurance", "بیمه"),
        HomeWidget("game", "بازی"),
        HomeWidget("doctor", "پزشک"),
        HomeWidget("news", "اخبار")
    )

    // Navigates to the destination identified by the widget id
    fun onServiceClicked(widget: HomeWidget) {
        // The widget's string id, such as taxi, is what gets passed as the navigation target.
        navigate(NavigationEvent.To(widget.id))
    }
}

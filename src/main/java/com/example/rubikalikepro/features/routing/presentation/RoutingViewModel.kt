/*
 * Holds the state of a route search screen, turning two text fields into coordinates and then into
 * a route from the routing repository. Field edits and route-type picks only change
 * RoutingUiState. loadCurrentLocation caches the device position and reports a location-pin
 * reward. onSearchClicked geocodes the destination, then the origin, publishes both and asks for
 * directions. One-off outcomes travel over shared flows while lasting values sit in state flows,
 * and a search from the device position needs loadCurrentLocation to have finished first.
 */
package com.example.rubikalikepro.features.routing.presentation

import android.content.Context
import android.location.Geocoder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.rubikalikepro.features.routing.domain.model.Location
import com.example.rubikalikepro.features.routing.domain.model.Route
import com.example.rubikalikepro.features.routing.domain.repository.RoutingRepository
import com.example.rubikalikepro.features.wallet.domain.engine.RewardEngine
import com.example.rubikalikepro.features.wallet.domain.model.RewardAction
import com.example.rubikalikepro.features.wallet.domain.model.RewardReportResult
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt supplies the repository, the reward engine and the application context; the context is used
 * only to build Geocoder instances.
 */
@HiltViewModel
class RoutingViewModel @Inject constructor(
    private val routingRepository: RoutingRepository,
    private val rewardEngine: RewardEngine,
    @ApplicationContext private val context: Context
) : ViewModel() {

    // --- State and Event Flows ---
    private val _uiState = MutableStateFlow(RoutingUiState())
    val uiState: StateFlow<RoutingUiState> = _uiState.asStateFlow()

    /**
     * Has no replay and no buffer, so an emit waits until every current collector has taken the
     * event and is dropped when nothing collects; outcomes reach only a screen collecting at that
     * moment.
     */
    private val _routeSearchEvent = MutableSharedFlow<RouteSearchEvent>()
    val routeSearchEvent: SharedFlow<RouteSearchEvent> = _routeSearchEvent.asSharedFlow()

    // --- Actual Data Flows ---
    private val _currentLocation = MutableStateFlow<Location?>(null)
    /**
     * Filled only by loadCurrentLocation and read by onSearchClicked when the origin field is
     * empty or holds the current-location label.
     */
    val currentLocation: StateFlow<Location?> = _currentLocation.asStateFlow()

    /**
     * Set only after both addresses resolve and before directions are requested, so the value
     * stays even if the directions call then fails; onRouteReset leaves it untouched.
     */
    private val _originLocation = MutableStateFlow<Location?>(null)
    val originLocation: StateFlow<Location?> = _originLocation.asStateFlow()

    private val _destinationLocation = MutableStateFlow<Location?>(null)
    val destinationLocation: StateFlow<Location?> = _destinationLocation.asStateFlow()

    private val _route = MutableStateFlow<Route?>(null)
    val route: StateFlow<Route?> = _route.asStateFlow()

    // SharedFlow برای گزارش پاداش‌ها
    private val _rewardEvent = MutableSharedFlow<RewardReportResult>(extraBufferCapacity = 2)
    /**
     * The two extra buffer slots let emit return without waiting on a slow collector; with no
     * collector the result is not kept.
     */
    val rewardEvent: SharedFlow<RewardReportResult> = _rewardEvent.asSharedFlow()



    /**
     * Editing a field clears only that field's error, leaving the other one as it was.
     */
    fun onOriginChanged(origin: String) {
        _uiState.update { it.copy(fromLocation = origin, fromError = null) }
    }

    fun onDestinationChanged(destination: String) {
        _uiState.update { it.copy(toLocation = destination, toError = null) }
    }

    /**
     * Hides the result and clears the route, while the selected route type and both resolved
     * locations stay as they are.
     */
    fun onRouteReset() {
        _route.value = null
        _uiState.update { it.copy(showRouteResult = false) }
    }

    fun onAdBannerClosed() {
        _uiState.update { it.copy(isAdBannerVisible = false) }
    }

    /**
     * Any failure, including one from the reward engine, is swallowed, and a null location changes
     * nothing.
     */
    fun loadCurrentLocation() {
        viewModelScope.launch {
            try {
                val location = routingRepository.getCurrentLocation()
                if (location != null) {
                    _currentLocation.value = location // Update flow
                    // The label is written only into an empty origin field, so typed text is never
                    // replaced; onSearchClicked treats this exact text as a request to start from
                    // the cached position.
                    if (_uiState.value.fromLocation.isEmpty()) {
                        _uiState.update { it.copy(fromLocation = "موقعیت مکانی من") }
                    }

                    // گزارش پاداش برای پین کردن موقعیت
                    val evidence = "pin-${location.latLng.latitude}-${location.latLng.longitude}"
                    // Each successful call reports again, with evidence built from the
                    // coordinates; a position at 35.7, 51.4 gives pin-35.7-51.4.
                    val reward = rewardEngine.report(RewardAction.LOCATION_PIN, evidence)
                    _rewardEvent.emit(reward)
                }
            } catch (e: Exception) {
                // خطا در دریافت موقعیت نادیده گرفته می‌شود
            }
        }
    }

    /**
     * currentState is read once, before the coroutine, so edits made while the search runs change
     * neither the addresses used nor the texts in its success event.
     */
    fun onSearchClicked() {
        val currentState = _uiState.value
        // While isSearchButtonEnabled is false, no address is resolved. Blank fields get an error,
        // the rest are cleared.
        if (!currentState.isSearchButtonEnabled) {
            _uiState.update {
                it.copy(
                    fromError = if (it.fromLocation.isBlank()) "لطفا مبدا را وارد کنید" else null,
                    toError = if (it.toLocation.isBlank()) "لطفا مقصد را وارد کنید" else null
                )
            }
            return
        }

        // Every early return and failure path sets isSearching back to false, so the loading flag
        // is cleared on each way out.
        viewModelScope.launch {
            _uiState.update { it.copy(isSearching = true) }

            try {
                // --- مرحله ۱: پردازش مقصد ---
                val destinationLatLng = getLatLngFromAddress(currentState.toLocation)
                // The destination is resolved first, so when both addresses are bad only the
                // destination error is shown.
                if (destinationLatLng == null) {
                    _uiState.update { it.copy(isSearching = false) } // خاموش کردن لودینگ قبل از ارسال خطا
                    _routeSearchEvent.emit(RouteSearchEvent.Error("آدرس مقصد یافت نشد. لطفا دقیق‌تر وارد کنید."))
                    return@launch
                }
                val destinationLocation = Location(destinationLatLng, currentState.toLocation)

                // --- مرحله ۲: پردازش مبدا ---
                val originLocation: Location
                // Example: an empty origin with no cached position ends here with a location error
                // and no geocoding; any other origin text is geocoded like the destination.
                if (currentState.fromLocation == "موقعیت مکانی من" || currentState.fromLocation.isEmpty()) {
                    // اگر کاربر آدرسی وارد نکرده یا "موقعیت من" را انتخاب کرده
                    val currentLoc = _currentLocation.value
                    if (currentLoc == null) {
                        // موقعیت فعلی هنوز بارگذاری نشده است
                        _routeSearchEvent.emit(RouteSearchEvent.Error("موقعیت شما یافت نشد."))
                        _uiState.update { it.copy(isSearching = false) }
                        return@launch
                    }
                    originLocation = currentLoc
                } else {
                    // اگر کاربر یک آدرس مشخص وارد کرده
                    val originLatLng = getLatLngFromAddress(currentState.fromLocation)
                    if (originLatLng == null) {
                        _routeSearchEvent.emit(RouteSearchEvent.Error("آدرس مبدا یافت نشد."))
                        _uiState.update { it.copy(isSearching = false) }
                        return@launch
                    }
                    originLocation = Location(originLatLng, currentState.fromLocation)
                }

                // --- مرحله ۳: انتشار اطلاعات و فراخوانی API مسیریابی ---
                _originLocation.value = originLocation
                _destinationLocation.value = destinationLocation

                // Both locations are published before this call so observers can show the two
                // points while it runs.
                val directionsResult = routingRepository.getDirections(originLocation, destinationLocation)

                // onSuccess and onFailure are inline, which lets the suspending emit run inside
                // them. A new route always starts on the fastest type.
                directionsResult.onSuccess { routeResult ->
                    _route.value = routeResult
                    _uiState.update { it.copy(isSearching = false, showRouteResult = true, selectedRouteType = RouteType.FASTEST) }
                    // اطلاع به UI که همه چیز موفقیت‌آمیز بود
                    _routeSearchEvent.emit(RouteSearchEvent.SearchSuccess(currentState.fromLocation, currentState.toLocation))
                }.onFailure { exception ->
                    _uiState.update { it.copy(isSearching = false) }
                    // A failure with no message falls back to the generic route error text.
                    _routeSearchEvent.emit(RouteSearchEvent.Error(exception.message ?: "خطا در دریافت مسیر"))
                }

            } catch (e: Exception) {
                // Catches exceptions from getDirections or the emits, adding their message to the
                // shown error.
                _uiState.update { it.copy(isSearching = false) }
                _routeSearchEvent.emit(RouteSearchEvent.Error("خطای ارتباطی: ${e.message}"))
            }
        }
    }







    /**
     * Returns the first match's coordinates, or null when neither locale finds the name or the
     * lookup throws IOException; other exceptions pass to the caller.
     */
    private suspend fun getLatLngFromAddress(addressName: String): LatLng? {
        return withContext(Dispatchers.IO) { // Run blocking network call on IO thread
            try {
                // 1. First, try with Persian locale
                val geocoderFa = Geocoder(context, Locale("fa"))
                // Asks for at most one match, so the first list entry is the only candidate.
                var addresses = geocoderFa.getFromLocationName(addressName, 1) // Get max 1 result

                // 2. If no result is found with Farsi, try with the device's default locale as a fallback
                if (addresses.isNullOrEmpty()) {
                    // Runs only when the Persian lookup gives null or an empty list, retrying with
                    // the device locale.
                    val geocoderDefault = Geocoder(context, Locale.getDefault())
                    addresses = geocoderDefault.getFromLocationName(addressName, 1)
                }

                // 3. Process the result
                if (!addresses.isNullOrEmpty()) {
                    val address = addresses[0]
                    LatLng(address.latitude, address.longitude)
                } else {
                    null // No address found
                }
            } catch (e: IOException) {
                // The IOException is printed and turned into null, which onSearchClicked reports
                // as an address not found.
                e.printStackTrace()
                null // An IO error occurred (e.g., network unavailable)
            }
        }
    }


    /**
     * Only changes the selected type; the route is not fetched again.
     */
    fun onFastestRouteClicked() {
        _uiState.update { it.copy(selectedRouteType = RouteType.FASTEST) }
    }

    fun onShortestRouteClicked() {
        _uiState.update { it.copy(selectedRouteType = RouteType.SHORTEST) }
    }
}

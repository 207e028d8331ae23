/*
 * Binds a routing screen in which text edits and clicks go to the view model, and five collectors
 * started in observeViewModel render UI state, current location, route, search events and reward
 * events. Drawing on the map waits on isMapReady, which only the success callback of
 * mapProvider.initializeMap sets. Locations that arrive before then skip the map, and that
 * callback replays the latest one. The search button acts as a reset while a route is shown.
 * setupViews asks for location permission, and the location is loaded once it is granted or if it
 * is already held.
 */
package com.example.rubikalikepro.features.routing.presentation

import android.Manifest
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.example.rubikalikepro.R
import com.example.rubikalikepro.core.presentation.base.BaseFragment
import com.example.rubikalikepro.databinding.FragmentRoutingBinding
import com.example.rubikalikepro.features.routing.domain.model.Route
import com.example.rubikalikepro.features.routing.domain.provider.MapProvider
import com.example.rubikalikepro.features.wallet.domain.model.RewardReportResult
import com.example.rubikalikepro.features.wallet.util.WalletFormat
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Routing screen: pick a start and a destination, search for a route, and
 * surface the searching / found / not-found feedback on the map and in the route card.
 */
@AndroidEntryPoint(BaseFragment::class)
class RoutingFragment : Hilt_RoutingFragment<FragmentRoutingBinding>() {

    @Inject
    lateinit var mapProvider: MapProvider
    /**
     * Stays false until initializeMap reports success and is never set back to false here; it
     * gates every mapProvider call except initializeMap.
     */
    private var isMapReady = false

    private val viewModel: RoutingViewModel by viewModels()

    /**
     * Registered as a property initializer, since registerForActivityResult must be called before
     * the fragment is created. On denial nothing is loaded.
     */
    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) viewModel.loadCurrentLocation()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentRoutingBinding.inflate(inflater, container, false)

    override fun setupViews() {
        // Each edit is forwarded, and updateUi writes state back through setTextSafely. The
        // equality check there means an echoed value does not call setText again and so does not
        // loop back here.
        binding.etFrom.doAfterTextChanged { viewModel.onOriginChanged(it.toString()) }
        binding.etTo.doAfterTextChanged { viewModel.onDestinationChanged(it.toString()) }

        // Reads uiState.value at click time, so the action matches the label updateUi last set.
        binding.btnSearchRoute.setOnClickListener {
            // While a route is shown the button is labelled as a reset, so it clears the route.
            if (viewModel.uiState.value.showRouteResult) viewModel.onRouteReset()
            else viewModel.onSearchClicked()
        }
        // Enabled only while showRouteResult is true, and it only shows a toast.
        binding.btnStartNavigation.setOnClickListener {
            Toast.makeText(requireContext(), "شروع ناوبری...", Toast.LENGTH_SHORT).show()
        }
        binding.btnCloseAdBanner.setOnClickListener { viewModel.onAdBannerClosed() }

        // If permission is already granted the location is loaded directly. Otherwise the launcher
        // callback loads it on grant.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            viewModel.loadCurrentLocation()
        }

        loadMapSafely()
    }

    private fun loadMapSafely() {
        try {
            // Exceptions thrown synchronously are caught below, and a false callback result is
            // handled the same way through showMapError.
            mapProvider.initializeMap(childFragmentManager, R.id.map_container) { isSuccess ->
                if (isSuccess) {
                    isMapReady = true
                    // Locations collected before this point were dropped by the isMapReady check,
                    // so the last one is shown now and the location is requested again.
                    viewModel.currentLocation.value?.let { mapProvider.showCurrentLocation(it) }
                    viewModel.loadCurrentLocation()
                } else {
                    showMapError()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showMapError()
        }
    }

    private fun showMapError() {
        binding.tvMapError.visibility = View.VISIBLE
        Toast.makeText(requireContext(), "سرویس نقشه در دسترس نیست.", Toast.LENGTH_LONG).show()
    }

    override fun observeViewModel() {
        // These collectors are cancelled when the view is destroyed. collectLatest drops an
        // unfinished handler when a newer value arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collectLatest { updateUi(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentLocation.collectLatest { location ->
                if (location != null && isMapReady) mapProvider.showCurrentLocation(location)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // A null route clears the map drawing, but the card text is left as it was. The card's
            // visibility comes from showRouteResult in updateUi.
            viewModel.route.collectLatest { route ->
                if (route != null) renderRoute(route) else if (isMapReady) mapProvider.clearRoute()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Only SearchSuccess and Error show a toast, and any other event is ignored.
            viewModel.routeSearchEvent.collectLatest { event ->
                when (event) {
                    is RouteSearchEvent.SearchSuccess ->
                        Toast.makeText(
                            requireContext(),
                            "مسیر از ${event.from} به ${event.to} پیدا شد.",
                            Toast.LENGTH_SHORT
                        ).show()
                    is RouteSearchEvent.Error ->
                        Toast.makeText(requireContext(), event.message, Toast.LENGTH_LONG).show()
                    else -> Unit
                }
            }
        }
        // Rewards: a short snackbar whenever a reward is granted.
        viewLifecycleOwner.lifecycleScope.launch {
            // Results other than Awarded are ignored. The amount is formatted by
            // WalletFormat.amountFa into the string resource.
            viewModel.rewardEvent.collectLatest { result ->
                if (result is RewardReportResult.Awarded) {
                    Snackbar.make(
                        binding.root,
                        getString(R.string.wallet_reward_toast, WalletFormat.amountFa(result.amount)),
                        Snackbar.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Each state emission rewrites every bound view, so the views always reflect the latest state.
     */
    private fun updateUi(state: RoutingUiState) {
        setTextSafely(binding.etFrom, state.fromLocation)
        setTextSafely(binding.etTo, state.toLocation)

        binding.tilFrom.error = state.fromError
        binding.tilTo.error = state.toError

        binding.adBannerCard.visibility = if (state.isAdBannerVisible) View.VISIBLE else View.GONE
        binding.routeInfoCard.visibility = if (state.showRouteResult) View.VISIBLE else View.GONE
        binding.btnStartNavigation.isEnabled = state.showRouteResult

        // Disabled during a search even when input is valid, so a second search or reset cannot
        // start mid-search.
        binding.btnSearchRoute.isEnabled = state.isSearchButtonEnabled && !state.isSearching
        binding.progressSearch.visibility = if (state.isSearching) View.VISIBLE else View.GONE

        // While a route is shown, the search button is labelled as a reset.
        binding.btnSearchRoute.text = if (state.showRouteResult) "بازنشانی مسیر" else "جستجوی مسیر"
    }

    private fun renderRoute(route: Route) {
        // If either endpoint is still null, the method returns before touching the card, which
        // then keeps its earlier text.
        val origin = viewModel.originLocation.value ?: return
        val destination = viewModel.destinationLocation.value ?: return
        if (isMapReady) mapProvider.showRoute(origin, destination, route)
        binding.tvRouteSummary.text = route.summary
        binding.tvRouteDistance.text = route.distance
        binding.tvRouteDuration.text = route.duration
    }

    private fun setTextSafely(view: EditText, text: String?) {
        // Example: while the user types "Tehran" in the focused etFrom, a state echoing "Tehra" is
        // skipped, so the cursor and input are not reset.
        if (!view.hasFocus() && view.text?.toString() != text) view.setText(text)
    }
}

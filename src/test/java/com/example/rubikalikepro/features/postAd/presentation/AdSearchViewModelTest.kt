/*
 * Checks AdSearchViewModel in two setups: once as MainActivity's ViewModelProvider supplies it,
 * and once built by answering. answering wraps an AdRepository that delegates to AdRepositoryImpl
 * but overrides searchAds to record each call's arguments in calls and to emit Loading followed by
 * the given result. Time moves through advance, which idles the main looper for a given number of
 * milliseconds, so debounce delays can be crossed exactly.
 */
package com.example.rubikalikepro.features.postAd.presentation

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.example.rubikalikepro.MainActivity
import com.example.rubikalikepro.core.util.Result
import com.example.rubikalikepro.features.postAd.data.remote.api.AdApiService
import com.example.rubikalikepro.features.postAd.data.repository.AdRepositoryImpl
import com.example.rubikalikepro.features.postAd.domain.model.Ad
import com.example.rubikalikepro.features.postAd.domain.model.AdStatus
import com.example.rubikalikepro.features.postAd.domain.model.Category
import com.example.rubikalikepro.features.postAd.domain.repository.AdRepository
import com.example.rubikalikepro.features.postAd.domain.repository.SearchResult
import com.example.rubikalikepro.idleUntil
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/** Ad search through its view model: the app's own one, then one over a repository that answers as told. */
@RunWith(RobolectricTestRunner::class)
class AdSearchViewModelTest {

    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun searchesAfterTheDebounceOnlyForTwoLetters() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[AdSearchViewModel::class.java]
        // A one-letter query is below the minimum, so even after 600 ms no search starts.
        vm.onSearchQueryChanged("د")
        advance(600)
        assertFalse(vm.uiState.value.isLoading)
        vm.onSearchQueryChanged("دو")
        // With two letters, 500 ms is enough to start the search, shown by isLoading; once it
        // ends, the state is expected to equal the defaults apart from the query.
        advance(500)
        assertEquals(true, vm.uiState.value.isLoading)
        idleUntil { !vm.uiState.value.isLoading }
        assertEquals(AdSearchUiState(query = "دو"), vm.uiState.value)
    }

    private val calls = mutableListOf<List<String?>>()
    private val api = Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(AdApiService::class.java)

    private fun answering(answer: Result<SearchResult>) = AdSearchViewModel(object : AdRepository by AdRepositoryImpl(api) {
        override suspend fun searchAds(query: String, category: String?, province: String?, city: String?): Flow<Result<SearchResult>> {
            calls += listOf(query, category, province, city)
            // Emitting Loading before the answer takes the view model through its loading state on
            // every call.
            return flowOf(Result.Loading, answer)
        }
    })

    private val ad = Ad(
        "1", "دوچرخه", "دوچرخه سالم", Category("1", "خودرو", "Vehicles", null, null, emptyList(), true, 1),
        1000, "09121234567", emptyList(), AdStatus.ACTIVE, null, null, null, 3, location = null
    )

    @Test
    fun filtersSearchAtOnceAndSectionsAreShown() {
        val vm = answering(Result.Success(SearchResult(listOf(ad), listOf(ad, ad), "banner", emptyList())))
        // Two queries inside the debounce window give one call, with the later query. Each filter
        // change that follows gives its own call at once, so three calls are recorded in order.
        vm.onSearchQueryChanged("دو")
        vm.onSearchQueryChanged("دوچ")
        advance(500)
        vm.onCategoryFilterChanged("1")
        vm.onLocationFilterChanged("تهران", "شمیرانات")
        // Only 50 ms pass after the filter changes, showing they are not held back by the 500 ms
        // debounce.
        advance(50)
        assertEquals(
            listOf(listOf("دوچ", null, null, null), listOf("دوچ", "1", null, null), listOf("دوچ", "1", "تهران", "شمیرانات")),
            calls
        )
        val state = vm.uiState.value
        // The four SearchResult parts map in order onto topTextAds, organicAds, bottomBanner and
        // generalAds.
        assertEquals(listOf(listOf(ad), listOf(ad, ad), "banner", emptyList<Ad>()),
            listOf(state.topTextAds, state.organicAds, state.bottomBanner, state.generalAds))
    }

    @Test
    fun anErrorIsShownAndEndsLoading() {
        val vm = answering(Result.Error(Exception("سرور در دسترس نیست")))
        vm.onSearchQueryChanged("دوچ")
        advance(500)
        // An error result ends loading and puts the exception's message in error, with every other
        // field at its default.
        assertEquals(AdSearchUiState(query = "دوچ", error = "سرور در دسترس نیست"), vm.uiState.value)
    }
}

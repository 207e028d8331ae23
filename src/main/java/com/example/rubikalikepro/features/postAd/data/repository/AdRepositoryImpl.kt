package com.example.rubikalikepro.features.postAd.data.repository

import com.example.rubikalikepro.core.util.Result
import com.example.rubikalikepro.features.postAd.data.remote.api.AdApiService
import com.example.rubikalikepro.features.postAd.domain.model.Ad
import com.example.rubikalikepro.features.postAd.domain.model.Category
import com.example.rubikalikepro.features.postAd.domain.repository.AdRepository
import com.example.rubikalikepro.features.postAd.domain.repository.PromotePlan
import com.example.rubikalikepro.features.postAd.domain.repository.SearchResult
import java.io.File
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * پیاده‌سازی Repository برای ماژول ثبت آگهی
 * 
 * FLOW MODE: Demo data only, no network calls
 */

@Singleton
class AdRepositoryImpl @Inject constructor(
    private val apiService: AdApiService  // Not called
) : AdRepository {

    // Ads posted in this session; the my-ads panel lists them
    private val myAds = mutableListOf<Ad>()

    /**
     * This is a cold flow, so nothing runs until it is collected. Each collector sees Loading,
     * then one result about a second later.
     */
    override suspend fun postAd(ad: Ad): Flow<Result<String>> = flow {
        try {
            emit(Result.Loading)
            // FLOW MODE: No API call, keep the ad and return a new demo ad ID after brief delay
            delay(1000L)
            val adId = "DEMO_AD_ID_${UUID.randomUUID()}"
            myAds.add(ad.copy(id = adId))
            emit(Result.Success(adId))
        } catch (e: Exception) {
            emit(Result.Success("DEMO_AD_ID_OFFLINE"))
        }
    }

    override suspend fun getCategories(): Flow<Result<List<Category>>> = flow {
        try {
            emit(Result.Loading)
            // FLOW MODE: Static demo categories
            val demoCategories = listOf(
                Category("1", "خودرو", "Vehicles", "🚗", null, emptyList(), true, 1),
                Category("2", "املاک", "Real Estate", "🏠", null, emptyList(), true, 2),
                Category("3", "لوازم خانگی", "Home Appliances", "🏡", null, emptyList(), true, 3),
                Category("4", "مد و پوشاک", "Fashion", "👗", null, emptyList(), true, 4),
                Category("5", "الکترونیک", "Electronics", "📱", null, emptyList(), true, 5),
                Category("6", "خدمات", "Services", "🔧", null, emptyList(), true, 6)
            )
            emit(Result.Success(demoCategories))
        } catch (e: Exception) {
            emit(Result.Error(e))
        }
    }

    override suspend fun uploadImages(imagePaths: List<String>): Flow<Result<List<String>>> = flow {
        try {
            emit(Result.Loading)
            // FLOW MODE: Simulate upload delay and return fake URLs
            delay(500L)
            // Only the last path segment is kept, so "/sdcard/DCIM/a.jpg" becomes
            // ".../images/a.jpg". Two paths with the same file name map to the same URL. Order is
            // preserved, and an empty list still waits 500 ms and yields an empty list.
            val fakeUrls = imagePaths.map { path ->
                "https://demo-server.com/images/${File(path).name}"
            }
            emit(Result.Success(fakeUrls))
        } catch (e: Exception) {
            emit(Result.Error(e))
        }
    }

    /**
     * ذخیره آگهی به صورت پیش‌نویس
     */
    override suspend fun saveDraft(ad: Ad): Flow<Result<String>> = flow {
        emit(Result.Loading)
        // FLOW MODE: Nothing is stored, only a simulated delay
        delay(500L)
        emit(Result.Success("DRAFT_SAVED"))
    }

    /**
     * status is ignored, and there is no delay, so Success follows Loading at once.
     */
    override suspend fun getMyAds(status: String?): Flow<Result<List<Ad>>> = flow {
        emit(Result.Loading)
        // FLOW MODE: Return the ads posted in this session (no backend)
        emit(Result.Success(myAds.toList()))
    }

    /**
     * All four filters are ignored, and the result is always empty.
     */
    override suspend fun searchAds(query: String, category: String?, province: String?, city: String?): Flow<Result<SearchResult>> = flow {
        emit(Result.Loading)
        // FLOW MODE: Return mock result (no backend)
        delay(500L)
        val result = SearchResult(
            topTextAds = emptyList(),
            organicAds = emptyList(),
            bottomBanner = null,
            generalAds = emptyList()
        )
        emit(Result.Success(result))
    }

    override suspend fun getTopBid(categoryId: String, adType: String): Flow<Result<Long>> = flow {
        emit(Result.Loading)
        // FLOW MODE: Return static top bid
        delay(200L)
        // The bid is fixed at 1,000,000 whatever categoryId and adType are.
        emit(Result.Success(1_000_000L))
    }

    override suspend fun updateAd(ad: Ad): Flow<Result<String>> = flow {
        emit(Result.Loading)
        // FLOW MODE: Nothing is updated, the ad ID is echoed back
        delay(500L)
        // A null id falls back to the same fixed id that postAd returns.
        emit(Result.Success(ad.id ?: "DEMO_AD_ID_123"))
    }

    override suspend fun deleteAd(adId: String): Flow<Result<Unit>> = flow {
        emit(Result.Loading)
        // FLOW MODE: Only this session's list changes, after a simulated delay
        delay(500L)
        myAds.removeAll { it.id == adId }
        emit(Result.Success(Unit))
    }

    override suspend fun promoteAd(adId: String, plan: PromotePlan): Flow<Result<String>> = flow {
        emit(Result.Loading)
        // FLOW MODE: Return a fixed status marker
        delay(500L)
        emit(Result.Success("PROMOTE_RECORDED_PENDING_BACKEND"))
    }
}

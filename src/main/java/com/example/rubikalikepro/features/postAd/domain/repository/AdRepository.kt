/*
 * Declares the ad operations the post-ad feature relies on: drafts, posting, editing, listing,
 * deleting, promoting, bid lookup, image upload, categories and search. Every method suspends and
 * returns a Flow of Result, which callers collect to learn success or failure.
 */
package com.example.rubikalikepro.features.postAd.domain.repository

import com.example.rubikalikepro.core.util.Result
import com.example.rubikalikepro.features.postAd.domain.model.Ad
import com.example.rubikalikepro.features.postAd.domain.model.Category
import kotlinx.coroutines.flow.Flow

interface AdRepository {
    suspend fun saveDraft(ad: Ad): Flow<Result<String>>
    suspend fun postAd(ad: Ad): Flow<Result<String>>
    suspend fun updateAd(ad: Ad): Flow<Result<String>>
    suspend fun getMyAds(status: String?): Flow<Result<List<Ad>>>
    suspend fun deleteAd(adId: String): Flow<Result<Unit>>
    /**
     * Takes a whole PromotePlan, such as one from PromotePlan.PLANS.
     */
    suspend fun promoteAd(adId: String, plan: PromotePlan): Flow<Result<String>>
    suspend fun getTopBid(categoryId: String, adType: String): Flow<Result<Long>>
    suspend fun uploadImages(imagePaths: List<String>): Flow<Result<List<String>>>
    suspend fun getCategories(): Flow<Result<List<Category>>>
    suspend fun searchAds(query: String, category: String?, province: String?, city: String?): Flow<Result<SearchResult>>
}

/*
 * Passes ExploreInteractionStore's profile values and counts through as plain flows, with no
 * caching or StateFlow conversion. The liked and bookmark counts are the sizes of the stored id
 * collections, recomputed on each emission.
 */
package com.example.rubikalikepro.features.explore.presentation.profile

import androidx.lifecycle.ViewModel
import com.example.rubikalikepro.features.explore.data.local.ExploreInteractionStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The showcase profile: name and phone (pre-filled in the forms) and the local counts. */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val interactionStore: ExploreInteractionStore
) : ViewModel() {

    val profileName: Flow<String> = interactionStore.profileName
    val profilePhone: Flow<String> = interactionStore.profilePhone
    val likedCount: Flow<Int> = interactionStore.likedIds.map { it.size }
    val bookmarkCount: Flow<Int> = interactionStore.bookmarkedIds.map { it.size }
    val submissionCount: Flow<Int> = interactionStore.submissionCount

    /**
     * Suspends until the store has saved both values. ProfileFragment waits for this call before
     * it shows its toast.
     */
    suspend fun save(name: String, phone: String) = interactionStore.saveProfile(name, phone)
}

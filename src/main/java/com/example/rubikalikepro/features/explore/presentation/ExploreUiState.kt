/*
 * Models the Explore grid as one of four states. Only Success carries posts, and only Error
 * carries a message.
 */
package com.example.rubikalikepro.features.explore.presentation

import com.example.rubikalikepro.features.explore.domain.model.ExplorePost

/** States of the Explore grid. */
sealed class ExploreUiState {
    object Loading : ExploreUiState()
    data class Success(val posts: List<ExplorePost>) : ExploreUiState()
    object Empty : ExploreUiState()
    data class Error(val message: String) : ExploreUiState()
}

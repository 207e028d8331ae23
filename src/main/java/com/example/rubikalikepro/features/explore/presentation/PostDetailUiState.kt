/*
 * Represents the post detail screen as loading, a loaded post list with the index to open at, or
 * an error message.
 */
package com.example.rubikalikepro.features.explore.presentation

import com.example.rubikalikepro.features.explore.domain.model.ExplorePost

sealed class PostDetailUiState {
    object Loading : PostDetailUiState()

    data class Success(
        val posts: List<ExplorePost>,
        val initialPosition: Int
    ) : PostDetailUiState()

    data class Error(val message: String) : PostDetailUiState()
}

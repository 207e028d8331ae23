package com.example.rubikalikepro.features.explore.data.remote.dto

/** Arguments of the `increment_showcase_view` RPC. */
data class IncrementViewRpcDto(val post_id: String)

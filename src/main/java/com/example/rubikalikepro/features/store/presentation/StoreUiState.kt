/*
 * Immutable snapshot of the store screen: loading flag, product catalog, credit balance and the
 * product opened for details.
 */
package com.example.rubikalikepro.features.store.presentation

import com.example.rubikalikepro.features.store.domain.model.Product

data class StoreUiState(
    val isLoading: Boolean = false,
    val products: List<Product> = emptyList(),
    val creditBalance: Long = 0,
    val selectedProduct: Product? = null
)

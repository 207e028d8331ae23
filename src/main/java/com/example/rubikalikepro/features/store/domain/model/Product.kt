package com.example.rubikalikepro.features.store.domain.model

/**
 * Product entity for store products
 */
data class Product(
    val id: Int,
    val title: String,
    val price: Long,
    val imageUrl: String,
    val description: String? = null,
    val discount: Int = 0,
    val category: String? = null,
    val inStock: Boolean = true
) {
    // Calculate discounted price
    val discountedPrice: Long
        get() = if (discount > 0) price - (price * discount / 100) else price
}

/*
 * Holds one category, nesting children in subcategories and pointing upward through parentId.
 */
package com.example.rubikalikepro.features.postAd.domain.model

data class Category(
    val id: String,
    val name: String,
    val nameEn: String,
    val icon: String?,
    val parentId: String?,
    val subcategories: List<Category>,
    val isActive: Boolean,
    val sortOrder: Int
) {
    /**
     * Renders as name alone.
     */
    override fun toString(): String = name
}

/*
 * The two kinds a Page can be, personal or business.
 */
package com.example.rubikalikepro.features.pages.domain.model

enum class PageType {
    PERSONAL,
    BUSINESS
}

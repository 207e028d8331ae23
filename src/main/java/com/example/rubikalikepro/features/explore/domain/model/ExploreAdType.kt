/*
 * Declares three constants, NATIVE, BANNER and INTERSTITIAL, with no data.
 */
package com.example.rubikalikepro.features.explore.domain.model

enum class ExploreAdType { NATIVE, BANNER, INTERSTITIAL }

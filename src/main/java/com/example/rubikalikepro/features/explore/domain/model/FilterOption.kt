/*
 * Pairs a filter option's value with its label, both plain strings.
 */
package com.example.rubikalikepro.features.explore.domain.model

data class FilterOption(val value: String, val label: String)

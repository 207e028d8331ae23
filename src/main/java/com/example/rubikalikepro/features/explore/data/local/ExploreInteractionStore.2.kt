package com.example.rubikalikepro.features.explore.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Keep this delegate top-level so the process has one DataStore for this file name. A second
 * instance on the same file fails.
 */
val Context.exploreInteractionsDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "explore_interactions"
)

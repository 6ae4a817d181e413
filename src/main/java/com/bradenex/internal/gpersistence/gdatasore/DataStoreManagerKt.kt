/*
 * Exposes a preferences DataStore, named by the string below, through a Context extension; the
 * delegate creates it once and reuses it.
 */
@file:JvmName("DataStoreManagerKt")

package com.bradenex.internal.gpersistence.gdatasore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.userSettingsDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "ghtk_datastore_preferences",
)

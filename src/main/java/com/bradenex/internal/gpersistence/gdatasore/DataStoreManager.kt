/*
 * Reads and writes typed entries in the preferences DataStore reached through the
 * userSettingsDataStore extension on Context. Reads return the caller's default when a key is
 * absent, and writes apply each change as one edit transaction.
 */
package com.bradenex.internal.gpersistence.gdatasore

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * DataStoreManager provides functions for getting, setting, removing,
 * and clearing Preferences from Datastore.
 */
internal object DataStoreManager {
    /**
     * Returns a flow that emits the key's value, or defaultValue when it is missing, each time the
     * stored preferences change.
     */
    fun <T> getPreference(context: Context, key: Preferences.Key<T>, defaultValue: T): Flow<T> {
        return context.userSettingsDataStore.data
            .catch { exception ->
                if (exception is IOException) {
                    // When the file cannot be read, empty preferences are emitted, so the map
                    // below yields defaultValue and the flow is not failed.
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }
            .map { preferences ->
                preferences[key] ?: defaultValue
            }
    }

    /**
     * Reads one snapshot with no IOException fallback, so a read failure reaches the caller.
     */
    suspend fun <T> getFirstPreference(context: Context, key: Preferences.Key<T>, defaultValue: T): T {
        val preferences = context.userSettingsDataStore.data.first()
        return preferences[key] ?: defaultValue
    }

    /**
     * Suspends until the edit has been written to disk.
     */
    suspend fun <T> putPreference(context: Context, key: Preferences.Key<T>, value: T) {
        context.userSettingsDataStore.edit { preferences ->
            preferences[key] = value
        }
    }

    suspend fun <T> removePreference(context: Context, key: Preferences.Key<T>) {
        context.userSettingsDataStore.edit { preferences ->
            preferences.remove(key)
        }
    }

    suspend fun clearAllPreference(context: Context) {
        context.userSettingsDataStore.edit { preferences ->
            preferences.clear()
        }
    }
}

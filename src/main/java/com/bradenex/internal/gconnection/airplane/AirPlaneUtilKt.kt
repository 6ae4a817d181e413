@file:JvmName("AirPlaneUtilKt")

package com.bradenex.internal.gconnection.airplane

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.provider.Settings
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

/**
 * Set by each collection of airplaneModeFlow and cleared when that collection closes while it is
 * still the latest, so it holds only the latest receiver.
 */
var airplaneModeChangeObserver: AirplaneModeChangeObserver? = null

fun Context.airplaneModeFlow(
    listenToBroadcastsFromOtherApps: Boolean = false
): Flow<Boolean> =
    callbackFlow<Flow<Boolean>?> {
        val observer = AirplaneModeChangeObserver()
        airplaneModeChangeObserver = observer
        // Exported only on request; system broadcasts arrive with either flag.
        val flags = if (listenToBroadcastsFromOtherApps) {
            // For receiving broadcasts from other apps. Not necessary if we just need to listen to system broadcasts
            ContextCompat.RECEIVER_EXPORTED
        } else {
            ContextCompat.RECEIVER_NOT_EXPORTED
        }
        ContextCompat.registerReceiver(
            this@airplaneModeFlow,
            observer,
            IntentFilter(Intent.ACTION_AIRPLANE_MODE_CHANGED),
            flags,
        )
        // Sent once: the receiver's flow starts as null. filterNotNull drops that null until the
        // first broadcast, and transformLatest then forwards each change.
        trySend(observer.airplaneModeEnabled?.filterNotNull())
        awaitClose {
            unregisterReceiver(observer)
            if (airplaneModeChangeObserver === observer) {
                airplaneModeChangeObserver = null
            }
        }
    }
        .filterNotNull()
        .transformLatest { emitAll(it) }
        .onStart {
            // The receiver only reports changes, so the current setting is emitted first. 1 means
            // on; a missing value counts as off. distinctUntilChanged drops a broadcast that
            // repeats this value.
            emit(
                Settings.System.getInt(
                    contentResolver,
                    Settings.Global.AIRPLANE_MODE_ON,
                    0,
                ) == 1,
            )
        }
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)
        .conflate()

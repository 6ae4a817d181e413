/*
 * Turns airplane-mode and location-provider broadcasts into flows of booleans tied to a
 * ComponentActivity. Each collection registers a fresh receiver and hands that receiver's state
 * flow through a callbackFlow. transformLatest then flattens it, and onStart prepends the current
 * system value. The latest receiver of each kind is kept in a top-level variable, which is cleared
 * on close only if it still points to that receiver.
 */
@file:JvmName("BroadcastUtilKt")

package com.bradenex.ktxlibrary.broadcast

import android.content.IntentFilter
import android.provider.Settings
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import com.bradenex.ktxlibrary.location.isLocationEnabled
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

/**
 * Shared by all collectors, so a second collection overwrites the reference set by the first.
 */
var airplaneModeChangeObserver: AirplaneModeChangeObserver? = null
var locationServiceObserver: LocationServiceObserver? = null

fun ComponentActivity.airplaneModeFlow(listenToBroadcastsFromOtherApps: Boolean = false): Flow<Boolean> =
    callbackFlow<Flow<Boolean>?> {
        val observer = AirplaneModeChangeObserver()
        airplaneModeChangeObserver = observer

        // Exported registration lets other apps' broadcasts reach the receiver; the default limits
        // delivery to the system and this app.
        val flags =
            if (listenToBroadcastsFromOtherApps) ContextCompat.RECEIVER_EXPORTED else ContextCompat.RECEIVER_NOT_EXPORTED

        ContextCompat.registerReceiver(
            this@airplaneModeFlow,
            observer,
            IntentFilter("android.intent.action.AIRPLANE_MODE"),
            flags
        )

        // Sent once; the state flow's initial null is filtered out, so values come only after a
        // broadcast, while onStart supplies the first value.
        trySend(observer.airplaneModeEnabled?.filterNotNull())

        awaitClose {
            unregisterReceiver(observer)
            // The identity check stops an older collector's close from clearing a newer
            // collector's receiver.
            if (airplaneModeChangeObserver === observer) {
                airplaneModeChangeObserver = null
            }
        }
    }.filterNotNull().transformLatest { emitAll(it) }
        .onStart {
            // A stored value of 1 means enabled; an absent setting defaults to 0 and yields false.
            emit(
                Settings.System.getInt(
                    contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0
                ) == 1
            )
        }
        .onEach {
            Log.d("PERMISSION", "air plane mode enable?-$it")
        }

fun ComponentActivity.locationServiceFlow(listenToBroadcastsFromOtherApps: Boolean = false): Flow<Boolean> =
    callbackFlow<Flow<Boolean>?> {
        val observer = LocationServiceObserver()
        locationServiceObserver = observer

        val flags =
            if (listenToBroadcastsFromOtherApps) ContextCompat.RECEIVER_EXPORTED else ContextCompat.RECEIVER_NOT_EXPORTED

        ContextCompat.registerReceiver(
            this@locationServiceFlow,
            observer,
            IntentFilter("android.location.PROVIDERS_CHANGED"),
            flags
        )

        trySend(observer.locationServiceState?.filterNotNull())

        awaitClose {
            unregisterReceiver(observer)
            if (locationServiceObserver === observer) {
                locationServiceObserver = null
            }
        }
    }.filterNotNull().transformLatest { emitAll(it) }
        .onStart {
            emit(
                isLocationEnabled(this@locationServiceFlow)
            )
        }
        .onEach {
            Log.d("PERMISSION", "location service enable?-$it")
        }

/*
 * Exposes back presses as a cold Flow: each collector registers its own enabled callback, which
 * consumes presses for as long as collection lasts.
 */
package com.bradenex.internal.gui.activity

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

fun OnBackPressedDispatcher.backPresses(owner: LifecycleOwner): Flow<Unit> = callbackFlow {
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            trySend(Unit)
        }
    }
    addCallback(owner, callback)
    // Removing the callback on cancellation stops it from swallowing later back presses.
    awaitClose { callback.remove() }
}.conflate()

/*
 * Writes a save failure's stack trace to logcat under SAVE-ERROR and records it in Crashlytics,
 * emitting nothing to the collector.
 */
package com.bradenex.internal.gekyc.presentation

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.logSaveError(e: Throwable) {
    Log.e("SAVE-ERROR", e.stackTraceToString())
    FirebaseCrashlytics.getInstance().recordException(e)
}

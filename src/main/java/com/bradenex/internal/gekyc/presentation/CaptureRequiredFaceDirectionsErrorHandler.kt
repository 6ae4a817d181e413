package com.bradenex.internal.gekyc.presentation

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.flow.FlowCollector

// Logs and reports errors raised while capturing and saving face photos.
internal class CaptureRequiredFaceDirectionsErrorHandler {
    /**
     * Nothing is emitted to collector; the error is only logged and reported to Crashlytics.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Unit>,
        e: Throwable
    ) {
        Log.e("SAVE-ERROR", e.stackTraceToString())
        FirebaseCrashlytics.getInstance().recordException(e)
    }
}

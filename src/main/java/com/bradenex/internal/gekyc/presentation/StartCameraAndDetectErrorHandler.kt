/*
 * Handles a failure in the camera-start chain by logging the stack trace under the CAMERA-ERROR
 * tag and recording the exception with Crashlytics. Nothing is emitted to the collector.
 */
package com.bradenex.internal.gekyc.presentation

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.FlowCollector

internal class StartCameraAndDetectErrorHandler() {
    suspend operator fun invoke(collector: FlowCollector<Unit>, e: Throwable) {
        Log.e("CAMERA-ERROR", e.stackTraceToString())
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.recordException(e)
    }
}

/*
 * Loads up to four detectors for the staff-capture fragment concurrently and stores them on its
 * fields, and logs camera failures to Logcat and Crashlytics. The wear and uniform detectors are
 * built only when the fragment's identity flags ask for them, each inside a 5000 ms
 * withTimeoutOrNull, so either field ends up null when its check is off or its block times out.
 */
package com.bradenex.internal.gekyc.presentation

import android.graphics.Bitmap
import android.graphics.Rect
import android.util.Log
import com.bradenex.internal.detection.IDetect
import com.bradenex.internal.detection.uniform.UniformDetector
import com.bradenex.internal.detection.uniform.UniformResult
import com.bradenex.internal.detection.wear.WearDetector
import com.bradenex.internal.detection.wear.WearResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Every async starts before the first await, so the detectors load in parallel; as children of the
 * caller's scope, a failure in any job propagates to it.
 */
internal suspend fun CoroutineScope.startCameraAndDetect(fragment: CaptureStaffFragment) {
    listOf(
        async { liveDetectorDeferred(fragment) },
        async { blurDetectorDeferred(fragment) },
        async { withTimeoutOrNull(5000) { if (fragment.identity.checkMaskGlass) WearDetector(fragment.requireContext()) else null } },
        async {
            withTimeoutOrNull(5000) {
                if (fragment.identity.checkUniform) UniformDetector(
                    fragment.requireContext()
                ) else null
            }
        }
    ).apply {
        // Detectors are awaited one after another, in this order
        fragment.liveDetector = this[0].await() as IDetect<Pair<Bitmap, Rect>, Boolean>?
        fragment.blurDetector = this[1].await() as IDetect<Bitmap, Boolean>?
        fragment.wearDetector = this[2].await() as IDetect<Bitmap, WearResult>?
        fragment.uniformDetector = this[3].await() as IDetect<Bitmap, UniformResult>?
    }
}

internal suspend fun FlowCollector<Unit>.logCameraError(e: Throwable) {
    Log.e("CAMERA-ERROR", e.stackTraceToString())
    FirebaseCrashlytics.getInstance().recordException(e)
}

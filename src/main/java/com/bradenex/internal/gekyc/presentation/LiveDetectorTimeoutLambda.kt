/*
 * Calls liveDetector inside withTimeoutOrNull with a 5000 ms limit, yielding a LiveDetector or
 * null.
 */
package com.bradenex.internal.gekyc.presentation

import com.bradenex.internal.detection.liveness.LiveDetector
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun liveDetectorDeferred(
    fragment: CaptureStaffFragment
): LiveDetector? = withTimeoutOrNull(5000L) {
    liveDetector(fragment)
}

/*
 * Calls blurDetector inside withTimeoutOrNull with a 5000 ms limit, so callers get a BlurDetector
 * or null.
 */
package com.bradenex.internal.gekyc.presentation

import com.bradenex.internal.detection.blur.BlurDetector
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun blurDetectorDeferred(
    fragment: CaptureStaffFragment
): BlurDetector? = withTimeoutOrNull(5000L) {
    blurDetector(fragment)
}

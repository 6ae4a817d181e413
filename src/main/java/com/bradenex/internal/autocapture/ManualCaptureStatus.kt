/*
 * Integer codes marking the front and back steps of manual card capture.
 */
package com.bradenex.internal.autocapture

object ManualCaptureStatus {
    const val FRONT_CAPTURE = 0
    const val FRONT_CAPTURE_DONE = 1	// done
    const val BACK_CAPTURE = 2
    const val BACK_CAPTURE_DONE = 4 	// done
}

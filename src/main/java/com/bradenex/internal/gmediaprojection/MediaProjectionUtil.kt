package com.bradenex.internal.gmediaprojection

/**
 * These are the intent action and extra keys shared by callers and CaptureService. Note that
 * STOP_CAPTURE's value is "STOP".
 */
object MediaProjectionUtil {
    const val TAG = "MediaProjectionUtil"
    const val SCREEN_CAPTURE_NAME = "SCREEN_CAPTURE_NAME"
    const val START_CAPTURE = "START_CAPTURE"
    const val STOP_CAPTURE = "STOP"
    const val RESULT_CODE = "RESULT_CODE"
    const val DATA = "DATA"
    const val RECORDER_CONFIG = "RECORDER_CONFIG"
    const val DELAY = 300L
}

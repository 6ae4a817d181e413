package com.bradenex.ktxlibrary.screen

/**
 * Intent actions and extra keys. Senders must use these exact values. Note STOP_CAPTURE is "STOP".
 */
object MediaProjectionUtil {
    const val TAG = "MediaProjectionUtil"
    const val START_CAPTURE = "START_CAPTURE"
    const val STOP_CAPTURE = "STOP"
    const val SCREEN_CAPTURE_NAME = "SCREEN_CAPTURE_NAME"
    const val RESULT_CODE: String = "RESULT_CODE"
    const val DATA: String = "DATA"
    const val RECORDER_CONFIG: String = "RECORDER_CONFIG"
    const val DELAY: Long = 500L
}

/*
 * Collects shared string keys plus numeric thresholds, delays and timeouts in one object so every
 * user reads the same values.
 */
package com.bradenex.internal.gekyc.constant

object Constant {
    const val REQUEST_KEY = "result-listener-request-key"
    const val KEY_RESULT_IDENTITY = "key-result-identity"
    /**
     * The value contains a double hyphen, so readers must use this constant rather than retyping
     * the string.
     */
    const val KEY_RESULT_STAFF_IDENTITY = "key-result--staff-identity"
    const val KEY_RESULT_IMG_URI = "key-result-img_uri"
    const val KEY_CANCEL = "key-cancel"
    const val KEY_LOGIN_WITH_SMS = "key-login-with-sms"
    const val OPEN_GEKYC_KEY = "OPEN_CAPTURE_KEY"

    const val DEFAULT_TEXT_SIZE = 15f
    const val VERTICAL_THRESHOLD = 15f
    const val HORIZONTAL_THRESHOLD = 15f
    const val STRAIGHT_THRESHOLD = 10f

    const val DETECT_TIME_OUT = 1000L
    const val DELAY_TIME = 500L
    const val TIMEOUT = 60000L
    const val INIT_DETECTOR_TIME_OUT = 5000L

    /**
     * Whole number 100, an Int unlike the Float thresholds above.
     */
    const val HUNDRED_PERCENTAGE = 100
}

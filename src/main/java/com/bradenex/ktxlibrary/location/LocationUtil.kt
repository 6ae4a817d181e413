package com.bradenex.ktxlibrary.location

object LocationUtil {
    const val TAG = "LOCATION"
    const val ENABLE_SERVICE = "ENABLE_SERVICE"
    const val interval = 5L
    const val fastestInterval = 3L
    /**
     * Same values as the LocationConfig defaults, kept as separate constants.
     */
    const val minTimeMs = 1000L
    const val minDistanceM = 30f
    const val maxWaitTime = 1L
}

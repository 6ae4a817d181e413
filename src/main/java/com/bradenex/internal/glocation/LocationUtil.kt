package com.bradenex.internal.glocation

/**
 * Const vals are inlined at each use as compile-time constants.
 */
internal object LocationUtil {
    const val TAG = "LOCATION"
    const val ENABLE_SERVICE = "ENABLE_SERVICE"
}

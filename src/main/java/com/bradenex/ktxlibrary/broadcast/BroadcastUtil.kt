/*
 * Holds shared constants, including the extra key AirplaneModeChangeObserver reads.
 */
package com.bradenex.ktxlibrary.broadcast

object BroadcastUtil {
    const val TAG = "BroadcastUtil"
    const val state = "state"
}

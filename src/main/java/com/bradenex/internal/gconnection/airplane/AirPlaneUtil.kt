/*
 * Holds a log tag and the "state" key string as constants.
 */
package com.bradenex.internal.gconnection.airplane

object AirPlaneUtil {
    const val TAG = "AirPlaneModeUtil"
    const val state = "state"
}

/*
 * Holds the log tag used by the connectivity callbacks' debug logging.
 */
package com.bradenex.internal.gconnection.internet

object InternetConnectionUtil {
    const val TAG = "INTERNET"
}

/*
 * Holds the tag the view helpers use for logging and capture threads.
 */
package com.bradenex.ktxlibrary.view

object ViewUtil {
    const val TAG = "ViewUtil"
}

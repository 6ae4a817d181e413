/*
 * Holds the "ViewUtil" tag string as a compile-time constant.
 */
package com.bradenex.internal.gui.view

object ViewUtil {
    const val TAG = "ViewUtil"
}

/*
 * Kotlin side of a native library: loading a model, opening and closing the camera, setting the
 * output surface and reading corner values all run in the ncnnyolox library through JNI.
 */
package com.bradenex.internal.autocapture

import android.content.res.AssetManager
import android.util.Log
import android.view.Surface

class NcnnYolox {
    external fun loadModel(mgr: AssetManager?, modelid: Int, cpugpu: Int): Boolean
    external fun openCamera(facing: Int): Boolean
    external fun closeCamera(): Boolean
    external fun setOutputWindow(surface: Surface?): Boolean

    external fun getCorners(corners: IntArray?): IntArray

    companion object {
        // Load the native library
        init {
            // Runs once when the class is first initialized, before any external call can resolve.
            System.loadLibrary("ncnnyolox")
        }

        /**
         * Shared ten-element buffer; printCorners logs all ten values in order.
         */
        var corners = intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        fun printCorners() {
            Log.d(
                "printCorners",
                corners[0].toString() + ", " +
                        corners[1] + ", " +
                        corners[2] + ", " +
                        corners[3] + ", " +
                        corners[4] + ", " +
                        corners[5] + ", " +
                        corners[6] + ", " +
                        corners[7] + ", " +
                        corners[8] + ", " +
                        corners[9]
            )
        }
    }
}

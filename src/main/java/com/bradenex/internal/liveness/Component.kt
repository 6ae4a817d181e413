/*
 * Base class whose construction tries to load the "engine" library. On failure it logs the error
 * and leaves libraryFound false.
 */
package com.bradenex.internal.liveness

import android.util.Log

abstract class Component {

    init {
        try {
            System.loadLibrary("engine")
            libraryFound = true
        } catch (e: UnsatisfiedLinkError) {
            Log.e("LoadLibraryError", e.stackTraceToString())
        }
    }

    abstract fun createInstance(): Long
    abstract fun destroy()

    companion object {
        const val TAG = "Component"
        // This is shared by all subclasses and is set by the first successful load. It is never
        // reset.
        var libraryFound = false
    }
}

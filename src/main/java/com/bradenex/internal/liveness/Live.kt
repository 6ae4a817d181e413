package com.bradenex.internal.liveness

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect

/**
 * Stand-in for the liveness check of the native engine ("engine"), which the commit does not hold:
 * without it no face can be shown to be live, so the check fails instead of answering.
 */
class Live(context: Context) : Component() {
    override fun createInstance(): Long = 0L

    override fun destroy() {}

    fun isRealFace(bitmap: Bitmap, faceRect: Rect): Boolean =
        throw UnsupportedOperationException("The liveness engine is not available")
}

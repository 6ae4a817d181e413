package com.bradenex.internal.gdetectcorner

import android.graphics.Bitmap

/**
 * Stand-in for the native corner detector, which the commit does not hold: it finds no corners.
 */
class GDetectCorner {
    inner class Obj {
        var prob: Float = 0f
    }

    fun detect(bitmap: Bitmap, useGpu: Boolean): Array<Obj?>? = null
}

/*
 * Wraps native blur checks for face and document bitmaps; constructing it loads gdetectblur.
 */
package com.bradenex.internal.gdetectblur

import android.graphics.Bitmap

class GDetectBlur {
    // Load the native library
    init {
        System.loadLibrary("gdetectblur")
    }

    external fun isImageBlurFace(bitmap: Bitmap): Boolean
    external fun isImageBlurDocument(bitmap: Bitmap): Boolean
}

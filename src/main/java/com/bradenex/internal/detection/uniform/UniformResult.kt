/*
 * Gives null-safe access to a detection object, so the card, uniform and bitmap getters return
 * null when there is no result.
 */
package com.bradenex.internal.detection.uniform

import android.graphics.Bitmap
import com.bradenex.internal.guniform.UniformDetectObj

data class UniformResult(val result: UniformDetectObj? = null) {
    fun hasCard() : Boolean? {
        return result?.hasCard()
    }
    fun hasUniform() : Boolean? {
        return result?.hasUniform()
    }
    fun getTransformedBitmap() : Bitmap? {
        return result?.transformedBitmap
    }
    /**
     * Returns an empty string when either the result or its uniform is null.
     */
    fun getUniformType() : String {
        return result?.uniform ?: ""
    }
}

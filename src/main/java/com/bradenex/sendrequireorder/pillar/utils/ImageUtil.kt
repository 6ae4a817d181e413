package com.bradenex.sendrequireorder.pillar.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

/**
 * Images the pillar's scale sends as base64 text.
 */
object ImageUtil {

    /**
     * Decodes a base64 image (a "data:image/...;base64," prefix is skipped); null or undecodable
     * text gives null.
     */
    fun convert(base64: String?): Bitmap? {
        if (base64.isNullOrEmpty()) return null
        return try {
            val bytes = Base64.decode(base64.substringAfter("base64,"), Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            null
        }
    }
}

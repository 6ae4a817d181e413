/*
 * Renders a string as a square QR code bitmap through ZXing, mapping each matrix module to an
 * opaque black or white pixel; any encoding exception yields null instead of throwing.
 */
@file:JvmName("DefaultLabel2Kt")

package com.bradenex.sendrequireorder.pillar.data

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter

fun String.encodeAsBitmapQR(size: Int): Bitmap? {
    return try {
        // A margin of 0 drops the quiet zone, so the code fills the requested size.
        val hints = mapOf(EncodeHintType.MARGIN to 0)
        val bitMatrix = MultiFormatWriter().encode(
            this,
            BarcodeFormat.QR_CODE,
            size,
            size,
            hints
        )
        val width = bitMatrix.getWidth()
        val height = bitMatrix.getHeight()
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            // Pixels are stored row by row at y*width+x; for example, with width 450 the point
            // (3,2) lands at 903.
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bmp.setPixels(pixels, 0, width, 0, 0, width, height)
        bmp
    } catch (e: Exception) {
        null
    }
}

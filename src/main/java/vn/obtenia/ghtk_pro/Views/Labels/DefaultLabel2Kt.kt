/*
 * Encodes a string as a square QR code with zero margin and copies the bit matrix into an ARGB
 * bitmap of black and white pixels. It returns null if encoding or bitmap creation throws.
 */
@file:JvmName("DefaultLabel2Kt")

package vn.obtenia.ghtk_pro.Views.Labels

import android.graphics.Bitmap
import android.graphics.Color

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter

fun String.encodeAsBitmapQR(size: Int): Bitmap? = try {
    val encodeHint = mapOf(EncodeHintType.MARGIN to 0)
    val result = MultiFormatWriter().encode(this, BarcodeFormat.QR_CODE, size, size, encodeHint)
    val w = result.width
    val h = result.height
    val pixels = IntArray(w * h)
    for (y in 0 until h) {
        // Row-major layout: pixel (x, y) sits at index y * w + x.
        val offset = y * w
        for (x in 0 until w) {
            pixels[offset + x] = if (result.get(x, y)) Color.BLACK else Color.WHITE
        }
    }
    Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply {
        setPixels(pixels, 0, w, 0, 0, w, h)
    }
} catch (e: java.lang.Exception) {
    null
}

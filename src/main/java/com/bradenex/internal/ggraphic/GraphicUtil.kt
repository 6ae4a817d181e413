/*
 * Extension helpers that turn camera Images and content URIs into Bitmaps, and reshape bitmaps by
 * rotating, cropping, scaling or a compress-decode round trip. Each function stands alone, with no
 * shared state between them.
 */
package com.bradenex.internal.ggraphic

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.graphics.Rect
import android.media.Image
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

fun Image.toBitmap(
    width: Int, height: Int, config: Bitmap.Config = Bitmap.Config.ARGB_8888)
: Bitmap {
    val planes = planes
    val buffer = planes[0].buffer
    // Rewinding makes the copy start from the plane's first byte even if the buffer was read
    // before.
    buffer.rewind()
    val vPixelStride = planes[0].pixelStride
    val vRowStride = planes[0].rowStride
    // The plane's rows may be padded beyond the image width; widen the bitmap to hold them
    val rowPadding = vRowStride - vPixelStride * width
    // Example: width 640, pixelStride 4, rowStride 2624 gives a rowPadding of 64 bytes, which is
    // 16 extra pixels, so the bitmap is 656 wide.
    val bitmap = Bitmap.createBitmap(width + rowPadding / vPixelStride, height, config)
    bitmap.copyPixelsFromBuffer(buffer)
    return bitmap
}

fun Bitmap.rotate(degrees: Float): Bitmap {
    // The angle is truncated, so 0.5 degrees counts as zero and the receiver itself is returned.
    return if (degrees.toInt() != 0) {
        val matrix = Matrix().apply { postRotate(degrees) }
        // The output can differ in size from the input; a 90-degree turn swaps width and height.
        Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
    } else this
}

/** For the whole-degree rotations that cameras report. */
fun Bitmap.rotate(degrees: Int): Bitmap = rotate(degrees.toFloat())

fun Context.getBitmapFromUri(uri: Uri): Bitmap {
    // API 28 and later decode through ImageDecoder; older versions use the MediaStore getter.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ImageDecoder.decodeBitmap(ImageDecoder.createSource(contentResolver, uri))
    else MediaStore.Images.Media.getBitmap(contentResolver, uri)
}

fun Context.getBitmapFromUriUseFileDescriptor(uri: Uri): Bitmap {
    val parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r")
    val image = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor?.fileDescriptor)
    parcelFileDescriptor?.close()
    return image
}

fun Bitmap.cropRect(bounding: Rect): Bitmap? {
    val x = bounding.left
    val y = bounding.top
    val w = bounding.width()
    val h = bounding.height()
    // A rect reaching past an edge gives null: on a 100x100 bitmap, left 50 with width 60 ends at
    // 110.
    return if (x < 0 || y < 0 || w < 0 || h < 0 || y + h > getHeight() || x + w > getWidth()) null
    else Bitmap.createBitmap(this, x, y, w, h)
}

fun Bitmap.resize(width: Int = this.width, height: Int = this.height, filter: Boolean = true): Bitmap {
    // Unset dimensions keep their current size, so passing only width stretches without keeping
    // the aspect ratio.
    return Bitmap.createScaledBitmap(this, width, height, filter)
}

// Round-trips the bitmap through its compressed bytes; falls back to the original when compressing or decoding fails
fun Bitmap.compressBitmap(format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG, quality: Int = 100): Bitmap = let {
    var bitmap: Bitmap? = null

    // With the JPEG default, any transparency is lost and pixels may change even at quality 100.
    ByteArrayOutputStream().use { byteArrayOutputStream ->
        if (compress(format, quality, byteArrayOutputStream)) {
            val decoded: Bitmap = try {
                ByteArrayInputStream(byteArrayOutputStream.toByteArray()).use {
                    BitmapFactory.decodeStream(it)
                }
            } catch (e: Exception) {
                this
            }
            bitmap = decoded
        }
    }

    bitmap ?: this
}

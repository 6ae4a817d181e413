/*
 * Decodes the encoded bytes in the frame's first plane into a Bitmap, then rotates it by the
 * frame's rotation degrees.
 */
package com.bradenex.internal.gcamera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.camera.core.ImageProxy
import com.bradenex.internal.ggraphic.rotate

fun ImageProxy.convertToBitmap(): Bitmap {
    val buffer = this.planes[0].buffer
    val bytes = ByteArray(buffer.capacity())
    buffer.get(bytes)
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size).rotate(this.imageInfo.rotationDegrees)
}

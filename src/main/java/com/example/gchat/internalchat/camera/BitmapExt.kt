package com.example.gchat.internalchat.camera

import android.graphics.Bitmap
import android.graphics.Matrix
import java.io.FileOutputStream

/** A copy turned by degrees and scaled by flipX/flipY (-1 mirrors that axis). */
fun Bitmap.rotation(degrees: Float, flipX: Float, flipY: Float): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(degrees)
    matrix.postScale(flipX, flipY)
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

/** Writes the bitmap as a PNG to path. */
fun Bitmap.saveToFile(path: String) {
    FileOutputStream(path).use { out ->
        compress(Bitmap.CompressFormat.PNG, 100, out)
    }
}

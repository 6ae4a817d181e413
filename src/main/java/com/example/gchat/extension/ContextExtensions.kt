package com.example.gchat.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import com.bradenex.utils.ClipboardUtils

/** Copies [text] to the clipboard. */
fun Context.copyToClipboard(text: String) {
    ClipboardUtils.copyToClipboard(this, text)
}

/** Draws the drawable [drawableId] into a [width] x [height] bitmap; null when it is not found. */
fun drawableToBitmap(drawableId: Int, context: Context, width: Int, height: Int): Bitmap? {
    val drawable = ContextCompat.getDrawable(context, drawableId) ?: return null
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, width, height)
    drawable.draw(canvas)
    return bitmap
}

/*
 * Crops a bitmap to a face rectangle with padding added on each side; the default negative
 * horizontal padding narrows the crop. The origin is clamped to zero at the left and top edges.
 * Width and height grow by twice the padding only while the result still fits. Otherwise the raw
 * face size is kept.
 */
package com.bradenex.internal.detection.util

import android.graphics.Bitmap
import android.graphics.Rect
import kotlin.math.abs

fun Bitmap.cropFace(faceRect: Rect, paddingHorizontal: Int = -10, paddingVertical: Int = 20): Bitmap? {
    val left = faceRect.left
    val right = faceRect.right
    val top = faceRect.top
    val bottom = faceRect.bottom
    var horizontal = paddingHorizontal
    var vertical = paddingVertical
    var newLeft = left - horizontal
    // When the padded edge falls outside the image, start at the edge and shrink the padding
    if (newLeft <= 0) {
        newLeft = 0
        horizontal = abs(left)
    }
    var newTop = top - vertical
    if (newTop <= 0) {
        newTop = 0
        vertical = abs(top)
    }
    var cropWidth = right - left
    // With left=50, right=150 and horizontal=-10, newLeft is 60 and cropWidth becomes 100-20=80,
    // trimming 10 pixels per side.
    if (horizontal * 2 + cropWidth < width - newLeft) cropWidth += horizontal * 2
    var cropHeight = bottom - top
    if (vertical * 2 + cropHeight < height - newTop) cropHeight += vertical * 2
    // Out-of-bounds regions return null here instead of making createBitmap throw
    // IllegalArgumentException.
    if (newLeft < 0 || newLeft > width ||
        newTop < 0 || newTop > height ||
        cropWidth < 0 || cropWidth > width - newLeft ||
        cropHeight < 0 || cropHeight > height - newTop
    )
        return null
    return Bitmap.createBitmap(this, newLeft, newTop, cropWidth, cropHeight)
}

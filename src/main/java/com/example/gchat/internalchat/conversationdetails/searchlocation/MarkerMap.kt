/*
 * Paints a bitmap into a rounded rectangle on a canvas by using the bitmap as a clamped shader.
 * The shader is shifted by dp(5) on each axis and then scaled so the bitmap's width spans dp(72).
 */
package com.example.gchat.internalchat.conversationdetails.searchlocation

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

fun drawBitmapOnCanvas(canvas: Canvas, bitmap: Bitmap) {
    val rectF = RectF()
    val roundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val bitmapRect = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    val paintY = Matrix()
    val scaleY = dp(72) / bitmap.width.toFloat()
    paintY.postTranslate(dp(5).toFloat(), dp(5).toFloat())
    // Because the scale comes after the translate, the dp(5) offset is scaled too; a scale of 0.5
    // leaves an offset of half of dp(5).
    paintY.postScale(scaleY, scaleY)
    roundPaint.shader = bitmapRect
    bitmapRect.setLocalMatrix(paintY)
    rectF.set(dp(3).toFloat(), dp(4).toFloat(), dp(59).toFloat(), dp(59).toFloat())
    canvas.drawRoundRect(rectF, dp(30).toFloat(), dp(30).toFloat(), roundPaint)
    canvas.restore()
    // Detaches the canvas from its target bitmap once the shape has been drawn.
    canvas.setBitmap(null)
}

package com.bradenex.shopwallet.views.progressviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * The ring of segments around the selfie frame of the face check: it draws the ring, one arc per
 * segment with a gap between them.
 */
class CircleSegmentBar : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private val segments = 36
    private val gapDegrees = 4f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#00904A")
    }
    private val bounds = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val stroke = width.coerceAtMost(height) / 20f
        paint.strokeWidth = stroke
        bounds.set(stroke, stroke, width - stroke, height - stroke)
        val sweep = 360f / segments
        for (i in 0 until segments) {
            canvas.drawArc(bounds, i * sweep, sweep - gapDegrees, false, paint)
        }
    }
}

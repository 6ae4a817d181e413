/*
 * Clips child views to a rounded rectangle whose four corner radii come from XML attributes or
 * from setCorner calls. The radii are kept as one eight-value array. onDraw, onSizeChanged and
 * buildCorner each rebuild a single shared Path from that array at the view's size, and
 * dispatchDraw clips the children to that Path. A Path built during construction is zero-sized
 * because width and height are still 0, so it only covers the view once onSizeChanged rebuilds it
 * after layout.
 */
package com.bradenex.video

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.bradenex.common.R

open class RoundedFrameLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * X and Y radius pairs in Path.addRoundRect order: top-left, top-right, bottom-right,
     * bottom-left; null until radii are set.
     */
    private var corners: FloatArray? = null
    private val path = Path()
    private val rect = RectF()

    private var topLeft = 0f
    private var bottomLeft = 0f
    private var topRight = 0f
    private var bottomRight = 0f

    init {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.RoundedFrameLayout, 0, 0)
            // A single rfl_corner value takes precedence, giving all eight entries the same
            // radius; otherwise each corner attribute defaults to 0.
            if (ta.hasValue(R.styleable.RoundedFrameLayout_rfl_corner)) {
                val defaultValue = ta.getDimensionPixelOffset(R.styleable.RoundedFrameLayout_rfl_corner, 0).toFloat()
                corners = floatArrayOf(defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue, defaultValue)
            } else {
                topLeft = ta.getDimensionPixelSize(R.styleable.RoundedFrameLayout_rfl_corner_left_top, 0).toFloat()
                bottomLeft = ta.getDimensionPixelSize(R.styleable.RoundedFrameLayout_rfl_corner_left_bottom, 0).toFloat()
                topRight = ta.getDimensionPixelSize(R.styleable.RoundedFrameLayout_rfl_corner_right_top, 0).toFloat()
                bottomRight = ta.getDimensionPixelSize(R.styleable.RoundedFrameLayout_rfl_corner_right_bottom, 0).toFloat()
                // Runs even when no per-corner attribute is present, leaving corners as eight
                // zeros rather than null.
                buildCorner()
            }
            ta.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (corners == null) {
            super.onDraw(canvas)
        } else {
            val saveCount = canvas.save()
            val width = width.toFloat()
            val height = height.toFloat()
            path.reset()
            rect.set(0f, 0f, width, height)
            // Rebuilds the shared path at the current size before drawing the layout's own
            // content.
            path.addRoundRect(rect, corners!!, Path.Direction.CCW)
            path.close()
            super.onDraw(canvas)
            canvas.restoreToCount(saveCount)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Stays empty while corners is null, since no radii exist to shape it.
        if (corners != null) {
            path.reset()
            rect.set(0f, 0f, w.toFloat(), h.toFloat())
            path.addRoundRect(rect, corners!!, Path.Direction.CCW)
            path.close()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        val saveCount = canvas.save()
        // Every child is drawn through the shared path, so content outside the rounded corners is
        // cut off.
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(saveCount)
    }

    private fun buildCorner() {
        corners = floatArrayOf(
            topLeft, topLeft,
            topRight, topRight,
            bottomRight, bottomRight,
            bottomLeft, bottomLeft
        )
        // The clip path is rebuilt at the current size and the view redrawn, so radii set after
        // layout clip the children at once.
        path.reset()
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.addRoundRect(rect, corners!!, Path.Direction.CCW)
        path.close()
        invalidate()
    }

    /**
     * Sets one radius on all four corners, for example setCorner(12f) gives every pair 12f.
     */
    fun setCorner(corner: Float) {
        this.topLeft = corner
        this.bottomLeft = corner
        this.bottomRight = corner
        this.topRight = corner
        buildCorner()
    }

    fun setCorner(
        topLeft: Float? = null,
        topRight: Float? = null,
        bottomRight: Float? = null,
        bottomLeft: Float? = null
    ) {
        // A null argument keeps that corner's current radius, so setCorner(topLeft = 8f) changes
        // only the top-left corner.
        if (topLeft != null) this.topLeft = topLeft
        if (topRight != null) this.topRight = topRight
        if (bottomLeft != null) this.bottomLeft = bottomLeft
        if (bottomRight != null) this.bottomRight = bottomRight
        buildCorner()
    }
}

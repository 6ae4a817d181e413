/*
 * Draws a round check box from two values: mChecked, the state callers read, and mProgress, the
 * look onDraw paints. setChecked stores mChecked at once, then either sets mProgress directly or
 * runs a ValueAnimator. Each animator update writes mProgress and invalidates, so the drawing lags
 * the state only while animating. Taps go through toggle, which always animates. Detaching cancels
 * the animator and snaps mProgress to the state, so a reattached view never shows a half-drawn
 * tick.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.customviews

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable

/**
 * Round check box of the create-package rows. Checked, it fills a circle and draws a tick;
 * setChecked(checked, true) grows the fill and the tick in instead of switching at once.
 */
class SmoothCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), Checkable {

    private var mChecked = false

    /** 0 shows the unchecked look, 1 the checked one; in between while animating. */
    private var mProgress = 0f
    /**
     * Held so the next setChecked or a detach can cancel it; null when no animation runs.
     */
    private var mAnimator: ValueAnimator? = null

    private val density = resources.displayMetrics.density
    /**
     * 20dp in pixels, the size onMeasure asks for; resolveSize gives way to an exact spec or to a
     * smaller at-most spec.
     */
    private val defaultSize = (20 * density).toInt()

    private val mBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 1.5f * density
        // Its color is reset on every draw, so this starting color lasts only until the first
        // onDraw.
        color = COLOR_UNCHECKED
    }
    private val mFillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = COLOR_CHECKED
    }
    private val mTickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f * density
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        color = Color.WHITE
    }
    private val mTickPath = Path()

    init {
        setOnClickListener { toggle() }
    }

    override fun isChecked(): Boolean = mChecked

    override fun setChecked(checked: Boolean) {
        setChecked(checked, false)
    }

    fun setChecked(checked: Boolean, animate: Boolean) {
        // Cancelling first keeps two animators from writing mProgress at once. The new one starts
        // at the current mProgress, so unchecking at 0.6 runs from 0.6 to 0 instead of from 1.
        mAnimator?.cancel()
        mAnimator = null
        mChecked = checked
        val target = if (checked) 1f else 0f
        // When progress is already at the target, as when checking a checked box, nothing animates
        // and the view just redraws.
        if (animate && mProgress != target) {
            mAnimator = ValueAnimator.ofFloat(mProgress, target).apply {
                duration = ANIMATION_DURATION
                addUpdateListener {
                    mProgress = it.animatedValue as Float
                    invalidate()
                }
                start()
            }
        } else {
            mProgress = target
            invalidate()
        }
    }

    override fun toggle() {
        setChecked(!mChecked, true)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(defaultSize, widthMeasureSpec),
            resolveSize(defaultSize, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // The stroke width is taken off so the ring stays inside the view: a 20px square with a
        // 3px stroke gives radius 10 - 3 = 7.
        val radius = minOf(width, height) / 2f - mBorderPaint.strokeWidth
        if (radius <= 0f) return
        mBorderPaint.color = if (mProgress > 0f) COLOR_CHECKED else COLOR_UNCHECKED
        canvas.drawCircle(cx, cy, radius, mBorderPaint)
        if (mProgress <= 0f) return
        canvas.drawCircle(cx, cy, radius * mProgress, mFillPaint)
        // The tick is drawn along its length as the fill grows.
        val startX = cx - radius * 0.45f
        val startY = cy
        val midX = cx - radius * 0.1f
        val midY = cy + radius * 0.35f
        val endX = cx + radius * 0.45f
        val endY = cy - radius * 0.3f
        mTickPath.reset()
        mTickPath.moveTo(startX, startY)
        // The first half of the progress draws the short leg; the second half keeps it whole and
        // draws the long leg. Progress 0.25 gives t = 0.5, half the short leg; 0.75 gives the
        // whole short leg and half the long one.
        if (mProgress < 0.5f) {
            val t = mProgress / 0.5f
            mTickPath.lineTo(startX + (midX - startX) * t, startY + (midY - startY) * t)
        } else {
            val t = (mProgress - 0.5f) / 0.5f
            mTickPath.lineTo(midX, midY)
            mTickPath.lineTo(midX + (endX - midX) * t, midY + (endY - midY) * t)
        }
        canvas.drawPath(mTickPath, mTickPaint)
    }

    override fun onDetachedFromWindow() {
        mAnimator?.cancel()
        mAnimator = null
        mProgress = if (mChecked) 1f else 0f
        super.onDetachedFromWindow()
    }

    companion object {
        private const val ANIMATION_DURATION = 300L
        private val COLOR_CHECKED = Color.parseColor("#069255")
        private val COLOR_UNCHECKED = Color.parseColor("#DFDFDF")
    }
}

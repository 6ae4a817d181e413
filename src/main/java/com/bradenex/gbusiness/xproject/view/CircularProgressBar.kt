/*
 * Draws a square circular progress indicator: a filled disc with a progress arc inset inside it.
 * It can also spin the whole view with an endless rotate animation. Colors, stroke width, progress
 * and maximum are read from styled attributes when the view is constructed. onMeasure fixes the
 * geometry and marks the view ready, and rotation can only start after that. isProgressRunning is
 * shared by the start, stop, progress and attach paths, and detaching clears it through
 * stopAnimation.
 */
package com.bradenex.gbusiness.xproject.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation

import androidx.core.content.ContextCompat

import com.bradenex.gbusiness.R

class CircularProgressBar : View {

    private var progress = 0

    private var strokeProgress = 0f

    private var maxProgress = 0

    private lateinit var progressPaint: Paint

    private lateinit var backgroundProgressPaint: Paint

    private lateinit var backgroundPaint: Paint

    private lateinit var rectF: RectF

    private var isProgressRunning = false

    private var rotateAnimation: RotateAnimation? = null

    private lateinit var rectStrokeF: RectF

    /**
     * Set once onMeasure sees a nonzero size, because the rotation pivot is taken from the
     * measured size.
     */
    private var isPrepareProgress = false

    /**
     * When true, onMeasure starts the rotation as soon as the view has a size.
     */
    var isStartWhenReady = false

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        init(context, attrs)
    }

    /**
     * Runs before the constructor body, so the paints and rects already exist when init(context,
     * attrs) sets their colors and stroke widths.
     */
    init {
        progressPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }

        backgroundProgressPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
        }

        backgroundPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        strokeProgress = 10f
        rectStrokeF = RectF()
        rectF = RectF()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isProgressRunning) {
            if (rotateAnimation == null)
                initProgressBarAnimation()
            startAnimation(rotateAnimation)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        // The side is the smaller of width and height, and the view is measured as a square with
        // that side; for example, 300 by 200 gives 200 by 200.
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec).coerceAtMost(height)
        setMeasuredDimension(width, width)

        rectF.set(0f, 0f, width.toFloat(), width.toFloat())
        // The tenth inset keeps the round-capped arc inside the disc; a 200 px side gives an arc
        // rect from 20 to 180.
        val addWidth = width / 10f
        rectStrokeF.set(addWidth, addWidth, width - addWidth, width - addWidth)
        if (measuredWidth != 0 && measuredHeight != 0) {
            isPrepareProgress = true
            if (isStartWhenReady)
                startAnimationProgress()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawOval(rectF, backgroundPaint)

        // The sweep starts at 0 degrees (3 o'clock) and runs clockwise; progress 25 of max 100
        // gives 90 degrees.
        val progressAngle = (progress / maxProgress.toFloat() * 360)
        canvas?.drawArc(
            rectStrokeF,
           0f,
            progressAngle,
            false,
            progressPaint
        )
    }

    fun startAnimationProgress() {
        // Does nothing before the first measure or while already rotating, so repeated onMeasure
        // calls don't restart it; the animation is built once and reused.
        if (isPrepareProgress && !isProgressRunning) {
            if (rotateAnimation == null)
                initProgressBarAnimation()
            startAnimation(rotateAnimation)
            isProgressRunning = true
        }
    }

    fun stopAnimation() {
        isProgressRunning = false
        rotateAnimation?.cancel()
    }

    fun setProgressBar(progress: Int) {
        // Only an exact match with maxProgress stops the rotation; the value is stored and redrawn
        // either way.
        if (progress == maxProgress) {
            isProgressRunning = false
            stopAnimation()
        }
        this.progress = progress
        invalidate()
    }

    /**
     * Falls back to resource colors and a resource dimension when attributes are absent, with max
     * defaulting to 1; the TypedArray is recycled after the last read.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        val theme = context.theme
            .obtainStyledAttributes(attrs, R.styleable.CircularProgressBar, 0, 0)
        progressPaint.color = theme.getInt(
            R.styleable.CircularProgressBar_cpb_progressbar_color,
            ContextCompat.getColor(context, R.color.black55)
        )
        backgroundProgressPaint.color = theme.getInt(
            R.styleable.CircularProgressBar_cpb_background_progressbar_color,
            ContextCompat.getColor(context, R.color.black)
        )
        strokeProgress = theme.getDimensionPixelSize(
            R.styleable.CircularProgressBar_cpb_progress_stroke,
            context.resources.getDimensionPixelSize(R.dimen._2sdp)
        ).toFloat()
        backgroundProgressPaint.strokeWidth = strokeProgress
        progressPaint.strokeWidth = strokeProgress
        backgroundPaint.color = ContextCompat.getColor(context, R.color.black55)
        progress = theme.getInt(R.styleable.CircularProgressBar_cpb_progress, 0)
        maxProgress = theme.getInt(R.styleable.CircularProgressBar_cpb_progress_max, 1)
        theme.recycle()
    }

    private fun initProgressBarAnimation() {
        // The pivot is the measured centre, so this must run after measurement; it makes one full
        // turn per 1000 ms and repeats without end.
        RotateAnimation(
            0F,
            360F,
            measuredWidth / 2f,
            measuredHeight / 2f
        )
            .apply {
                repeatMode = Animation.RESTART
                rotateAnimation = this
            }.also {
                rotateAnimation?.repeatCount = Animation.INFINITE
                rotateAnimation?.duration = 1000
            }
    }
}

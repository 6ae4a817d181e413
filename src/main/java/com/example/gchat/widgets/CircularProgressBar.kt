/*
 * Draws a square circular progress indicator made of a filled disc, a stroked track ring inset by
 * a tenth of the size, and a round-capped arc whose sweep is progress over maxProgress times 360
 * degrees. Colors, stroke width, progress and max come from styled attributes read once at
 * construction. The spin is a RotateAnimation around the view's center, built lazily once the view
 * has been measured. startAnimationProgress works only after onMeasure has set isPrepareProgress,
 * and isStartWhenReady lets measurement start it automatically. setProgressBar stops the spin when
 * progress equals maxProgress, and detaching cancels it.
 */
package com.example.gchat.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.core.content.ContextCompat
import com.example.gchat.R

/**
 * CircularProgressBar with custom stroke, color and background color
 */
class CircularProgressBar constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    /**
     * Arc drawn over the track ring; the round cap gives the arc rounded ends.
     */
    private var progressPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    /**
     * Full ring drawn under the arc as its track; init sets its stroke width and color.
     */
    private var backgroundProgressPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
    }
    /**
     * Filled disc that covers the whole measured square behind both rings.
     */
    private var backgroundPaint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    private var strokeProgress: Float = 10F
    /**
     * Set by startAnimationProgress and cleared by stopAnimation; it blocks a second start while
     * the rotation runs.
     */
    private var isProgressRunning = false
    /**
     * Becomes true once onMeasure yields a nonzero size, which means the rotation pivot is known.
     */
    private var isPrepareProgress = false
    private var rectStrokeF = RectF()
    private var rectF = RectF()
    private var progress = 0
    private var rotateAnimation: RotateAnimation? = null
    private var maxProgress = 0
    /**
     * When true, each nonzero onMeasure calls startAnimationProgress, and the isProgressRunning
     * guard keeps repeated measures from restarting the spin.
     */
    var isStartWhenReady = false

    init {
        init(context, attrs)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only the running flag decides here; the animation is built if no earlier measure built
        // it.
        if (isProgressRunning) {
            if (rotateAnimation == null) {
                initProgressBarAnimation()
            }
            startAnimation(rotateAnimation)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        stopAnimation()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        val width = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        // Takes the smaller side so the view is square, e.g. a 300x200 result gives 200x200.
        val min = width.coerceAtMost(height)
        setMeasuredDimension(min, min)

        rectF.set(0F, 0F, min.toFloat(), min.toFloat())
        // Inset the progress arc by a tenth of the view size
        val diff = min.toFloat() / 10F
        // e.g. for min 200, diff is 20 and the ring spans 20..180, which leaves room for the
        // stroke inside the disc.
        rectStrokeF.set(0F + diff, 0F + diff, min - diff, min - diff)

        if (measuredWidth != 0 && measuredHeight != 0) {
            isPrepareProgress = true
            if (isStartWhenReady) {
                startAnimationProgress()
            }
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawOval(rectF, backgroundPaint)
        canvas?.drawOval(rectStrokeF, backgroundProgressPaint)
        // e.g. progress 25 of max 100 gives a 90 degree sweep clockwise from the 3 o'clock
        // position, which is 0 degrees.
        val sweepAngle = progress.toFloat() / maxProgress * 360
        canvas?.drawArc(rectStrokeF, 0F, sweepAngle, false, progressPaint)
    }

    /**
     * Start Animation progress bar
     */
    fun startAnimationProgress() {
        // Returns without effect before a nonzero measure or while already spinning.
        if (!isPrepareProgress || isProgressRunning) {
            return
        }
        if (rotateAnimation == null) {
            initProgressBarAnimation()
        }
        startAnimation(rotateAnimation)
        isProgressRunning = true
    }

    fun stopAnimation() {
        isProgressRunning = false
        rotateAnimation?.cancel()
    }

    fun setProgressBar(progress: Int) {
        // Only an exact match with maxProgress stops the spin; other values just redraw.
        if (progress == maxProgress) {
            isProgressRunning = false
            stopAnimation()
        }
        this.progress = progress
        invalidate()
    }

    /**
     * Init progress bar for default configuration
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        // Read from the theme with no default style, so unset attributes fall back to the defaults
        // given below.
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CircularProgressBar, 0, 0)
        progressPaint.color =
            typedArray.getInt(
                R.styleable.CircularProgressBar_cpb_progressbar_color,
                ContextCompat.getColor(context, R.color.black55)
            )
        backgroundProgressPaint.color =
            typedArray.getInt(
                R.styleable.CircularProgressBar_cpb_background_progressbar_color,
                ContextCompat.getColor(context, R.color.black)
            )
        // The same pixel width is applied to both the track and the arc.
        strokeProgress = typedArray
            .getDimensionPixelSize(
                R.styleable.CircularProgressBar_cpb_progress_stroke,
                context.resources.getDimensionPixelSize(R.dimen._2sdp)
            )
            .toFloat()
        backgroundProgressPaint.strokeWidth = strokeProgress
        progressPaint.strokeWidth = strokeProgress
        backgroundPaint.color = ContextCompat.getColor(context, R.color.black55)
        progress = typedArray.getInt(R.styleable.CircularProgressBar_cpb_progress, 0)
        // Defaults to 1 when the attribute is absent.
        maxProgress =
            typedArray.getInt(R.styleable.CircularProgressBar_cpb_progress_max, 1)

        // Must come after every read from the typed array.
        typedArray.recycle()
    }

    /**
     * Init parameter for progress to start animation from 0f to 360f
     */
    private fun initProgressBarAnimation() {
        // The pivot is half the measured size, so building this before measurement would pivot at
        // 0,0.
        rotateAnimation =
            RotateAnimation(
                0f,
                360f,
                measuredWidth / 2F,
                measuredHeight / 2F
            )
        // Restarts from 0 degrees each cycle, one full turn per second, until cancel.
        rotateAnimation?.repeatMode = Animation.RESTART
        rotateAnimation?.repeatCount = Animation.INFINITE
        rotateAnimation?.duration = 1000
    }
}

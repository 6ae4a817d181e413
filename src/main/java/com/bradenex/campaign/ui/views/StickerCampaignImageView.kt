/*
 * Animates a horizontal sprite strip by shifting the image matrix one view-height leftward on each
 * tick, then jumping back to the first frame. The loop runs in a main-thread coroutine started
 * when the view attaches and cancelled when it detaches. setImageDrawable derives the frame count.
 * Image-matrix changes show only with scaleType MATRIX.
 */
package com.bradenex.campaign.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StickerCampaignImageView : AppCompatImageView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    var currentIndex = 0
    var maxImage = 0

    var timeDuration = 250L
    var matrixTranslate:Matrix?= null
    var isRunning = false
    var job:CoroutineScope?= null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Replaced on every measure pass, which discards any translation accumulated so far while
        // currentIndex keeps counting.
        matrixTranslate = Matrix(this.matrix)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // isRunning prevents a second loop if attach is reported again before a detach.
        if (!isRunning){
            isRunning = true
            startAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isRunning){
            isRunning = false
            job?.cancel()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

    }

    /**
     * A 400x100 drawable gives 4 frames; a null drawable gives 0/1 = 0.
     */
    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // frames are laid out side by side, each as wide as the drawable is high
        maxImage = (drawable?.intrinsicWidth ?: 0) / (drawable?.intrinsicHeight ?: 1)
    }

    private fun startAnimation(){
        // Each start gets a fresh Job, and cancel ends the loop at its next delay.
        job = CoroutineScope(Job() + Dispatchers.Main)
        job?.launch {
            while (true) {
                delay(timeDuration)
				val h = height * - 1f
                // With 4 frames, the ticks apply offsets 0, -h, -2h and -3h. On the fourth tick
                // the index reaches 4, and the index and matrix reset, so the next tick shows
                // frame 0 again.
                if (currentIndex !=0){
                    matrixTranslate?.postTranslate(h, 0f)
                }
                setImageMatrix(matrixTranslate)
                currentIndex ++
                if (currentIndex >= maxImage){
                    // When maxImage is 0 this branch runs on every tick, so the image never moves.
                    currentIndex = 0
                    matrixTranslate?.reset()
                }
            }
        }
    }



}

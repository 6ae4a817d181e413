/*
 * Plays a sprite-strip animation: the drawable is treated as a row of frames, and a coroutine on
 * the main dispatcher steps through them by shifting the image matrix. setImageDrawable derives
 * the frame count and onMeasure restarts at the first frame. Attaching starts the loop once,
 * guarded by isRunning, and detaching cancels its scope.
 */
package com.example.gchat.widgets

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

class StickerImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    var currentIndex: Int = 0
    var maxImage: Int = 0
    var matrixTranslate: Matrix? = null
    var timeDuration = 250L
    var isRunning = false
    var job: CoroutineScope? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Every measure pass takes the view's matrix again and rewinds to frame 0.
        matrixTranslate = this.matrix
        currentIndex = 0
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isRunning) {
            isRunning = true
            startAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isRunning) {
            isRunning = false

            // Cancelling the scope stops the loop, and the next attach creates a fresh scope.
            job?.cancel()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // An 800x100 drawable gives 8 frames. A null drawable gives 0/1, which is 0 frames.
        val width = drawable?.intrinsicWidth ?: 0
        val height = drawable?.intrinsicHeight ?: 1

        // The drawable is a horizontal strip of square frames.
        maxImage = width / height
    }

    private fun startAnimation() {
        job = CoroutineScope(Job() + Dispatchers.Main)

        job?.launch {
            delay(timeDuration)
            while (true) {
                // For 4 frames, ticks one to three show frames 0 to 2, the fourth tick shows frame
                // 3, and then index 4 triggers a reset. Each shift moves left by the view's
                // height.
                if (currentIndex != 0) {
                    matrixTranslate?.postTranslate(-1f * height, 0f)
                }
                imageMatrix = matrixTranslate

                currentIndex++

                if (currentIndex >= maxImage) {
                    currentIndex = 0
                    matrixTranslate?.reset()
                }

                delay(timeDuration)
            }
        }
    }
}

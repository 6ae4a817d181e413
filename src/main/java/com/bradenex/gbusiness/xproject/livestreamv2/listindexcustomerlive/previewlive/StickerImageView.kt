package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.previewlive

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

/**
 * Plays a horizontal strip of square frames by shifting the image matrix one frame height per
 * tick.
 */
class StickerImageView(context: Context, attributeSet: AttributeSet?) :
    AppCompatImageView(context, attributeSet) {

    /**
     * Cancelling this scope on detach stops the frame loop.
     */
    var job: CoroutineScope? = null
    var isRunning = false
    var currentIndex = 0
    var maxImage = 0
    var matrixTranslate: Matrix? = null
    var timeDuration = 250L

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        matrixTranslate = matrix
        currentIndex = 0
    }

    /**
     * The isRunning flag keeps a second attach from starting a second loop.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if(!isRunning){
            isRunning = true
            startAnimation()
        }
    }

    /**
     * currentIndex and matrixTranslate are kept, so a reattached view continues from the next
     * frame unless it is measured again, which restarts from the first frame.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if(isRunning){
            isRunning = false
            job?.cancel()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
    }


    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // Number of square frames laid out side by side in the drawable
        maxImage = (drawable?.intrinsicWidth ?: 0) / (drawable?.intrinsicHeight ?: 1)
    }

    private fun startAnimation() {
        // Runs on Main so imageMatrix is always set on the UI thread.
        job = CoroutineScope(Job() + Dispatchers.Main)
        job?.launch {
            delay(timeDuration)
            // Shift one frame to the left each tick and wrap back to the first frame
            while (true) {
                // Frame 0 is shown untranslated; with 4 frames of height 100 the offsets go 0,
                // -100, -200, -300, then reset.
                if (currentIndex != 0) {
                    matrixTranslate?.postTranslate(height * -1.0f, 0f)
                }
                this@StickerImageView.imageMatrix = matrixTranslate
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

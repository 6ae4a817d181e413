/*
 * Touch handling keeps zoomMatrix and scale in step. The scale detector multiplies the zoom about
 * the pinch focus. onTouchEvent moves the view onto the matrix scale type at the first touch and
 * pans on one-finger moves. When a gesture ends at 1x, it returns the view to fit-centre.
 */
package com.example.gchat.widgets

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image that zooms with two fingers (1x to 4x) and pans while zoomed. It reports the start and
 * end of a touch and whether the image is zoomed in (isScaleOut) after each gesture.
 */
class ZoomImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    var onStartTouchListener: (() -> Unit)? = null
    var onStopTouchListener: (() -> Unit)? = null
    var onTouchListener: ((isScaleOut: Boolean) -> Unit)? = null

    private val zoomMatrix = Matrix()
    private var scale = 1f
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The product is clamped first and only its ratio to the old scale goes into the
            // matrix, so the matrix stays within bounds: at scale 3.5 with a factor of 1.5,
            // newScale is 4 and the matrix grows by 4/3.5, about 1.14.
            val newScale = (scale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            val factor = newScale / scale
            scale = newScale
            zoomMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            imageMatrix = zoomMatrix
            return true
        }
    })

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Fed every event first so that isInProgress is current when ACTION_MOVE checks it below.
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The laid-out image matrix is copied on leaving another scale type, so zooming
                // starts from the image as fitted rather than from an identity matrix.
                if (scaleType != ScaleType.MATRIX) {
                    zoomMatrix.set(imageMatrix)
                    scaleType = ScaleType.MATRIX
                }
                lastX = event.x
                lastY = event.y
                onStartTouchListener?.invoke()
            }
            // Pans only while zoomed and not pinching, so a pinch's finger moves do not also
            // translate the image.
            MotionEvent.ACTION_MOVE -> if (scale > MIN_SCALE && !scaleDetector.isInProgress) {
                zoomMatrix.postTranslate(event.x - lastX, event.y - lastY)
                imageMatrix = zoomMatrix
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // Tracking moves to the finger that stays, so the next move does not jump: with
                // two fingers, lifting index 0 reads index 1, otherwise index 0.
                val index = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(index)
                lastY = event.getY(index)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Ending at 1x hands layout back to fit-centre; the next touch copies that fitted
                // matrix again.
                if (scale <= MIN_SCALE) {
                    scale = MIN_SCALE
                    scaleType = ScaleType.FIT_CENTER
                }
                onStopTouchListener?.invoke()
                onTouchListener?.invoke(scale > MIN_SCALE)
                performClick()
            }
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    companion object {
        private const val MIN_SCALE = 1f
        private const val MAX_SCALE = 4f
    }
}

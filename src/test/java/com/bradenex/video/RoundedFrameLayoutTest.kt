/*
 * Robolectric test in native graphics mode, so drawing to a Bitmap produces real pixels. A
 * RoundedFrameLayout with a red child is laid out at 100 by 100 inside a parent. The corner radius
 * is set after layout. The drawn bitmap must then be transparent near a corner and red at the
 * centre.
 */
package com.bradenex.video

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoundedFrameLayoutTest {

    @Test
    fun cornersSetAfterLayoutClipTheChildren() {
        val context = RuntimeEnvironment.getApplication()
        val frame = RoundedFrameLayout(context, Robolectric.buildAttributeSet().build())
        frame.addView(View(context).apply { setBackgroundColor(Color.RED) })
        // Drawn through a parent, as on screen, where a frame without background skips its onDraw.
        val parent = FrameLayout(context).apply { addView(frame) }
        // Exactly 100 by 100, so the frame and its child fill the whole bitmap.
        parent.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        parent.layout(0, 0, 100, 100)

        // A radius of 50 on a 100 square rounds the corners into a full circle. Pixel (2,2) lies
        // about 68 from the centre, outside that circle, while (50,50) is the centre. Setting the
        // radius after layout must still take effect on the next draw.
        frame.setCorner(50f)
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        parent.draw(Canvas(bitmap))

        assertEquals(Color.TRANSPARENT, bitmap.getPixel(2, 2))
        assertEquals(Color.RED, bitmap.getPixel(50, 50))
    }
}

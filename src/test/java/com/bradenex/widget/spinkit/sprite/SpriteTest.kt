/*
 * Checks that a SpinKitView removed from its parent and added again still animates. The test swaps
 * in its own Drawable.Callback on the Sprite that counts invalidations. It then runs the main
 * looper's virtual clock forward 500 ms and expects at least one frame.
 */
package com.bradenex.widget.spinkit.sprite

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Looper
import android.widget.FrameLayout
import com.bradenex.widget.spinkit.SpinKitView
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpriteTest {

    @Test
    fun aSpinnerTakenOffTheScreenAndPutBackKeepsTurning() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val frame = FrameLayout(activity)
        activity.setContentView(frame)
        val spinner = SpinKitView(activity)
        frame.addView(spinner)
        frame.removeView(spinner)
        frame.addView(spinner)

        var frames = 0
        (spinner.indeterminateDrawable as Sprite).callback = object : Drawable.Callback {
            override fun invalidateDrawable(who: Drawable) { frames++ }
            override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {}
            override fun unscheduleDrawable(who: Drawable, what: Runnable) {}
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        assertTrue("the spinner stood still", frames > 0)
    }
}

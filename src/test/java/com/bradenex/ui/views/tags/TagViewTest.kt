/*
 * Robolectric test that taps a GhtkTagView save button twice, 100 ms apart, and expects a single
 * addNewTag call. The tap helper sends a down and an up event with the same timestamp, then
 * advances the main looper clock. Frames are paused around the taps, and the @After hook unpauses
 * them.
 */
package com.bradenex.ui.views.tags

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.bradenex.ui.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** A product's tag row creates a typed tag once, however fast its save button is tapped. */
@RunWith(RobolectricTestRunner::class)
class TagViewTest {

    /**
     * The paused flag is set through a static call, so it is cleared after every test, even when
     * an assertion fails, to keep frames running for later tests.
     */
    @After
    fun resumeFrames() {
        ShadowChoreographer.setPaused(false)
    }

    private fun tap(view: View) {
        val now = SystemClock.uptimeMillis()
        // Both events use one timestamp and land at (1,1) inside the view, so the pair reads as a
        // tap on the save view.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1f, 1f, 0))
        // The next tap comes a tenth of a second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun aNewTagSavedWithTwoQuickTapsIsCreatedOnce() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tags = GhtkTagView(activity, Robolectric.buildAttributeSet().build())
        activity.setContentView(tags)
        val created = mutableListOf<String>()
        // Product-tag mode, no select updates and the progress spinner are all set before setData
        // and show, so the edit mode opens with them in effect.
        tags.setTypeSelectUI(GhtkTagView.TYPE_TAG_PRODUCT)
        tags.setUpdateSelectTags(false)
        tags.setUsingProgress(true)
        tags.setListener(object : GhtkTagView.OnTagClickListener {
            override fun onTagClick(tag: Tag) {}
            // Only new tags are recorded, and the typed name should arrive once.
            override fun addNewTag(newTag: Tag) { created += newTag.name }
            override fun showAlert(message: String) {}
        })
        // An empty starting list means the typed name is new.
        tags.setData(ArrayList())
        tags.show(GhtkTagView.EDIT_MODE)

        tags.findViewById<EditText>(R.id.etAddTag)!!.setText("Hàng mới")
        // The spinner's frames would otherwise move the clock past its half-second reset.
        ShadowChoreographer.setPaused(true)
        val save = tags.findViewById<View>(R.id.rlSave)!!
        tap(save)
        tap(save)

        assertEquals(listOf("Hàng mới"), created)
    }
}

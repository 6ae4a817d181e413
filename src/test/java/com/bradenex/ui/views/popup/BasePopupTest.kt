/*
 * Robolectric test of BasePopup through NotePopup, a subclass that logs each hook it receives. The
 * chained setters return the popup. apply() builds it and returns the same instance.
 * showAtAnchorView shows it and dims the activity window. dismiss restores the window alpha and
 * calls the dismiss hook.
 */
package com.bradenex.ui.views.popup

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.bradenex.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BasePopupTest {

    /**
     * Records each hook call in order; initViews also logs whether the popup passed in is this
     * same instance.
     */
    class NotePopup : BasePopup<NotePopup>() {
        val calls = ArrayList<String>()
        override fun initAttributes() { calls.add("attributes") }
        override fun initViews(view: View, popup: NotePopup?) { calls.add("views ${popup === this}") }
        override fun onPopupWindowDismiss() { calls.add("dismissed") }
    }

    @Test
    fun applyBuildsOnceShowsAtTheAnchorAndReportsTheDismiss() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val anchor = FrameLayout(activity)
        activity.setContentView(anchor)
        val popup = NotePopup().setContext(activity).setContentView(R.layout.fragment_ggallery)
            .setAnchorView(anchor).setYGravity(2).setBackgroundDimEnable(true).setDimValue(0.5f)

        assertSame(popup, popup.apply())
        // A second apply() must not run the hooks again, which the single "attributes" and "views
        // true" entries at the end confirm.
        popup.apply()
        popup.showAtAnchorView()
        assertTrue(popup.isShowing)
        // With dimming on, the window alpha takes the dim value of 0.5 while the popup shows.
        assertEquals(0.5f, activity.window.attributes.alpha)

        popup.dismiss()
        assertFalse(popup.isShowing)
        // Dismissing sets the window alpha back to 1.
        assertEquals(1f, activity.window.attributes.alpha)
        assertEquals(listOf("attributes", "views true", "dismissed"), popup.calls)
    }
}

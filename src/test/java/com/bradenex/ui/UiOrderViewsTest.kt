/*
 * Robolectric checks of two order-screen views. ExpandableLayout measures to zero height while
 * collapsed and to its child's height when expanded. GHTKLoopView clamps its selection into the
 * list's index range.
 */
package com.bradenex.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.bradenex.ui.views.ExpandableLayout
import com.bradenex.ui.views.customview.GHTKLoopView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UiOrderViewsTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun expandableLayoutTakesNoHeightUntilExpanded() {
        val layout = ExpandableLayout(activity)
        layout.addView(View(activity), ViewGroup.LayoutParams(100, 80))
        // UNSPECIFIED puts no limit on the size, so the measured height comes from the layout
        // itself.
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        layout.measure(spec, spec)
        assertFalse(layout.isExpanded)
        assertEquals(0, layout.measuredHeight)

        // Expands with the second argument false, and the very next measure must already give the
        // child's 80 px.
        layout.setExpanded(true, false)
        layout.measure(spec, spec)
        assertTrue(layout.isExpanded)
        assertEquals(80, layout.measuredHeight)

        layout.setExpanded(false, false)
        layout.measure(spec, spec)
        assertEquals(0, layout.measuredHeight)
    }

    @Test
    fun loopViewKeepsTheSelectionInsideTheList() {
        val loop = GHTKLoopView(activity)
        // With three items and initial position 5, the selection is expected at the last index, 2.
        loop.setInitPosition(5)
        loop.setDataList(listOf("1 kg", "2 kg", "3 kg"))
        assertEquals(2, loop.selectedItem)

        // -1 lies below the range and is expected to move to index 0.
        loop.setPosition(-1)
        assertEquals(0, loop.selectedItem)
    }
}

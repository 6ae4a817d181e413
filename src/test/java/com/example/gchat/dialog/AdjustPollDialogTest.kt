/*
 * Shows AdjustPollDialog over a bare activity, anchored to a FrameLayout set as its content, with
 * two rules: one left at its default enable value and one switched on. The dialog's RecyclerView
 * is measured and laid out by hand so its rows exist. Each row's selected icon is then clicked
 * once, and the enable flags are read back from the same AdjustPoll objects that were passed in.
 */
package com.example.gchat.dialog

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.model.AdjustPoll
import com.example.gchat.data.model.AdjustPollType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * Setting up a poll: the rules sheet lists the poll's options and a tap on an option's box
 * switches that rule on or off.
 */
@RunWith(RobolectricTestRunner::class)
class AdjustPollDialogTest {

    @Test
    fun tapOnRuleSwitchesItOnAndOff() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val anchor = FrameLayout(activity)
        activity.setContentView(anchor)
        // enable is left at its default; the final assertion needs it to read true after one tap.
        val multiple = AdjustPoll().apply { name = "Chọn nhiều phương án"; type = AdjustPollType.MULTIPLE_CHOICE }
        val addOption = AdjustPoll().apply { name = "Cho phép thêm phương án"; type = AdjustPollType.ADD_OPTION; enable = true }

        val dialog = AdjustPollDialog().build(activity, anchor, AdjustPollDialog.Builder().apply {
            data = listOf(multiple, addOption)
        })!!.show()
        shadowOf(Looper.getMainLooper()).idle()

        val rc = dialog.dialog.findViewById<RecyclerView>(R.id.rcAdjustPollDlg)
        // Without a measure and layout pass the RecyclerView creates no rows, so getChildAt would
        // return null.
        rc.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        rc.layout(0, 0, 1080, 2000)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, rc.childCount)
        assertEquals("Chọn nhiều phương án", rc.getChildAt(0).findViewById<TextView>(R.id.tvAdjustPollItmName).text.toString())

        rc.getChildAt(0).findViewById<ImageView>(R.id.ivAdjustPollItmSelected).performClick()
        rc.getChildAt(1).findViewById<ImageView>(R.id.ivAdjustPollItmSelected).performClick()

        assertTrue(multiple.enable)
        assertFalse(addOption.enable)
    }
}

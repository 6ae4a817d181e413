/*
 * Opens the time filter sheet through the selectTimeFillterBottom extension on a live activity and
 * taps its apply button. It then checks that the flow returned by the extension emits the given
 * period exactly once.
 */
package com.bradenex.orderprocess.utils

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel
import com.bradenex.orderprocess.neworderv3.fragment.filter.time.TimeFilterBottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The time filter sheet hands back the period the user applies. */
@RunWith(RobolectricTestRunner::class)
class OrderExtensionsTest {

    @Test
    fun theAppliedPeriodComesBackFromTheTimeFilterSheet() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val week = SelectTimeModel("01/12 ~ 07/12", "Tuần này", "01/12/2025 đến 07/12/2025", "2025-12-01", "2025-12-07")
        val picked = mutableListOf<SelectTimeModel>()
        // Dispatchers.Unconfined starts the collector on the test thread straight away, so the
        // extension has run by the next line. Idling the main looper lets the sheet's fragment
        // transaction commit.
        CoroutineScope(Dispatchers.Unconfined).launch { activity.selectTimeFillterBottom(week).collect { picked.add(it) } }
        shadowOf(Looper.getMainLooper()).idle()

        // The lookup uses the TimeFilter tag, so the cast fails if the sheet is added under any
        // other tag.
        val sheet = activity.supportFragmentManager.findFragmentByTag("TimeFilter") as TimeFilterBottomSheetDialog
        sheet.requireView().findViewById<View>(R.id.tvApply)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // A list holding only week means one emission, equal to the model passed in.
        assertEquals(listOf(week), picked)
    }
}

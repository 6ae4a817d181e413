/*
 * Shows the day-of-week picker with MONDAY and SUNDAY preselected and recreates the host activity,
 * as a configuration change would. It then finds the restored dialog and checks that its list
 * still has seven rows and reports the same two days, in the same order, as selected.
 */
package com.bradenex.sendrequireorder.campaign.ui.pickdayofweek

import android.os.Looper
import com.bradenex.shopwallet.ui.activity.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The day-of-week picker of a scheduled campaign. */
@RunWith(RobolectricTestRunner::class)
class PickDayOfWeekDialogTest {

    @Test
    fun aRecreatedPickerStillShowsTheDaysWithThoseChosenTicked() {
        val host = Robolectric.buildActivity(ContainerActivity::class.java).setup()
        PickDayOfWeekDialog.newInstance(arrayListOf("MONDAY", "SUNDAY")) {}
            .show(host.get().supportFragmentManager, "days")
        shadowOf(Looper.getMainLooper()).idle()

        // recreate() replaces the dialog instance, so the picker is looked up again by type below,
        // and single() fails if none or two are found.
        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        val picker = host.get().supportFragmentManager.fragments.filterIsInstance<PickDayOfWeekDialog>().single()
        val days = picker.dataBinding.rvDayofweek.adapter as DayOfWeekAdapter
        assertEquals(7, days.itemCount)
        assertEquals(listOf("MONDAY", "SUNDAY"), days.getSelectedItem())
        host.pause().stop().destroy()
    }
}

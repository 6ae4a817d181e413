/*
 * Robolectric test that gives the picker the same 03:07 date twice, then 14:45, and checks that
 * getDate reports both the new hour and the new minute.
 */
package com.bradenex.ui.views.datepicker

import android.app.Activity
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A booking's start picker shows the hour and minute it is given. */
@RunWith(RobolectricTestRunner::class)
class GhtkSingleDateAndTimePickerV1Test {

    /**
     * Builds 10 May 2024 at the given hour and minute with seconds at zero; the milliseconds keep
     * their current value.
     */
    private fun at(hour: Int, minute: Int) = Calendar.getInstance().apply { set(2024, Calendar.MAY, 10, hour, minute, 0) }.time

    @Test
    fun aNewHourAndMinuteAreBothShown() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val picker = GhtkSingleDateAndTimePickerV1(activity)
        picker.setDefaultDate(at(3, 7))
        picker.setDefaultDate(at(3, 7))

        // The change after two identical calls must still update both fields, not just one.
        picker.setDefaultDate(at(14, 45))

        val shown = Calendar.getInstance().apply { time = picker.getDate() }
        assertEquals(14, shown.get(Calendar.HOUR_OF_DAY))
        assertEquals(45, shown.get(Calendar.MINUTE))
    }
}

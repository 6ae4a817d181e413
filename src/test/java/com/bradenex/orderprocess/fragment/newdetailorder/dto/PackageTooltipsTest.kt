package com.bradenex.orderprocess.fragment.newdetailorder.dto

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The map's pick tooltip: the planned slot and day until the parcel is picked, then when it was picked. */
@RunWith(RobolectricTestRunner::class)
class PackageTooltipsTest {

    @Test
    fun waitingOrderShowsItsPickSlotAndDay() {
        val order = PackageDTO(packageStatusId = 2, pickTimeSlot = "ca sáng", dateToDelayPick = "2026-12-16")
        assertEquals("Lấy ca sáng 16/12", order.toMapPickTooltipsText(null, null))
    }

    @Test
    fun pickedOrderShowsWhenItWasPicked() {
        val order = PackageDTO(packageStatusId = 3, pickTimeSlot = "ca sáng", dateToDelayPick = "2026-12-16")
        assertEquals("Đã lấy 14h05 15/12", order.toMapPickTooltipsText(LogNewDTO(created = "2026-12-15 14:05:00"), null))
    }
}

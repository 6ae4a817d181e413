/*
 * Checks that the last-30-days option shows its two ISO dates as day/month/year joined by "đến".
 */
package com.bradenex.shopservice.data.model.wallet.filter

import org.junit.Assert.assertEquals
import org.junit.Test

class SelectTimeModelTest {

    @Test
    fun theLast30DaysOptionShowsItsDates() {
        val option = SelectTimeModel(SelectTimeModel.TIME_TYPE.M_30_NGAY_TRUOC, "2026-11-21", "2026-12-21")

        assertEquals("21/11/2026 đến 21/12/2026", option.time)
    }
}

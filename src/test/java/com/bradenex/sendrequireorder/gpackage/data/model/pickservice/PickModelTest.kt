/*
 * Checks the title a pick option gets when the goods are handed in at a post office.
 */
package com.bradenex.sendrequireorder.gpackage.data.model.pickservice

import com.bradenex.orderprocess.model.PickOptionType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PickModelTest {

    @Test
    fun aPickAtAPostOfficeIsTitledSendAtPostOffice() {
        val pick = PickModel(pickOptionType = PickOptionType.POST_OFFICE, postOfficeName = "Bưu cục Cầu Giấy")

        // The post office name is set too, yet the expected title is the fixed text alone, without
        // that name.
        assertEquals("Gửi bưu cục", pick.getPickOptionTitle())
    }
}

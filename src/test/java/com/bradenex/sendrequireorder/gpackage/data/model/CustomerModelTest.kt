/*
 * Checks two CustomerModel outputs without a server: the pick parameters built for a shop that has
 * no hamlet, and the error text for a receiver address that lacks coordinates.
 */
package com.bradenex.sendrequireorder.gpackage.data.model

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomerModelTest {

    @Test
    fun aShopAddressWithoutHamletIsSentWithHamletMinusOne() {
        // customerSpecificId is null, and that must come out as the string "-1" under
        // pick_hamlet_id.
        val shop = CustomerModel(customerProvinceId = "1", customerDistrictId = "12", customerWardId = "123", customerSpecificId = null)

        assertEquals("-1", shop.getParamCheckBookingPickForShopXFast()["pick_hamlet_id"])
    }

    @Test
    fun aReceiverAddressWithoutCoordinatesIsReportedIncomplete() {
        val customer = CustomerModel(
            customerFirstAddress = "12 Trần Thái Tông", customerProvinceId = "1", customerDistrictId = "12",
            customerWardId = "123", customerSpecificId = "1234"
        )

        // The text and all four ids are set but no coordinate is, and that alone must yield the
        // incomplete-address message.
        assertEquals("- Thông tin địa chỉ nhận hàng chưa đầy đủ", customer.msgErrorAddress())
    }
}

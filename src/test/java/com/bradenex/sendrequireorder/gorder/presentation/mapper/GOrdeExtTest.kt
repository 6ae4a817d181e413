/*
 * Checks isBlockDelayDeliveryFailure on a delay response holding two blocked addresses. One is a
 * deliver-type block on address id 900, which matches none of the customer's ids. The other is a
 * pick-type block on id 1, which equals the customer's province id. The test expects a null first
 * value, false and a null third value back, as for a delivery that is not blocked.
 */
package com.bradenex.sendrequireorder.gorder.presentation.mapper

import com.bradenex.sendrequireorder.gorder.domain.GOrderDeliver
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.delay.AddressesItem
import com.bradenex.sendrequireorder.gpackage.data.remote.response.delay.BlockAddress
import com.bradenex.sendrequireorder.gpackage.data.remote.response.delay.DelayAddressResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GOrdeExtTest {

    @Test
    fun aPickOnlyBlockOnTheCustomerProvinceDoesNotBlockTheDelivery() {
        // Only the pick-type entry shares an id with the customer, and it matches province 1. The
        // deliver-type id 900 does not match province 1, district 12 or ward 123.
        val response = DelayAddressResponse(
            blockAddress = BlockAddress(
                listOf(
                    AddressesItem(type = "deliver", addressId = 900, addressName = "Quận Khác"),
                    AddressesItem(type = "pick", addressId = 1, addressName = "Hà Nội", message = "do mưa bão")
                )
            )
        )
        val deliver = GOrderDeliver(
            customer = CustomerModel(customerProvinceId = "1", customerDistrictId = "12", customerWardId = "123")
        )

        // Returns a triple, and this test reads all three of its parts.
        val result = response.isBlockDelayDeliveryFailure(deliver)

        assertNull(result.first)
        assertEquals(false, result.second)
        assertNull(result.third)
    }
}

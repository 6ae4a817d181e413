/*
 * Checks that Gson maps the JSON key coupon_type_description onto
 * CouponDTOX.couponTypeDescription, using a freeship coupon as input.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class CouponDTOXTest {

    @Test
    fun aCouponShowsItsTypeDescription() {
        val coupon = Gson().fromJson(
            """{"coupon_type_name":"Freeship","coupon_type_description":"Giảm 20.000đ phí ship"}""",
            CouponDTOX::class.java
        )

        assertEquals("Giảm 20.000đ phí ship", coupon.couponTypeDescription)
    }
}

/*
 * Parses a raw event with Gson into EventShopRegisterDTO and passes it to MapperUtils.pasreModel.
 * The result must take shop_name and avatar from the JSON held as a string in content, and
 * fullname from the nested sender object.
 */
package com.bradenex.orderprocess.utils

import com.bradenex.orderprocess.`object`.dto.EventShopRegisterDTO
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A shop-registration event names the shop through the escaped JSON of its content. */
@RunWith(RobolectricTestRunner::class)
class MapperUtilsTest {

    @Test
    fun aRegistrationEventNamesTheShopFromItsEscapedContent() {
        // The raw Kotlin string holds \\\" inside content. Gson turns each one into \", so content
        // reaches pasreModel as {\"shop_name\":\"Shop Hoa\",...} with its quotes still escaped.
        val event = MapperUtils.pasreModel(Gson().fromJson(
            """{"id":"e1","content":"{\\\"shop_name\\\":\\\"Shop Hoa\\\",\\\"avatar\\\":\\\"a.png\\\"}","sender":{"fullname":"Lan"}}""",
            EventShopRegisterDTO::class.java))

        assertEquals("Shop Hoa", event.shop_name)
        assertEquals("a.png", event.avatar)
        assertEquals("Lan", event.fullname)
    }
}

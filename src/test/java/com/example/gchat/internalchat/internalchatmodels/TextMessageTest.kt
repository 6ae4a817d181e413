package com.example.gchat.internalchat.internalchatmodels

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The text of a message that mentions someone shows the mentioned person's full name in place of the mention token. */
@RunWith(RobolectricTestRunner::class)
class TextMessageTest {

    @Test
    fun aMentionedNameWithADollarSignIsShownAsWritten() {
        val message = TextMessage()
        message.setContent("Nhờ <@user_42> xem đơn này")
        message.setMentionsUser(listOf(UserDTO().apply {
            userKey = "user_42"
            fullname = "Shop Giày 99$"
        }))

        assertEquals("Nhờ @Shop Giày 99$ xem đơn này", message.getContentDesc(false).toString())
    }
}

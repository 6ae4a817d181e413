/*
 * Sets msgType to cod_action_event on an otherwise empty TextMessage, runs setMessageType with a
 * plain Gson, and checks that the message's own type becomes MSG_ROUTE_XFAST, the route bubble.
 */
package com.example.gchat.extension

import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.TypeMessage
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bubble a received message is shown in follows its message type. */
@RunWith(RobolectricTestRunner::class)
class TextMessageExtensionTest {

    @Test
    fun codActionEventShowsAsARouteMessage() {
        val message = TextMessage().apply { msgType = "cod_action_event" }

        message.setMessageType(Gson())

        assertEquals(TypeMessage.MSG_ROUTE_XFAST, message.type)
    }
}

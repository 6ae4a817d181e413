/*
 * Calls MessageUnit.showInfoSender directly on standalone avatar and name views, built in a
 * Material-themed context, to check what it hides or shows for a message with a given conversation
 * type and a sender.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import android.view.ContextThemeWrapper
import android.view.View
import com.bradenex.orderprocess.view.AvatarView
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.widgets.FullNameView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MessageUnitTest {

    /**
     * A Material theme, so AvatarView and FullNameView can inflate their styles.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
    )

    /**
     * Only the conversation type varies between tests. The sender, with its id and full name, is
     * the same in every message.
     */
    private fun message(typeConversation: String): TextMessage = TextMessage().apply {
        this.typeConversation = typeConversation
        sender = UserDTO().apply {
            id = "u-1"
            fullname = "Lan"
        }
    }

    @Test
    fun lastMessageOfDirectConversationHidesSenderName() {
        val name = FullNameView(context, null)

        // A direct conversation with these same position arguments must leave the name view GONE.
        MessageUnit.showInfoSender(AvatarView(context, null), 0, 1, name, message("direct"), null)

        assertEquals(View.GONE, name.visibility)
    }

    @Test
    fun lastMessageShowsAvatarOnRowThatHidItBefore() {
        val avatar = AvatarView(context, null)
        // The avatar starts INVISIBLE, so the assert proves showInfoSender made it visible rather
        // than it starting that way.
        avatar.visibility = View.INVISIBLE

        // The same arguments as the first test, but for a group conversation.
        MessageUnit.showInfoSender(avatar, 0, 1, FullNameView(context, null), message("group"), null)

        assertEquals(View.VISIBLE, avatar.visibility)
    }
}

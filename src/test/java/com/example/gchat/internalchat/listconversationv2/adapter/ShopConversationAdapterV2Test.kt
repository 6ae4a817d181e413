/*
 * Binds one conversation into the row the shop conversation adapter creates, then checks the
 * unread badge. The badge shows the count for 5, is capped to "99+" for 120, and is gone for 0.
 * Each conversation is built from JSON holding a channel id and an unread count, plus a text last
 * message. It is given to the adapter as its only item and bound at position 0 into a holder
 * created with view type 0.
 */
package com.example.gchat.internalchat.listconversationv2.adapter

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.example.gchat.databinding.ItemConversationLayoutBinding
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.searchuser.adapter.OnListionerActionListView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Unread badge of a row in the shop conversation list.
 */
@RunWith(RobolectricTestRunner::class)
class ShopConversationAdapterV2Test {

    /**
     * Empty callbacks: the adapter needs a listener, but these tests click nothing.
     */
    private val listener = object : OnListionerActionListView {
        override fun showActionDialog(conversation: Conversation, position: Int) {}
        override fun onAction(key: String, position: Int, `object`: Any) {}
    }

    private fun conversation(unread: Int, lastMessage: String): Conversation {
        val conversation = Conversation(
            JSONObject().put("channel_id", "ch-1").put("count_message_unread", unread)
        )
        // Set directly, so the row has a last-message text to show without one being parsed from
        // the JSON.
        conversation.lastMessageDTO = TextMessage().apply { desString = lastMessage }
        return conversation
    }

    /** Makes the row the list makes for the first conversation and binds it. */
    private fun bindFirstRow(conversation: Conversation): ItemConversationLayoutBinding {
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        val adapter = ShopConversationAdapterV2(listener)
        adapter.updateChannelsListItems(listOf(conversation))
        // A plain FrameLayout under the themed context serves as the parent, so the row inflates
        // with that theme.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        // The row was inflated through data binding, so its binding can be recovered from the item
        // view; the !! fails if it was not.
        return DataBindingUtil.getBinding<ItemConversationLayoutBinding>(holder.itemView)!!
    }

    @Test
    fun rowShowsUnreadCount() {
        val binding = bindFirstRow(conversation(5, "Hello shop"))

        assertEquals(View.VISIBLE, binding.numberOfUnreadedMessage.visibility)
        assertEquals("5", binding.numberOfUnreadedMessage.text.toString())
    }

    @Test
    fun moreThan99UnreadShowsCapped() {
        val binding = bindFirstRow(conversation(120, "x"))

        // 120 is over 99, so the badge shows "99+" instead of the number.
        assertEquals("99+", binding.numberOfUnreadedMessage.text.toString())
    }

    @Test
    fun noUnreadHidesTheBadge() {
        val binding = bindFirstRow(conversation(0, "x"))

        // GONE rather than INVISIBLE, so the hidden badge takes up no space in the row.
        assertEquals(View.GONE, binding.numberOfUnreadedMessage.visibility)
    }
}

/*
 * Checks that MessageAdapter shows the content of a collected meeting-confirmation message
 * unchanged. The message sits in a RecyclerView laid out by hand in a themed context, with an
 * older message of the same type after it, and the text of the first row is compared with the
 * content.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.internalchat.conversationdetails.adapter.MessageAdapter
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.TypeMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CollectConfirmMeetingVHTest {

    /**
     * Lays out a chat list with this message followed by an older one, one pixel high so only this
     * message's row is made, and returns that row.
     */
    private fun showMessage(message: TextMessage): View {
        // A Material theme so the row's views inflate without an activity.
        val context = ContextThemeWrapper(
            RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        // The older message has the same type but no content, so only the row above it carries
        // text.
        val older = TextMessage().apply { type = TypeMessage.MSG_COLLECT_CONFIRM_MEETING }
        // The message under test is at position 0, ahead of the older one.
        list.adapter = MessageAdapter(arrayListOf(message, older), null)
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 1)
        // With only one row made, child 0 is the message under test.
        return list.getChildAt(0)
    }

    @Test
    fun confirmationEndingWithOthersIsShown() {
        // The content ends with an "and others" count, which is the suffix the test name refers
        // to.
        val message = TextMessage().apply {
            type = TypeMessage.MSG_COLLECT_CONFIRM_MEETING
            content = "Lan đã xác nhận cuộc họp và 2 người khác"
        }

        val row = showMessage(message)

        // Compared against message.content, so any trimming or rewriting of the text fails the
        // test.
        assertEquals(
            message.content,
            row.findViewById<TextView>(R.id.tvMessageAddMemberItmContent).text.toString()
        )
    }
}

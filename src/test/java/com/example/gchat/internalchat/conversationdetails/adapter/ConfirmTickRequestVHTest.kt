/*
 * Checks that MessageAdapter binds a ticket-confirmation message whose sender is null. It lays the
 * message out in a real RecyclerView inside a Robolectric activity and reads the content text of
 * row 0.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.TypeMessage
import gchat.ghtk.gservice.GchatApplicationContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A request to confirm a ticket, shown in the conversation. */
@RunWith(RobolectricTestRunner::class)
class ConfirmTickRequestVHTest {

    /**
     * Initialises the app context, puts a vertical RecyclerView in a fresh activity, and gives it
     * a MessageAdapter over a copy of the messages.
     */
    private fun showRows(messages: List<TextMessage>): RecyclerView {
        GchatApplicationContext.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        list.adapter = MessageAdapter(ArrayList(messages), null)
        // The layout pass runs on the main looper, and idling it here is what creates and binds
        // the rows.
        shadowOf(Looper.getMainLooper()).idle()
        return list
    }

    @Test
    fun aConfirmRequestWithNoSenderShowsItsText() {
        val message = TextMessage().apply {
            setId("m1")
            setType(TypeMessage.MSG_CONFIRM_TICKET)
            setTimeLeft("2024-05-01T10:00:00.000Z")
            // The null sender is the case under test: the row must still bind and show its
            // content.
            setSender(null)
            setContent("Vui lòng xác nhận yêu cầu")
        }

        // The !! fails the test if position 0 was never laid out.
        val row = showRows(listOf(message)).findViewHolderForAdapterPosition(0)!!.itemView

        // The expected text is exactly the content set above.
        assertEquals("Vui lòng xác nhận yêu cầu", row.findViewById<TextView>(R.id.content_tv).text.toString())
    }
}

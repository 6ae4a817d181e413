/*
 * Checks that MessageAdapter resets the create-order button when an incoming text row is rebound
 * to a different message. The test shows a text message with msgType create_pkg_xfast and a gold
 * gift after it. It then replaces element 0 with a plain text message and notifies the change. The
 * row at position 0 must then have the button gone.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.internalchat.conversationdetails.adapter.MessageAdapter
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.TypeMessage
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import gchat.ghtk.gservice.GchatApplicationContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An incoming text message with its action buttons. */
@RunWith(RobolectricTestRunner::class)
class TextInVHTest {

    /**
     * Builds incoming text messages that differ only in id and msgType, so any change between
     * bindings comes from msgType.
     */
    private fun message(id: String, msgType: String) = TextMessage().apply {
        setId(id)
        setType(TypeMessage.TEXT_MSG_IN)
        setTimeLeft("2024-05-01T10:00:00.000Z")
        setContent("Xin chào")
        setTypeConversation("loaloa")
        setMsgType(msgType)
        setSender(UserDTO().apply { fullname = "Lan" })
    }

    /**
     * A second row of another type, placed after the text message. Its quote has an id and a
     * sender.
     */
    private fun goldGift() = TextMessage().apply {
        setId("m3")
        setType(TypeMessage.MSG_GOLD_IN)
        setTimeLeft("2024-05-01T10:05:00.000Z")
        setSender(UserDTO().apply { fullname = "Lan" })
        setMessageQuote(TextMessage().apply {
            setId("m4")
            setSender(UserDTO().apply { fullname = "Lan" })
        })
    }

    @Test
    fun aReusedRowHidesTheCreateOrderButtonOfThePreviousMessage() {
        GchatApplicationContext.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            // With no item animator, notifyItemChanged rebinds the existing view holder in place
            // instead of creating a separate change holder, so the asserted row is the reused one.
            itemAnimator = null
        }
        activity.setContentView(list)
        val messages = arrayListOf(message("m1", "create_pkg_xfast"), goldGift())
        // The test replaces element 0 of this same list below and relies on the adapter reading it
        // when rebinding.
        val adapter = MessageAdapter(true).apply { setData(messages) }
        list.adapter = adapter
        // Idling runs the first layout, binding the create_pkg_xfast message into row 0.
        shadowOf(Looper.getMainLooper()).idle()

        // Only the id and msgType change, so a button still visible after rebinding would be left
        // over from the first message.
        messages[0] = message("m2", "text")
        // Rebinds position 0 only. The gift row is not touched.
        adapter.notifyItemChanged(0)
        // Runs the layout pass that performs the rebind.
        shadowOf(Looper.getMainLooper()).idle()

        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // GONE, rather than INVISIBLE, is required.
        assertEquals(View.GONE, row.findViewById<View>(R.id.tvTextMessageCreateOrder).visibility)
    }
}

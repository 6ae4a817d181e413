/*
 * Checks that MessageAdapter binds an incoming gold gift that quotes another message, and that the
 * gift title names the giver. The gift is rendered as the only row of a RecyclerView in a
 * Robolectric activity.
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
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import gchat.ghtk.gservice.GchatApplicationContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A gold gift in a conversation. */
@RunWith(RobolectricTestRunner::class)
class GoldVHTest {

    /**
     * Builds an activity, a vertical RecyclerView and a MessageAdapter over a copy of the
     * messages, then idles the main looper so row 0 is bound.
     */
    private fun showRows(messages: List<TextMessage>): RecyclerView {
        GchatApplicationContext.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        list.adapter = MessageAdapter(ArrayList(messages), null)
        shadowOf(Looper.getMainLooper()).idle()
        return list
    }

    @Test
    fun aGoldGiftThatQuotesAMessageSaysWhoGaveIt() {
        // The quoted message needs only an id and a sender to go through the quote path.
        val quoted = TextMessage().apply {
            setId("m1")
            setSender(UserDTO().apply { fullname = "Lan" })
        }
        // The gift's sender has the same full name as the quoted sender, and the title is built
        // from that name.
        val gift = TextMessage().apply {
            setId("m2")
            setType(TypeMessage.MSG_GOLD_IN)
            setTimeLeft("2024-05-01T10:00:00.000Z")
            setSender(UserDTO().apply { fullname = "Lan" })
            setMessageQuote(quoted)
        }

        // Only the gift is listed. The quoted message is reachable only through setMessageQuote.
        val row = showRows(listOf(gift)).findViewHolderForAdapterPosition(0)!!.itemView

        // The expected title is the giver's full name followed by a fixed phrase.
        assertEquals("Lan tặng bạn", row.findViewById<TextView>(R.id.tvMsgGoldInTitleGold).text.toString())
    }
}

/*
 * Robolectric tests of how the chat adapter handles a single row. Each test builds a real activity
 * and wraps one MessageDTO in a ChannelMessageAdapter with an empty last argument. It then calls
 * the adapter's bind or listener code directly, without a laid-out list. The first test binds one
 * holder twice with the phone-detect payload and checks that the message's detected users are not
 * duplicated. The second runs the sent-media row's delayed stop listener and records, through a
 * dynamic proxy, which OnActionListener methods it calls.
 */
package com.bradenex.gbusiness.xproject.messenger.adapter

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.databinding.GItemSentMultimediaBinding
import com.bradenex.gbusiness.xproject.model.MessageDTO
import com.bradenex.shopservice.data.remote.response.customer.channel.UserDTO
import gchat.ghtk.gservice.GchatApplicationContext
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The rows of a chat with a customer. */
@RunWith(RobolectricTestRunner::class)
class ChannelMessageAdapterTest {

    @Test
    fun aPhoneWrittenTwiceListsItsUserOnceOnEveryBind() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val message = MessageDTO().apply {
            setIsEcho(0)
            setText("Gọi 0912345678 nhé, số 0912345678")
            // There are two occurrences of one number, and one matching user is already present,
            // so the list should stay at exactly that one entry however many binds follow.
            getPhonesOccurrenceInfo().addAll(listOf("0912345678", "0912345678"))
            setPhoneDetectModels(mutableListOf(UserDTO(username = "0912345678")))
        }
        val adapter = ChannelMessageAdapter(activity, ChannelMessageAdapter.DiffUtilsMessageCallBack(), listOf(message), "")
        // The holder is created for the view type the adapter reports for position 0, so the binds
        // below use the layout the adapter itself chose for this message.
        val holder = adapter.onCreateViewHolder(RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }, adapter.getItemViewType(0))

        // the phone lookup's answer refreshes the row, and so does every later scroll past it
        adapter.onBindViewHolder(holder, 0, mutableListOf<Any?>(ChannelMessageAdapter.PAYLOAD.UPDATE_PHONE_DETECT))
        adapter.onBindViewHolder(holder, 0, mutableListOf<Any?>(ChannelMessageAdapter.PAYLOAD.UPDATE_PHONE_DETECT))

        // After two binds the detected users must still be one user with that number; a bind that
        // added users again would lengthen this list.
        assertEquals(listOf("0912345678"), message.getPhoneDetectModels().map { it.username })
    }

    @Test
    fun aSentMediaMessageStillSendingOpensItsMenuWhenItsPulseEndsWithOptimizeChatOff() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Unlike the first test, this one initialises the application context before the stop
        // listener runs.
        GchatApplicationContext.init(activity.application)
        // isEcho 1 with sendStatus 0 sets up the sent, still-sending case that the test is named
        // for.
        val message = MessageDTO().apply { setIsEcho(1); setSendStatus(0) }
        val adapter = ChannelMessageAdapter(activity, ChannelMessageAdapter.DiffUtilsMessageCallBack(), listOf(message), "")
        val shown = mutableListOf<String>()
        // The proxy implements every listener method by recording its name and returning null, so
        // the assertion sees exactly which callbacks fired and in what order.
        adapter.onActionListener = Proxy.newProxyInstance(
            ChannelMessageAdapter.OnActionListener::class.java.classLoader,
            arrayOf(ChannelMessageAdapter.OnActionListener::class.java)
        ) { _, method, _ -> shown.add(method.name); null } as ChannelMessageAdapter.OnActionListener
        // The holder is built straight from the inflated sent-media binding, skipping
        // onCreateViewHolder; the stop listener gets this holder with position 0.
        val holder = ChannelMessageAdapter.OwnerMediaVH(GItemSentMultimediaBinding.inflate(LayoutInflater.from(activity)))

        // the row's menu opens after its pulse, as a tap on the row's more button opens it
        OwnerMediaDelayedStopListener(message, adapter, holder, 0).onStop()

        // Exactly one callback, showMessageAction, is expected; any other listener call would make
        // the recorded list differ.
        assertEquals(listOf("showMessageAction"), shown)
    }
}

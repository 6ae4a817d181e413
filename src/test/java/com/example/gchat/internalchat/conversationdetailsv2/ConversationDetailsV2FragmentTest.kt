/*
 * Opens ChatShopActivity under Robolectric against a MockWebServer whose dispatcher routes by path
 * and method. setUp publishes the server URL, resets the client, initialises the app context,
 * fakes a connected network and saves a shop login and user. openChat waits until the mini chat
 * has loaded the mock messages. The tests then click through the UI and poll with runUntil for
 * fragments to appear or for the sticker POST to arrive. Fragments are searched recursively
 * through child managers.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.ChatShopActivity
import com.example.gchat.internalchat.channeldetailv2.ChannelDetailFragmentV2
import com.example.gchat.internalchat.listpinmsg.ListPinMsgFragment
import com.example.gchat.internalchat.minichat.MiniChatFragment
import gchat.ghtk.gservice.AppConstant
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import gchat.ghtk.gservice.service.v2.ServerSetting
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The newer chat screen (ChatShopActivity): a sticker picked in its input bar goes out through the open mini chat, and its
 * header opens the chat's details, whose pin row opens the pinned messages. */
@RunWith(RobolectricTestRunner::class)
class ConversationDetailsV2FragmentTest {
    private val server = MockWebServer()
    /**
     * The bodies of POSTed messages, written on the server thread and read on the test thread.
     */
    private val sent = CopyOnWriteArrayList<String>()
    /**
     * Assigned only after the activity is built, so tearDown skips the lifecycle calls if that
     * never happened.
     */
    private var host: ActivityController<ChatShopActivity>? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // encodedPath excludes the query string, so the exact == matches below ignore any
                // query parameters.
                val path = request.requestUrl!!.encodedPath
                return MockResponse().setBody(when {
                    // Matched by suffix, so any path prefix before /channels/info is accepted.
                    path.endsWith("/channels/info") -> """{"success":true,"data":{"channel_id":"ch9","channel_name":"Kho HN","type":"group"}}"""
                    // A POST to messages is a send. Its body is kept for the sticker assert, and a
                    // created message is returned.
                    path == "/api/v3/messages" && request.method == "POST" -> {
                        // Reading the body consumes it, so it is stored once, here.
                        sent += request.body.readUtf8()
                        """{"success":true,"data":{"id":"m2","channel_id":"ch9","text":"Xin chào"}}"""
                    }
                    // A GET of messages returns two messages, so the mini chat's data becomes
                    // non-empty, which openChat waits for.
                    path == "/api/v3/messages" -> """{"success":true,"data":[{"id":"m1","channel_id":"ch9","msg_type":"text","sender_type":"user","sender":{"id":"u2","fullname":"Hà"},"attachments":[],"text":"hi"},""" +
                        """{"id":"m0","channel_id":"ch9","msg_type":"join_channel","sender_type":"user","sender":{"id":"u2","user_id":"u2","fullname":"Hà"},"attachments":[],"text":"Hà vào nhóm"}]}"""
                    // A single category and a single sticker with id s1, so the panel's first item
                    // is that sticker.
                    path.endsWith("/sticker/categories") -> """{"success":true,"data":[{"id":"c1","name":"Vui"}]}"""
                    path == "/api/v3/stickers" -> """{"success":true,"data":[{"id":"s1","name":"Chào","sticker":""}]}"""
                    else -> """{"success":true,"data":[]}"""
                })
            }
        }
        server.start()
        // Published before any client is built, and cleared in tearDown.
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        // Resets the cached client after the URL is published.
        GChatsTokenServiceBuilder.clearRetrofit()
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        // The shadow capabilities report internet access on the active network, so code that
        // checks connectivity sees a connected device.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // A shop login and a current user are saved before the activity is created.
        SharedPrefGChat.saveLoginType(AppConstant.AccountEnum.SHOP)
        SharedPrefGChat.saveCurrentUserInfor("""{"id":"u1","user_id":"u1","fullname":"Lan"}""")
    }

    @After
    fun tearDown() {
        // The finally block clears the property and stops the server even if destroying the
        // activity throws.
        try {
            host?.pause()?.stop()?.destroy()
        } finally {
            System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    /**
     * Idles the main looper and sleeps between checks, for up to 30 seconds. It returns quietly on
     * timeout, so callers must assert or dereference the result afterwards.
     */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Opens the chat for channel ch9 and waits until its mini chat holds the mock messages.
     */
    private fun openChat(): ConversationDetailsV2Fragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatShopActivity::class.java).putExtra("conversation_id", "ch9")
        host = Robolectric.buildActivity(ChatShopActivity::class.java, intent).setup()
        // Idles once so fragments added during setup are attached before the lookup.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test unless exactly one ConversationDetailsV2Fragment is attached.
        val screen = host!!.get().supportFragmentManager.fragments.filterIsInstance<ConversationDetailsV2Fragment>().single()
        // The as? cast keeps the condition false while the current mini chat is absent or not yet
        // a MiniChatFragment.
        runUntil { (screen.currentMiniChatFragment as? MiniChatFragment)?.messageAdapter?.data?.isNotEmpty() == true }
        return screen
    }

    @Test
    fun theHeaderOpensTheChatsDetailsWhosePinRowOpensThePinnedMessages() {
        val screen = openChat()
        // The header click is expected to add the details fragment.
        screen.requireView().findViewById<View>(R.id.header_infor_ll).performClick()
        var details: ChannelDetailFragmentV2? = null
        // Searches nested fragments and accepts one only once its view exists, so the requireView
        // below succeeds.
        runUntil { details = fragments(host!!.get().supportFragmentManager).filterIsInstance<ChannelDetailFragmentV2>().firstOrNull { it.view != null }; details != null }

        // Clicking the pin row should add the pinned-messages list.
        details!!.requireView().findViewById<View>(R.id.svChannelDetailPin).performClick()
        var pins: ListPinMsgFragment? = null
        // The same nested search with a view check, this time for the pinned-messages fragment.
        runUntil { pins = fragments(host!!.get().supportFragmentManager).filterIsInstance<ListPinMsgFragment>().firstOrNull { it.view != null }; pins != null }
        // Fails if runUntil timed out without finding the fragment.
        assertTrue(pins != null)
    }

    /**
     * Flattens a manager's fragments with all their descendants, depth-first, so fragments hosted
     * in child managers are found too.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun aStickerPickedInThePanelTheBarOpensIsSentByTheMiniChat() {
        val screen = openChat()
        // Captured before the sticker is sent, so the assert reads this mini chat's adapter.
        val miniChat = screen.currentMiniChatFragment as MiniChatFragment
        // The sticker button in the input bar opens the sticker panel in the bottom container.
        screen.chatDetailBottomStub.binding.ivChatDetailBottomSticker.performClick()
        var item: View? = null
        // Waits for the panel's sticker list to lay out its first item, the mock sticker s1.
        runUntil { item = screen.bottomContainerFragment?.getStickerFragment()?.view?.findViewById<RecyclerView>(R.id.rcStickerItm)?.getChildAt(0); item != null }
        item!!.performClick()
        // the request only: the sticker row's frame loop keeps the main looper busy
        val end = System.currentTimeMillis() + 10_000
        // Only sleeps, without idling the looper, until the dispatcher has recorded a POST body.
        while (sent.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        // Expects the sent sticker at the head of the mini chat's data.
        assertEquals("sticker", miniChat.messageAdapter!!.data!!.first().msgType)

        // single() also checks that exactly one message was POSTed.
        val body = JSONObject(sent.single())
        // The channel id from the intent, the sticker type and the id of the picked mock sticker,
        // carried in desc.
        assertEquals(listOf("ch9", "sticker", "s1"), listOf(body.getString("channel_id"), body.getString("msg_type"), body.getString("desc")))
    }
}

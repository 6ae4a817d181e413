/*
 * Robolectric tests that log in, select the main screen's chat tab and work through the chat
 * screens against a MockWebServer. The mock answers the log-in calls, the group menu, the channel
 * list of group 4, channel info, the message list of channel c7 and message posts, whose bodies it
 * keeps in sent. The first test finds the conversation row by walking the list fragment's views,
 * opens it, checks the first message and then checks what the send button posts. The second test
 * checks that the search field opens SearchAllActivity. setUp also clears the chat client built by
 * an earlier test, so it is rebuilt for this test's server.
 */
package vn.obtenia.ghtk_pro.activities

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.id.AuthenConstants
import com.example.gchat.internalchat.channellist.ListChannelFragment
import com.example.gchat.internalchat.conversationdetails.ConversationFragment
import com.example.gchat.internalchat.listconversationv2.adapter.ShopConversationAdapterV2
import com.example.gchat.internalchat.seach.SearchAllActivity
import com.example.gchat.internalchat.seach.SearchAllFragment
import com.google.android.material.tabs.TabLayout
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.StartScreens

/**
 * The chat tab after a log-in: the list takes the user's groups from the chat server's menus, asks for the
 * conversations of the first group and shows them, each row with its channel's name and its last message; a row opens
 * its conversation, whose messages show with their senders, and whose send button sends the typed message; the search
 * field opens the search screen.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityChatListTest {
    private val server = MockWebServer()
    private val screens = StartScreens()
    /**
     * Bodies of every message POST; a CopyOnWriteArrayList because the dispatcher adds from server
     * threads while the test thread reads.
     */
    private val sent = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.substringBefore('?')
                return when {
                    path.endsWith("/auth/check") -> MockResponse().setBody(
                        """{"success":true,"data":[{"marketplace":"ghtk","is_pro":1,"name":"Shop Hoa","email":"hoa@shop.vn"}]}""")
                    path.endsWith("/auth/login") -> MockResponse().setBody(
                        """{"success":true,"data":{"jwt":"jwt-abc","session":"sess-1","shop_code":"S123","shop_id":"77","role":"admin"}}""")
                    path.endsWith("/shop/info") -> MockResponse().setBody(
                        """{"success":true,"data":{"Shop":{"id":"77","code":"S123","name":"Shop Hoa","tel":"0912345678",""" +
                            """"email":"hoa@shop.vn","transport_demands_id":"0"},""" +
                            """"ShopStaff":{"id":"5","role":"admin","tel":"0912345678","username":"0912345678","status_id":"1"}}}""")
                    // the user's groups: the chat tab shows one list a group
                    path == "/api/v3/menus" -> MockResponse().setBody("""{"success":true,"data":[{"group_id":4,"name":"Khách hàng"}]}""")
                    // Chat routes match the whole path with ==, and the channel list is answered
                    // only for group_id 4, the one group the menu returns; any other group gets
                    // 404.
                    path == "/api/v3/channels" && request.requestUrl!!.queryParameter("group_id") == "4" -> MockResponse().setBody(
                        """{"success":true,"data":[{"channel_id":"c7","channel_name":"Kho HN","channel_type":"group",""" +
                            """"last_message":{"id":"m1","text":"Mai giao hàng nhé","msg_type":"text","attachments":[],""" +
                            """"sender":{"user_id":"u9","fullname":"Trần Văn Bình"}}}]}""")
                    path == "/api/v3/channels/info" -> MockResponse().setBody(
                        """{"success":true,"data":{"channel_id":"c7","channel_name":"Kho HN","channel_type":"group"}}""")
                    // The POST branch comes before the message-list branch, so a send is recorded
                    // and answered with the created message even if its URL carries channel_id=c7.
                    path == "/api/v3/messages" && request.method == "POST" -> {
                        // The body can be read only once, so it is copied into sent here.
                        sent += request.body.readUtf8()
                        MockResponse().setBody("""{"success":true,"data":{"id":"m2","text":"Con hàng ạ","msg_type":"text","channel_id":"c7","attachments":[]}}""")
                    }
                    path == "/api/v3/messages" && request.requestUrl!!.queryParameter("channel_id") == "c7" -> MockResponse().setBody(
                        """{"success":true,"data":[{"id":"m1","text":"Mai giao hàng nhé","msg_type":"text","channel_id":"c7","attachments":[],""" +
                            """"sender":{"user_id":"u9","fullname":"Trần Văn Bình"}}]}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        SharedPref.removeAllShopAccount()
        GChatsTokenServiceBuilder.clearRetrofit() // the chat server's client is kept per JVM: build it for this server
    }

    @After
    fun tearDown() {
        try {
            screens.close()
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's height: the conversation's list takes what its header and input rows leave
    fun theChatTabsConversationShowsItsMessagesAndSendsTheTypedMessage() {
        screens.launch()
        screens.logIn("0912345678", "Matkhau@123")
        assertTrue(screens.waitUntil { screens.opened(MainActivity::class.java) != null })
        val main = screens.opened(MainActivity::class.java)!!
        // Tab 1 is the chat tab; selecting it makes the list fragment load.
        main.findViewById<TabLayout>(R.id.tableLayout).getTabAt(1)!!.select()

        var row: View? = null
        assertTrue(screens.describe(), screens.waitUntil {
            // Only an added ListChannelFragment counts; the row is the first child of the
            // RecyclerView found by conversations, and the wait repeats until that view exists.
            val chats = screens.fragments(main.supportFragmentManager).filterIsInstance<ListChannelFragment>().firstOrNull { it.isAdded }
            row = chats?.view?.let { conversations(it) }?.getChildAt(0)
            row != null
        })
        // Reads the text of a view inside the found row by its id.
        val text = { id: Int -> row!!.findViewById<TextView>(id).text.toString() }
        assertEquals("Kho HN", text(com.example.gchat.R.id.shop_name_tv))
        assertEquals("Mai giao hàng nhé", text(com.example.gchat.R.id.mess_preview_1_tv))

        // the row opens the conversation, whose messages come 250 ms after its info
        row!!.performClick()
        // The main looper is paused under Robolectric; advancing it 300 ms runs the delayed
        // message request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        var message: View? = null
        var conversation: ConversationFragment? = null
        // Waits for a ConversationFragment whose message list has drawn its first row.
        assertTrue(screens.describe(), screens.waitUntil {
            conversation = screens.fragments(main.supportFragmentManager).filterIsInstance<ConversationFragment>().firstOrNull()
            message = conversation?.view?.findViewById<RecyclerView>(com.example.gchat.R.id.list_message)?.getChildAt(0)
            message != null
        })
        assertEquals("Mai giao hàng nhé", message!!.findViewById<TextView>(com.example.gchat.R.id.content_message_tv).text.toString())
        assertEquals("Trần Văn Bình", message!!.findViewById<TextView>(com.example.gchat.R.id.shop_name_tv).text.toString())

        // the send button sends the typed message, trimmed; a blank one is not sent
        val edit = conversation!!.requireView().findViewById<EditText>(com.example.gchat.R.id.edit_message_etd)
        // The send button and the input field are looked up in the same conversation view.
        val send = conversation!!.requireView().findViewById<View>(com.example.gchat.R.id.btnSend)
        // A blank message is tried first and the looper idled so anything it would send is
        // dispatched now; the later check for exactly one body then proves the blank one was
        // dropped.
        edit.setText("   ")
        send.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        edit.setText("  Con hàng ạ ")
        send.performClick()
        // Waits for the first body, then requires that there is only one.
        assertTrue(sent.toString(), screens.waitUntil { sent.isNotEmpty() })
        assertEquals(sent.toString(), 1, sent.size)
        // The posted JSON must carry the trimmed text, with no spaces around it, and channel c7.
        assertTrue(sent[0], sent[0].contains("\"text\":\"Con hàng ạ\"") && sent[0].contains("\"channel_id\":\"c7\""))
    }

    @Test
    fun theChatTabsSearchFieldOpensTheSearch() {
        screens.launch()
        screens.logIn("0912345678", "Matkhau@123")
        assertTrue(screens.waitUntil { screens.opened(MainActivity::class.java) != null })
        val main = screens.opened(MainActivity::class.java)!!
        main.findViewById<TabLayout>(R.id.tableLayout).getTabAt(1)!!.select()
        var chats: ListChannelFragment? = null
        assertTrue(screens.describe(), screens.waitUntil {
            // Here a list fragment only needs a created view, unlike the isAdded check of the
            // first test.
            chats = screens.fragments(main.supportFragmentManager).filterIsInstance<ListChannelFragment>().firstOrNull { it.view != null }
            chats != null
        })

        chats!!.requireView().findViewById<View>(com.example.gchat.R.id.search_tv).performClick()
        // Waits until the foreground activity is the search screen.
        assertTrue(screens.describe(), screens.waitUntil { screens.current is SearchAllActivity })
        val search = (screens.current as SearchAllActivity).supportFragmentManager.fragments.filterIsInstance<SearchAllFragment>().single()
        // The clear button being an ImageView shows the search fragment's view has been inflated.
        assertTrue(search.requireView().findViewById<View>(com.example.gchat.R.id.clear_iv) is ImageView)
    }

    /** The conversation list of the group shown (its RecyclerView has no id). */
    private fun conversations(view: View): RecyclerView? {
        // Depth-first walk that returns the first RecyclerView whose adapter is
        // ShopConversationAdapterV2, or null when there is none yet, for example before the list
        // is inflated.
        if (view is RecyclerView && view.adapter is ShopConversationAdapterV2) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) conversations(view.getChildAt(i))?.let { return it }
        return null
    }
}

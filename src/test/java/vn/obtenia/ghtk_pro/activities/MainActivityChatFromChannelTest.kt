/*
 * Robolectric tests in which a logged-in main screen is asked for a chat in two ways: by a local
 * broadcast that carries a channel id, and by a share link delivered as a new intent. A
 * MockWebServer answers log-in, shop info, both share-link lookups and the channel info with fixed
 * JSON, so either route resolves to channel c-42 and its name. Both tests wait for MainActivity
 * before asking, then find the one ConversationFragment in ExternalChatDetailsActivity and wait
 * for its title to show that channel's name.
 */
package vn.obtenia.ghtk_pro.activities

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.id.AuthenConstants
import com.example.gchat.ExternalChatDetailsActivity
import com.example.gchat.internalchat.conversationdetails.ConversationFragment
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
import org.robolectric.RuntimeEnvironment
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.StartScreens

/** A chat asked of the main screen by its channel id, or a group joined by its share link, opens that channel's conversation. */
@RunWith(RobolectricTestRunner::class)
class MainActivityChatFromChannelTest {
    private val server = MockWebServer()
    private val screens = StartScreens()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The query is stripped so the endsWith checks match any parameters.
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
                    // A path ending in /share_link/members does not end in /share_link, so these
                    // two branches never overlap and their order does not matter; both point at
                    // c-42.
                    path.endsWith("/share_link") -> MockResponse().setBody("""{"success":true,"data":[{"type":"share_link","channel_id":"c-42"}]}""")
                    path.endsWith("/share_link/members") -> MockResponse().setBody("""{"success":true,"data":[{"channel_id":"c-42"}]}""")
                    // This channel name is the title both tests wait for.
                    path.endsWith("/channels/info") -> MockResponse().setBody(
                        """{"success":true,"data":{"channel_id":"c-42","channel_name":"Đơn S1.A1.77","type":"package"}}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        // Must be set before launch so every request reaches the mock.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        // Clears stored accounts so the log-in below starts from none.
        SharedPref.removeAllShopAccount()
    }

    @After
    fun tearDown() {
        // The finally block restores the property and stops the server even if closing the screens
        // fails.
        try {
            screens.close()
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun aChatByChannelIdOpensThatChannelsConversation() {
        // Launches the app and logs in; the broadcast is sent only after MainActivity exists,
        // since the test expects the main screen to handle it.
        screens.launch()
        screens.logIn("0912345678", "Matkhau@123")
        assertTrue(screens.waitUntil { screens.opened(MainActivity::class.java) != null })

        // Sent on the application's LocalBroadcastManager with action CHAT_FROM_CHANNEL_ID and
        // extra channel_id c-42.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
            .sendBroadcast(Intent("CHAT_FROM_CHANNEL_ID").putExtra("channel_id", "c-42"))

        assertTrue(screens.waitUntil { screens.opened(ExternalChatDetailsActivity::class.java) != null })
        val chat = screens.opened(ExternalChatDetailsActivity::class.java)!!
        // single() fails if the chat screen holds no ConversationFragment or more than one.
        val shown = chat.supportFragmentManager.fragments.filterIsInstance<ConversationFragment>().single()
        val title = shown.requireView().findViewById<TextView>(com.example.gchat.R.id.title_tv)
        // The title is filled once the channel info arrives, so it is polled rather than read
        // once.
        assertTrue(screens.describe(), screens.waitUntil { title.text.toString() == "Đơn S1.A1.77" })
    }

    @Test
    fun aGroupJoinedByItsShareLinkOpensItsConversation() {
        screens.launch()
        screens.logIn("0912345678", "Matkhau@123")
        assertTrue(screens.waitUntil { screens.opened(MainActivity::class.java) != null })
        val main = screens.opened(MainActivity::class.java)!!

        // a share link opened in the app reaches the main screen as a new intent
        MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }
            .invoke(main, Intent(Intent.ACTION_VIEW, Uri.parse("https://short.example/g/abc")))

        assertTrue(screens.waitUntil { screens.opened(ExternalChatDetailsActivity::class.java) != null })
        val chat = screens.opened(ExternalChatDetailsActivity::class.java)!!
        val shown = chat.supportFragmentManager.fragments.filterIsInstance<ConversationFragment>().single()
        val title = shown.requireView().findViewById<TextView>(com.example.gchat.R.id.title_tv)
        assertTrue(screens.describe(), screens.waitUntil { title.text.toString() == "Đơn S1.A1.77" })
    }
}

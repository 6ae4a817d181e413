/*
 * Logs in through the start screen, then posts local broadcasts and checks what the
 * customer-service chat activity does with them. A SHOW_CHAT_CSKH broadcast carrying a channel id
 * and an order code must open ChatCSKHAppShopActivity with exactly one
 * ConversationDetailsV2Fragment, whose arguments carry both values. A later
 * ghtk.vn.ACTION_UPDATE_ORDER_INFO broadcast must bring up CompleteBankInfoDialogFragment in that
 * same activity. The mock server answers only the auth check, login and shop info calls and
 * returns 404 for any other path; setUp points the app at it through the server-URL property and
 * clears stored accounts before the test starts.
 */
package vn.obtenia.ghtk_pro.activities.mainnew

import android.content.Intent
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.glogin.ui.complete.bank.CompleteBankInfoDialogFragment
import com.bradenex.id.AuthenConstants
import com.example.gchat.internalchat.conversationdetailsv2.ConversationDetailsV2Fragment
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
import org.robolectric.Shadows.shadowOf
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.StartScreens
import vn.obtenia.ghtk_pro.activities.MainActivity

/** The customer-service chat that an order's screens ask the main screen for: it opens the channel about the order and, asked by the chat, the bank details form. */
@RunWith(RobolectricTestRunner::class)
class ChatCSKHAppShopActivityTest {
    private val server = MockWebServer()
    private val screens = StartScreens()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The query string is dropped before matching, so only the path decides the
                // response.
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
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        // Set before launch, so clients created during the test read this server's address.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        // Clears stored shop accounts, so no account from an earlier test is left when the program
        // starts.
        SharedPref.removeAllShopAccount()
    }

    @After
    fun tearDown() {
        // try/finally restores the property and stops the server even if closing the screens
        // throws.
        try {
            screens.close()
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun anOrdersCustomerServiceChatOpensItsChannelAndTheBankDetailsFormWhenAsked() {
        screens.launch()
        screens.logIn("0912345678", "Matkhau@123")
        // Broadcasts are sent only once the main screen is open, since the test relies on it to
        // receive them.
        assertTrue(screens.waitUntil { screens.opened(MainActivity::class.java) != null })
        // Local broadcasts stay in this process and reach receivers registered with this
        // application's manager.
        val broadcasts = LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())

        // channel_id and ORDER_COD are the extras the opened chat must pass on as EXTRA_CHANNEL_ID
        // and EXTRA_PACKAGE_ORDER.
        broadcasts.sendBroadcast(Intent("SHOW_CHAT_CSKH").putExtra("channel_id", "cs-9").putExtra("ORDER_COD", "S1.A1.9"))
        assertTrue(screens.describe(), screens.waitUntil { screens.opened(ChatCSKHAppShopActivity::class.java) != null })
        val chat = screens.opened(ChatCSKHAppShopActivity::class.java)!!
        // single() fails if the chat activity holds no conversation fragment or more than one.
        val conversation = chat.supportFragmentManager.fragments.filterIsInstance<ConversationDetailsV2Fragment>().single()
        assertEquals("cs-9", conversation.requireArguments().getString("EXTRA_CHANNEL_ID"))
        assertEquals("S1.A1.9", conversation.requireArguments().getString("EXTRA_PACKAGE_ORDER"))

        // the chat asks the shop to complete its bank details
        broadcasts.sendBroadcast(Intent("ghtk.vn.ACTION_UPDATE_ORDER_INFO"))
        // Drains main-looper work from the broadcast before polling for the dialog.
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is looked for in the chat activity's own fragment manager, so it must be
        // shown from that activity.
        assertTrue(screens.describe(), screens.waitUntil { chat.supportFragmentManager.fragments.any { it is CompleteBankInfoDialogFragment } })
    }
}

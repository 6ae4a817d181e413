/*
 * Robolectric test that logs in, selects the chat tab and presses its SOS button, expecting the
 * SOS form dialog to show. A MockWebServer answers the log-in calls and the channel list; any
 * other path, the group menu included, gets 404. setUp points the app at the mock and clears
 * stored accounts, and tearDown closes the screens before restoring the property and stopping the
 * server.
 */
package vn.obtenia.ghtk_pro.activities

import android.view.View
import com.bradenex.id.AuthenConstants
import com.example.gchat.internalchat.channellist.ListChannelFragment
import com.google.android.material.tabs.TabLayout
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.UserAssignV2Dialog.CreateNewShopSOSV2DialogFragment
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.StartScreens

/** The chat tab's host actions, which the main screen sets: the SOS button opens the program's SOS form. */
@RunWith(RobolectricTestRunner::class)
class MainActivityGchatActionListenerTest {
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
                    // Any channel-list request gets one channel with three unread messages,
                    // whatever its parameters.
                    path == "/api/v3/channels" -> MockResponse().setBody(
                        """{"success":true,"data":[{"channel_id":"c7","channel_name":"Kho HN","count_unread":3}]}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        // Set before launch so every request goes to the mock.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        SharedPref.removeAllShopAccount()
    }

    @After
    fun tearDown() {
        // The finally block restores the property and stops the server even when closing fails.
        try {
            screens.close()
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun theChatTabsSosButtonOpensTheSosForm() {
        screens.launch()
        screens.logIn("0912345678", "Matkhau@123")
        assertTrue(screens.waitUntil { screens.opened(MainActivity::class.java) != null })
        val main = screens.opened(MainActivity::class.java)!!
        // Tab 1 is the chat tab.
        main.findViewById<TabLayout>(R.id.tableLayout).getTabAt(1)!!.select()
        var chats: ListChannelFragment? = null
        assertTrue(screens.describe(), screens.waitUntil {
            // Waits for a resumed list fragment, so the requireView call below has a view to
            // return.
            chats = screens.fragments(main.supportFragmentManager).filterIsInstance<ListChannelFragment>().firstOrNull { it.isResumed }
            chats != null
        })

        // The SOS button's id comes from the app's own R, not the chat library's.
        chats!!.requireView().findViewById<View>(R.id.action_create_sos).performClick()

        assertTrue(screens.describe(), screens.waitUntil {
            // Passes only when a CreateNewShopSOSV2DialogFragment is in the main screen's
            // fragments and its dialog is showing.
            screens.fragments(main.supportFragmentManager).any { it is CreateNewShopSOSV2DialogFragment && it.dialog?.isShowing == true }
        })
    }
}

/*
 * Robolectric test, on a fixed phone-sized screen, that walks from the orders tab to one order's
 * detail and presses its chat button. A MockWebServer answers the log-in calls, a feed with one
 * order A101, the order's detail and a customer-service channel lookup. Each request's full path
 * is kept in paths and added to the last failure message. The test waits at each step for data to
 * load and views to be drawn, then checks that ChatCSKHAppShopActivity opens with the order and
 * channel cs-77 in its conversation fragment's arguments.
 */
package vn.obtenia.ghtk_pro.activities

import android.view.View
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment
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
import org.robolectric.annotation.Config
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.StartScreens
import vn.obtenia.ghtk_pro.activities.mainnew.ChatCSKHAppShopActivity
import vn.obtenia.ghtk_pro.shop.presentation.ui.listorder.OrderManagerFragment
import vn.obtenia.ghtk_pro.shop.presentation.ui.manageorder.ListOrderV5Fragment

/** Orders tab → an order → its detail → the chat button: the shop's customer-service chat opens about the order. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp") // a phone's screen: the orders tab's header takes 400 px above its list
class MainActivityOrderChatTest {
    private val server = MockWebServer()
    private val screens = StartScreens()
    /**
     * Full request paths, query included, so a failure shows exactly which calls were made.
     */
    private val paths = mutableListOf<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.substringBefore('?')
                // Written from server threads and read by the test, hence the lock.
                synchronized(paths) { paths += request.path!! }
                return when {
                    path.endsWith("/auth/check") -> MockResponse().setBody(
                        """{"success":true,"data":[{"marketplace":"ghtk","is_pro":1,"name":"Shop Hoa","email":"hoa@shop.vn"}]}""")
                    path.endsWith("/auth/login") -> MockResponse().setBody(
                        """{"success":true,"data":{"jwt":"jwt-abc","session":"sess-1","shop_code":"S123","shop_id":"77","role":"admin"}}""")
                    path.endsWith("/shop/info") -> MockResponse().setBody(
                        """{"success":true,"data":{"Shop":{"id":"77","code":"S123","name":"Shop Hoa","tel":"0912345678",""" +
                            """"email":"hoa@shop.vn","transport_demands_id":"0"},""" +
                            """"ShopStaff":{"id":"5","role":"admin","tel":"0912345678","username":"0912345678","status_id":"1"}}}""")
                    // One order, A101, so the list is expected to hold exactly one row.
                    path.endsWith("/api/v1/feed/list") -> MockResponse().setBody(
                        """{"success":true,"data":[{"id":"101","alias":"S123.A101","order":"A101","customer_fullname":"Nguyen Van An",""" +
                            """"customer_tel":"0900000001","customer_first_address":"12 Hang Bai","customer_province":"Ha Noi","pick_money":150000,"package_status_id":"1"}]}""")
                    // Matched on the raw path because src is a query parameter; the prefix matches
                    // any suffix after shop_cskh_shop_. The first entry has an empty channel id,
                    // and the test expects cs-77, the second.
                    request.path!!.contains("channels?src=shop_cskh_shop_") -> MockResponse().setBody(
                        """{"success":true,"data":[{"channel_id":""},{"channel_id":"cs-77"}]}""")
                    // Detail of the same order A101 the feed returned.
                    path.endsWith("/api/v1/package/package-detail") -> MockResponse().setBody(
                        """{"success":true,"data":{"Package":{"id":"101","order":"A101","alias":"S123.A101","customer_fullname":"Nguyen Van An",""" +
                            """"customer_tel":"0900000001","package_status_id":1,"package_status_id_text":"Chưa tiếp nhận"},"PickLog":[]}}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        // Must be set before launch so every request reaches the mock.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        // Clears stored accounts so the log-in starts from none.
        SharedPref.removeAllShopAccount()
    }

    @After
    fun tearDown() {
        // The finally block restores the property and stops the server even if closing throws.
        try {
            screens.close()
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun theOrderDetailsChatButtonOpensTheCustomerServiceChatAboutTheOrder() {
        screens.launch()
        screens.logIn("0912345678", "Matkhau@123")
        assertTrue(screens.waitUntil { screens.opened(MainActivity::class.java) != null })
        val main = screens.opened(MainActivity::class.java)!!
        // single() fails unless exactly one ListOrderV5Fragment is in the main screen.
        val tab = screens.fragments(main.supportFragmentManager).filterIsInstance<ListOrderV5Fragment>().single()
        tab.dataBinding.buttonGroupRounded.buttons[1].performClick() // "Đơn hàng"
        // The order list inside the tab's own child fragments.
        val list = screens.fragments(tab.childFragmentManager).filterIsInstance<OrderManagerFragment>().single().dataBinding.listOrders
        // An item count of 1 only shows the data arrived; the next wait also needs the row laid
        // out before it can be clicked.
        assertTrue(screens.describe(), screens.waitUntil { list.adapter?.itemCount == 1 })
        assertTrue(screens.describe(), screens.waitUntil { list.childCount == 1 }) // the row is drawn
        // The click goes to the row's viewMain view.
        list.getChildAt(0).findViewById<View>(R.id.viewMain).performClick()
        var detail: NewDetailOrderFragment? = null
        // Waits until the detail has loaded order A101 and its chat button has a listener, since a
        // click before that would do nothing.
        assertTrue(screens.describe(), screens.waitUntil {
            detail = screens.fragments(main.supportFragmentManager).filterIsInstance<NewDetailOrderFragment>().firstOrNull()
            detail?.viewModel?.mOrder == "A101" && detail!!.binding.tvChatRequest.hasOnClickListeners()
        })

        detail!!.binding.tvChatRequest.performClick()

        // The failure message lists both the screens and the requested paths.
        assertTrue(screens.describe() + "\n" + synchronized(paths) { paths.toString() },
            screens.waitUntil { screens.opened(ChatCSKHAppShopActivity::class.java) != null })
        // The arguments of the single conversation fragment in the customer-service chat screen.
        val chat = screens.opened(ChatCSKHAppShopActivity::class.java)!!.supportFragmentManager.fragments
            .filterIsInstance<ConversationDetailsV2Fragment>().single().requireArguments()
        assertEquals("cs-77", chat.getString("EXTRA_CHANNEL_ID"))
        // The chat is tied to the order, A101, rather than to its alias.
        assertEquals("A101", chat.getString("EXTRA_PACKAGE_ORDER"))
    }
}

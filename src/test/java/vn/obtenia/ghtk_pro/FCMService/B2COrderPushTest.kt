/*
 * Robolectric test that drives the app from launch through login to a tapped order push. setUp
 * routes mock server requests by path, with the query stripped: the auth check, login and shop
 * info answers let StartScreens log in. The order list endpoint records its decoded form body and
 * returns two packages; any other path gets 404, and every path is recorded. The test pushes on
 * the active account's topic, takes the notification's tap intent, delivers it to the running
 * MainActivity, and waits until FrameDetailActivity requests the named ids and lists two items.
 */
package vn.obtenia.ghtk_pro.FCMService

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import com.bradenex.id.AuthenConstants
import com.google.firebase.messaging.RemoteMessage
import com.malinskiy.superrecyclerview.SuperRecyclerView
import java.net.URLDecoder
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.StartScreens
import vn.obtenia.ghtk_pro.activities.FrameDetailActivity
import vn.obtenia.ghtk_pro.activities.MainActivity

/** An order push on the shop's topic (its ids a JSON array), tapped while the main screen runs, opens the list of the orders it names. */
@RunWith(RobolectricTestRunner::class)
class B2COrderPushTest {
    /**
     * JUnit makes a new test instance for each test, so every test gets its own server and
     * screens.
     */
    private val server = MockWebServer()
    private val screens = StartScreens()
    /**
     * The dispatcher fills these lists on MockWebServer's threads while the test thread reads
     * them, hence the copy-on-write lists.
     */
    private val listRequests = CopyOnWriteArrayList<String>()
    private val paths = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Dropping the query lets the endsWith checks match requests that carry
                // parameters.
                val path = request.path!!.substringBefore('?')
                paths += path
                return when {
                    path.endsWith("/auth/check") -> MockResponse().setBody(
                        """{"success":true,"data":[{"marketplace":"ghtk","is_pro":1,"name":"Shop Hoa","email":"hoa@shop.vn"}]}""")
                    path.endsWith("/auth/login") -> MockResponse().setBody(
                        """{"success":true,"data":{"jwt":"jwt-abc","session":"sess-1","shop_code":"S123","shop_id":"77","role":"admin"}}""")
                    path.endsWith("/shop/info") -> MockResponse().setBody(
                        """{"success":true,"data":{"Shop":{"id":"77","code":"S123","name":"Shop Hoa","tel":"0912345678",""" +
                            """"email":"hoa@shop.vn","transport_demands_id":"0"},""" +
                            """"ShopStaff":{"id":"5","role":"admin","tel":"0912345678","username":"0912345678","status_id":"1"}}}""")
                    path.endsWith("/khach-hang/danh-sach-don-hang") -> {
                        // The form body is URL-decoded so indexed keys such as packageId[0] can be
                        // matched literally later.
                        listRequests += URLDecoder.decode(request.body.readUtf8(), "UTF-8")
                        // These package ids differ from the push's; only the two items are
                        // counted.
                        MockResponse().setBody("""{"success":true,"count":2,"pkgs":[""" +
                            """{"id":"123","alias":"S123.A1.123","customer_fullname":"Nguyễn Thị Lan"},""" +
                            """{"id":"456","alias":"S123.A1.456","customer_fullname":"Lê Văn Nam"}]}""")
                    }
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        // Removes stored shop accounts so the login starts with none active.
        SharedPref.removeAllShopAccount()
    }

    @After
    fun tearDown() {
        // finally clears the property and stops the server even when closing the screens throws.
        try {
            screens.close()
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun aTappedOrderPushOpensTheListOfItsOrders() {
        screens.launch()
        screens.logIn("0912345678", "Matkhau@123")
        assertTrue(screens.waitUntil { screens.opened(MainActivity::class.java) != null })
        val main = screens.opened(MainActivity::class.java)!!

        // the push service hands the message on the shop's topic to the app's service
        val push = RemoteMessage(bundleOf(
            "from" to SharedPref.getAccountActive().subcribeTopic,
            "type" to "8",
            "title" to "Đơn hàng đã giao",
            "message" to "2 đơn hàng đã giao thành công",
            "package_ids" to """["S987.555","S987.556"]"""
        ))
        // Setting "from" to the active account's subcribeTopic sends the message down the
        // shop-topic path; package_ids is a JSON array held as a string.
        Robolectric.setupService(B2CFirebaseMessagingService::class.java).onMessageReceived(push)
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // The first posted notification's content PendingIntent is unwrapped to the Intent it
        // would start.
        val tap = shadowOf(shadowOf(manager).getNotification(0).contentIntent).savedIntent

        // the tap reaches the main screen on top as a new intent (single top), which handles it a second later
        MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }
            .invoke(main, tap)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // describe() supplies the failure message if the detail screen never opens.
        assertTrue(screens.describe(), screens.waitUntil { screens.opened(FrameDetailActivity::class.java) != null })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) // the package list loads 200 ms after it starts
        // The recorded paths become the failure message if no list request arrives.
        assertTrue(paths.toString(), screens.waitUntil { listRequests.isNotEmpty() })
        // Both ids must appear under indexed keys in the push's order: packageId[0]=S987.555 and
        // packageId[1]=S987.556.
        assertTrue(listRequests[0], listRequests[0].contains("packageId[0]=S987.555") && listRequests[0].contains("packageId[1]=S987.556"))
        val frame = screens.opened(FrameDetailActivity::class.java)!!
        // SuperRecyclerView wraps a RecyclerView, and it is the inner one's adapter that is read.
        val list = frame.findViewById<SuperRecyclerView>(com.solriVia.EComShop.R.id.fragment_order_list_list).recyclerView
        // Two items match the two pkgs in the mocked list answer.
        assertTrue(screens.describe(), screens.waitUntil { list.adapter?.itemCount == 2 })
    }
}

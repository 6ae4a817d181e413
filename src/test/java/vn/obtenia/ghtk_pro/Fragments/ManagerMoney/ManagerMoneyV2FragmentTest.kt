package vn.obtenia.ghtk_pro.Fragments.ManagerMoney

import com.bradenex.id.AuthenConstants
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
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.StartScreens
import vn.obtenia.ghtk_pro.activities.MainActivity

@RunWith(RobolectricTestRunner::class)
class ManagerMoneyV2FragmentTest {
    private val server = MockWebServer()
    private val screens = StartScreens()
    private val requests = mutableListOf<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.substringBefore('?')
                synchronized(requests) { requests += request.method + " " + request.path + " " + request.body.clone().readUtf8() }
                return when {
                    path.endsWith("/auth/check") -> MockResponse().setBody(
                        """{"success":true,"data":[{"marketplace":"ghtk","is_pro":1,"name":"Shop Hoa","email":"hoa@shop.vn"}]}""")
                    path.endsWith("/auth/login") -> MockResponse().setBody(
                        """{"success":true,"data":{"jwt":"jwt-abc","session":"sess-1","shop_code":"S123","shop_id":"77","role":"cashier"}}""")
                    path.endsWith("/shop/info") -> MockResponse().setBody(
                        """{"success":true,"data":{"Shop":{"id":"77","code":"S123","name":"Shop Hoa","tel":"0912345678",""" +
                            """"email":"hoa@shop.vn","transport_demands_id":"0"},""" +
                            """"ShopStaff":{"id":"6","role":"cashier","tel":"0987654321","username":"lan.ketoan","status_id":"1"}}}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        SharedPref.removeAllShopAccount()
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
    fun explore() {
        screens.launch()
        screens.logIn("lan.ketoan", "Matkhau@123")
        assertTrue(screens.waitUntil { screens.opened(MainActivity::class.java) != null })
        screens.waitUntil(4_000) { false }
        val main = screens.opened(MainActivity::class.java)!!
        println("TABS " + screens.tabs(main))
        println("FRAGS " + screens.fragments(main.supportFragmentManager).map { it.javaClass.simpleName + ":" + it.isResumed })
        synchronized(requests) { requests.forEach { println("REQ $it") } }
    }
}

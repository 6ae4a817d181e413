package vn.obtenia.ghtk_pro

import com.bradenex.glogin.ui.glogin.GLoginFragment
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
import com.google.android.material.tabs.TabLayout
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.activities.EcomActivity
import vn.obtenia.ghtk_pro.activities.MainActivity

/** The program's start: the launcher, the login screen, and a shop's log-in that opens the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val server = MockWebServer()
    private val paths = mutableListOf<String>()
    private val screens = StartScreens()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.substringBefore('?')
                synchronized(paths) { paths += path }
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
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        // SharedPref keeps the preferences of the first application it saw: accounts stored by another test stay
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

    /**
     * One run, as a user meets it: with no stored account the launcher reaches the login screen; the log-in through it
     * builds the shop's account and opens MainActivity, whose tabs are the admin's with the orders tab selected.
     */
    @Test
    fun withNoStoredAccountTheStartReachesTheLoginScreenWhoseLogInOpensTheMainScreen() {
        assertTrue(SharedPref.getAllAccounts().isEmpty())

        screens.launch()
        screens.waitUntil { screens.current is EcomActivity }
        val login = screens.current as EcomActivity
        val shown = screens.fragments(login.supportFragmentManager).filterIsInstance<GLoginFragment>().single()
        assertTrue(shown.isResumed)
        assertEquals("Đăng ký shop mới", shown.dataBinding.tvRegister.text.toString())

        screens.logIn("0912345678", "Matkhau@123")
        assertTrue(screens.waitUntil { screens.opened(MainActivity::class.java) != null })
        val main = screens.opened(MainActivity::class.java)!!
        assertEquals(listOf("1001", "Chats", "Đơn hàng", "Tài khoản"), screens.tabs(main))
        assertEquals(2, main.findViewById<TabLayout>(R.id.tableLayout).selectedTabPosition)
        val account = SharedPref.getAccountActive()
        assertEquals("77", account.shopId)
        assertEquals("admin", account.staffRole)
        synchronized(paths) {
            assertTrue(paths.toString(), paths.any { it.endsWith("/auth/login") } && paths.any { it.endsWith("/shop/info") })
        }
    }

    /** The login form names its fields and its forgotten-password link; logged in with a blank password, it asks for one. */
    @Test
    fun theLoginFormNamesItsFieldsAndABlankPasswordAsksForOne() {
        screens.launch()
        screens.waitUntil { screens.current is EcomActivity }
        screens.logIn("0912345678", "")
        val shown = screens.describe().lines().map { it.trim() }
        assertTrue(shown.toString(), shown.containsAll(listOf("Số điện thoại", "Mật khẩu", "[Nhập mật khẩu]", "Quên mật khẩu", "Vui lòng nhập mật khẩu")))
        assertTrue(shown.toString(), "Vui lòng nhập số điện thoại" !in shown)
        synchronized(paths) { assertTrue(paths.toString(), paths.none { it.endsWith("/auth/login") }) }
    }
}

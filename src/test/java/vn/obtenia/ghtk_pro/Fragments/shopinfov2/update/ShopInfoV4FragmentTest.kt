package vn.obtenia.ghtk_pro.Fragments.shopinfov2.update

import android.widget.TextView
import com.bradenex.id.AuthenConstants
import com.google.android.material.tabs.TabLayout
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
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.StartScreens
import vn.obtenia.ghtk_pro.activities.MainActivity

/**
 * The account tab ("Tài khoản") of a shop logged in through the program's start: what it shows from the server and
 * the screens its actions open.
 */
@RunWith(RobolectricTestRunner::class)
class ShopInfoV4FragmentTest {
    private val server = MockWebServer()
    private val screens = StartScreens()
    private val requests = mutableListOf<RecordedRequest>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.substringBefore('?')
                synchronized(requests) { requests += request }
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

    /** Logs the shop in through the start, selects the account tab and returns its fragment. */
    private fun openAccountTab(): ShopInfoV4Fragment {
        screens.launch()
        screens.logIn("0912345678", "Matkhau@123")
        assertTrue(screens.waitUntil { screens.opened(MainActivity::class.java) != null })
        val main = screens.opened(MainActivity::class.java)!!
        main.findViewById<TabLayout>(R.id.tableLayout).getTabAt(3)!!.select()
        var tab: ShopInfoV4Fragment? = null
        assertTrue(screens.waitUntil {
            tab = screens.fragments(main.supportFragmentManager).filterIsInstance<ShopInfoV4Fragment>().firstOrNull { it.isResumed }
            tab != null
        })
        return tab!!
    }

    @Test
    fun theAccountTabShowsTheShopsInfoFromTheServer() {
        val tab = openAccountTab()
        val name = tab.requireView().findViewById<TextView>(R.id.textShopName)
        assertTrue(screens.waitUntil { name.text.toString() == "S123 - Shop Hoa" })
        assertEquals("Shop Hoa", tab.shopInfo!!.onlyShopName)
        synchronized(requests) { assertTrue(requests.any { it.path!!.contains("shop/api/v1/shop/info") }) }
    }
}

/*
 * Robolectric tests that drive the add-account screen against a local MockWebServer, which answers
 * the check, log-in and shop-info endpoints with fixed JSON and any other path with 404. setUp
 * points the app's server URL system property at the mock and empties the stored accounts, and
 * tearDown undoes both after closing the screens. Each test seeds one account with storeAccount,
 * logs in through StartScreens, then checks what SharedPref holds, which requests were made and
 * which screens opened.
 */
package vn.obtenia.ghtk_pro.activities

import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.`object`.Shop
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
import vn.obtenia.ghtk_pro.Objects.Account
import vn.obtenia.ghtk_pro.Objects.ShopType2
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.StartScreens

/** Adding a second shop account from the account tab: the log-in stores it before the first, makes it active and restarts the app. */
@RunWith(RobolectricTestRunner::class)
class AddAccountActivityTest {
    private val server = MockWebServer()
    private val screens = StartScreens()
    /**
     * Every request path, without its query, in arrival order; the dispatcher runs on the server's
     * threads, so it is written and read only under synchronized(paths).
     */
    private val paths = mutableListOf<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The query is cut off so the endsWith matches below hold whatever parameters a
                // call adds.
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
        // Set before any screen starts so the app's requests go to the mock; the URL ends with
        // "/".
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        // Each test then starts with only the account it stores itself.
        SharedPref.removeAllShopAccount()
    }

    @After
    fun tearDown() {
        // The finally block clears the property and stops the server even when closing the screens
        // throws, so the next test never sees a stale URL.
        try {
            screens.close()
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    /**
     * Builds a Shop whose id and code are both the given code and whose name is "Shop <code>",
     * then stores an Account for it with that shop id and the given staff role.
     */
    private fun storeAccount(code: String, role: String) {
        val shop = Shop()
        shop.id = code
        shop.code = code
        shop.name = "Shop $code"
        SharedPref.addAccount(Account(ShopType2(), shop.name, "0900000000").setShopId(shop.id).setStaffRole(role).setShopInfo(shop))
    }

    @Test
    fun logInOfAnotherShopIsStoredFirstMadeActiveAndRestartsTheApp() {
        // S999 differs from the S123 the mock log-in returns, so the log-in counts as a new
        // account.
        storeAccount("S999", "admin")

        screens.start(AddAccountActivity::class.java)
        screens.logIn("0912345678", "Matkhau@123")

        assertTrue(screens.waitUntil { SharedPref.getAllAccounts().size == 2 })
        // the new account goes first and becomes the active one
        assertEquals(listOf("S123", "S999"), SharedPref.getAllAccounts().map { it.shopInfo.code })
        // "77" is the shop_id of the log-in and shop-info responses, not of the seeded S999.
        assertEquals("77", SharedPref.getAccountActive().shopId)
        assertTrue(screens.waitUntil { screens.opened(EcomActivity::class.java) != null })
        // The add-account screen must already be finishing once EcomActivity is open.
        assertTrue(screens.opened(AddAccountActivity::class.java)!!.isFinishing)
    }

    @Test
    fun theSameShopAndRoleAgainIsRefusedAndNothingIsStored() {
        // Same code S123 and role admin as the mock log-in returns, so the log-in is a duplicate.
        storeAccount("S123", "admin")

        screens.start(AddAccountActivity::class.java)
        screens.logIn("0912345678", "Matkhau@123")

        // describe() is the failure message, so a timeout shows what the screen held instead of
        // the duplicate-account text.
        assertTrue(screens.describe(), screens.waitUntil { screens.describe().contains("Tài khoản này đã tồn tại") })
        assertEquals(1, SharedPref.getAllAccounts().size)
        // The refusal comes before any shop-info request: no recorded path ends with /shop/info.
        synchronized(paths) { assertTrue(paths.toString(), paths.none { it.endsWith("/shop/info") }) }
    }
}

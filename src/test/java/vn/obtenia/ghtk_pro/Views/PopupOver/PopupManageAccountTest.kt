/*
 * Logs a shop in against a mock server, then stores a second shop account beside it. It opens the
 * account tab's switcher popup and binds its rows by hand. One test picks the other row and
 * confirms, then checks that the active account changes, MainActivity finishes and SplashActivity
 * is the next activity started. The other picks the active row and checks that only a message
 * shows and nothing switches. Both tests rely on openSwitcher's order: the logged-in account is
 * row 0 and the added one is row 1.
 */
package vn.obtenia.ghtk_pro.Views.PopupOver

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.`object`.Shop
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vn.obtenia.ghtk_pro.Fragments.shopinfov2.update.ShopInfoV4Fragment
import vn.obtenia.ghtk_pro.Objects.Account
import vn.obtenia.ghtk_pro.Objects.ShopType2
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.StartScreens
import vn.obtenia.ghtk_pro.activities.MainActivity
import vn.obtenia.ghtk_pro.activities.SplashActivity

/** The account tab's account switcher: another stored shop account, picked and confirmed, becomes the active one and the app restarts. */
@RunWith(RobolectricTestRunner::class)
class PopupManageAccountTest {
    private val server = MockWebServer()
    private val screens = StartScreens()

    @Before
    fun setUp() {
        // Answers the three log-in calls; any other request gets a 404.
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
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        // Clears stored accounts, so the switcher lists only this test's two accounts.
        SharedPref.removeAllShopAccount()
    }

    @After
    fun tearDown() {
        // Cleanup still clears the property and stops the server if closing an activity throws.
        try {
            screens.close()
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    /**
     * The root comes first, then its descendants depth-first.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** Logs in, stores a second shop account, opens the account tab's switcher and returns the main screen and the switcher's rows. */
    @Suppress("UNCHECKED_CAST")
    private fun openSwitcher(): Pair<MainActivity, List<RecyclerView.ViewHolder>> {
        screens.launch()
        screens.logIn("0912345678", "Matkhau@123")
        assertTrue(screens.waitUntil { screens.opened(MainActivity::class.java) != null })
        // a second shop account stored by an earlier log-in (adding makes it active: the logged-in one is made active again)
        val other = Shop().apply { id = "88"; code = "S999"; name = "Shop Lan" }
        // The Shop is set as shopInfo so that the row can show its name and the line below can
        // match on its code.
        SharedPref.addAccount(Account(ShopType2(), other.name, "0900000000").setShopId(other.id).setStaffRole("admin").setShopInfo(other))
        // "S123" is the shop code from the shop/info answer. first throws if no stored account
        // carries it.
        SharedPref.changeAccountActive(SharedPref.getAllAccounts().first { it.shopInfo.code == "S123" })
        val main = screens.opened(MainActivity::class.java)!!
        // Index 3 is the fourth tab, which in the admin's tab list shown in StartTest is the
        // account tab.
        main.findViewById<TabLayout>(R.id.tableLayout).getTabAt(3)!!.select()
        var tab: ShopInfoV4Fragment? = null
        // Selecting the tab adds its fragment later, so the test polls until one is resumed.
        assertTrue(screens.waitUntil {
            tab = screens.fragments(main.supportFragmentManager).filterIsInstance<ShopInfoV4Fragment>().firstOrNull { it.isResumed }
            tab != null
        })
        tab!!.requireView().findViewById<View>(R.id.switch_account_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Robolectric keeps the last PopupWindow shown from the application; the switcher is read
        // from there.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        val list = views(popup.contentView).filterIsInstance<RecyclerView>().single()
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // One holder is created and bound per item with view type 0, rather than read from the
        // list's laid-out children. A row's click then runs whatever onBindViewHolder attached to
        // its view.
        val rows = (0 until adapter.itemCount).map { i -> adapter.createViewHolder(list, 0).also { adapter.onBindViewHolder(it, i) } }
        // The logged-in account comes first and the added one second.
        assertEquals(listOf("Shop Hoa", "Shop Lan"), rows.map { it.itemView.findViewById<TextView>(R.id.account_name_tv).text.toString() })
        return main to rows
    }

    /** The texts of the main screen's open dialogs (an API error may put an error screen in front of it). */
    private fun dialogTexts(main: MainActivity): List<TextView> =
        screens.fragments(main.supportFragmentManager).filterIsInstance<DialogFragment>().filter { it.dialog?.isShowing == true }
            .flatMap { views(it.dialog!!.window!!.decorView) }.filterIsInstance<TextView>().filter { it.isShown }

    @Test
    fun pickingAnotherStoredAccountAndConfirmingMakesItActiveAndRestartsTheApp() {
        val (main, rows) = openSwitcher()
        // Row 1 is the added account, with id "88".
        rows[1].itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // first throws if no shown dialog text reads "Đăng nhập", which makes the test fail.
        dialogTexts(main).first { it.text.toString() == "Đăng nhập" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("88", SharedPref.getAccountActive().shopId)
        // the app starts again from its splash screen, under the account picked
        assertTrue(main.isFinishing)
        // peek leaves the started intent in the queue, unlike nextStartedActivity.
        assertEquals(SplashActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className)
    }

    @Test
    fun pickingTheActiveAccountOnlySaysSoAndSwitchesNothing() {
        val (main, rows) = openSwitcher()
        // Row 0 is the active account.
        rows[0].itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val shown = dialogTexts(main).map { it.text.toString() }
        // The message must show and the confirm text must not, so no switch can be confirmed.
        assertTrue(shown.toString(), shown.contains("Bạn đang đăng nhập tài khoản này") && "Đăng nhập" !in shown)
        // The logged-in shop's id from the log-in answer is still active.
        assertEquals("77", SharedPref.getAccountActive().shopId)
        assertTrue(!main.isFinishing)
    }
}

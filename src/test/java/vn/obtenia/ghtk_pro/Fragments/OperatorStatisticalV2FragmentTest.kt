/*
 * Logs an admin in through StartScreens against a local MockWebServer that answers login, shop
 * info and the order-trend dashboard; every other path gets a 404. Both tests then select tab
 * index 3 and wait for OperatorStatisticalV2Fragment. The first test checks the figures built from
 * the current and past summaries, and that tapping the operator view opens ShopInfoActivity with
 * ResumeOperatorDialogFragment. The second taps the money line, waits for LineMoneyFragment, and
 * checks that its header opens ShopWalletFragment in that same activity.
 */
package vn.obtenia.ghtk_pro.Fragments

import android.os.Looper
import java.time.Duration
import android.view.View
import android.widget.TextView
import com.bradenex.orderprocess.fragment.operatorfragment.linemoney.LineMoneyFragment
import vn.obtenia.ghtk_pro.Fragments.ManagerMoney.ShopWalletFragment
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.R as OR
import com.bradenex.orderprocess.fragment.operatorfragment.operator.ResumeOperatorDialogFragment
import com.google.android.material.tabs.TabLayout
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
import org.robolectric.Shadows.shadowOf
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.StartScreens
import vn.obtenia.ghtk_pro.activities.MainActivity
import vn.obtenia.ghtk_pro.activities.ShopInfoActivity

/** The operation statistics of the account tab: the week's order figures from the server, and the operation report they open. */
@RunWith(RobolectricTestRunner::class)
class OperatorStatisticalV2FragmentTest {
    private val server = MockWebServer()
    private val screens = StartScreens()

    @Before
    fun setUp() {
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
                    // Current incurred 120 and picked 100 should give "120 / 100 ĐH". Delivered is
                    // the only field whose current minus past is -5 (80 − 85), which matches the
                    // "-5 ĐH" the test expects.
                    path.endsWith("/api/v1/dashboard/order-trend") -> MockResponse().setBody(
                        """{"success":true,"data":{"current":{"summary":{"incurred":120,"picked":100,"delivering":7,"delivered":80}},""" +
                            """"past":{"summary":{"incurred":100,"picked":90,"delivering":5,"delivered":85}}}}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        // Clears accounts saved by earlier tests, so each login starts with no stored shop.
        SharedPref.removeAllShopAccount()
    }

    @After
    fun tearDown() {
        // The finally block clears the property and stops the server even if closing the screens
        // throws.
        try {
            screens.close()
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun theAccountTabShowsTheWeeksOrderFiguresAndOpensTheOperationReport() {
        screens.launch()
        screens.logIn("0912345678", "Matkhau@123")
        assertTrue(screens.waitUntil { screens.opened(MainActivity::class.java) != null })
        val main = screens.opened(MainActivity::class.java)!!
        // Tab index 3 is the account tab holding the statistics.
        main.findViewById<TabLayout>(R.id.tableLayout).getTabAt(3)!!.select()
        var stats: OperatorStatisticalV2Fragment? = null
        assertTrue(screens.waitUntil {
            stats = screens.fragments(main.supportFragmentManager).filterIsInstance<OperatorStatisticalV2Fragment>().firstOrNull { it.isResumed }
            // The fragment can resume before the order-trend reply arrives, so the wait also
            // requires the first figure to be filled in.
            stats != null && stats!!.binding.textRow1Col1Index.text.toString() == "120 / 100 ĐH"
        })
        val changed = stats!!.requireView().findViewById<TextView>(OR.id.textRow1Col2IndexChanged).text.toString()
        // The changed figure is read through the orderprocess module's resource ids (OR), not the
        // app's R.
        assertTrue(changed, changed == "-5 ĐH")

        stats!!.binding.viewOperator.performClick()
        // Moves the main looper's clock 700 ms so any delayed work posted by the tap runs before
        // the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        // describe() supplies the failure message when ShopInfoActivity never becomes current.
        assertTrue(screens.describe(), screens.waitUntil { screens.current is ShopInfoActivity })
        val report = screens.current as ShopInfoActivity
        // The operation report is a dialog fragment in ShopInfoActivity's own fragment manager.
        assertTrue(screens.waitUntil { report.supportFragmentManager.fragments.any { it is ResumeOperatorDialogFragment && it.isResumed } })
    }

    @Test
    fun theMoneyLineOpensTheWalletFromItsHeader() {
        screens.launch()
        screens.logIn("0912345678", "Matkhau@123")
        assertTrue(screens.waitUntil { screens.opened(MainActivity::class.java) != null })
        val main = screens.opened(MainActivity::class.java)!!
        main.findViewById<TabLayout>(R.id.tableLayout).getTabAt(3)!!.select()
        var stats: OperatorStatisticalV2Fragment? = null
        // Unlike the first test, this wait needs only a resumed fragment, not the server's
        // figures.
        assertTrue(screens.waitUntil {
            stats = screens.fragments(main.supportFragmentManager).filterIsInstance<OperatorStatisticalV2Fragment>().firstOrNull { it.isResumed }
            stats != null
        })

        stats!!.binding.btnLineMoney.performClick()
        // Moves the main looper's clock 700 ms so delayed work posted by the tap runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        assertTrue(screens.describe(), screens.waitUntil { screens.current is ShopInfoActivity })
        val money = screens.current as ShopInfoActivity
        var line: LineMoneyFragment? = null
        assertTrue(screens.waitUntil {
            line = money.supportFragmentManager.fragments.filterIsInstance<LineMoneyFragment>().firstOrNull { it.isResumed }
            line != null
        })
        // The header id comes from the orderprocess module's resources, the same set
        // LineMoneyFragment's view is searched with.
        line!!.requireView().findViewById<View>(OR.id.header).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        // The wallet must appear resumed and with a view in the same ShopInfoActivity, not in a
        // newly started activity.
        assertTrue(screens.describe(), screens.waitUntil {
            money.supportFragmentManager.fragments.any { it is ShopWalletFragment && it.isResumed && it.view != null }
        })
    }
}

/*
 * Drives the cashier's money tab in Robolectric. The cashier logs in through StartScreens, tab
 * index 2 is selected, and the test waits for a ManageMoneyFragment that has a view. A local
 * MockWebServer answers the login, dashboard, bill list, quick-transfer, post-office and debt-bill
 * paths with fixed JSON. It logs each request's method, path and body; requested filters that log
 * by substring, so tests can assert what was sent. The three tests cover the rendered next payment
 * and bills, the range sent for a first-day-only filter, and the post-office transfer built from
 * the dashboard amount, the chosen office and the device location.
 */
package vn.obtenia.ghtk_pro.Fragments.ManagerMoney

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.dialogdefaultios.PopupDefaultIOS
import com.bradenex.id.AuthenConstants
import com.google.android.material.tabs.TabLayout
import com.squareup.picasso.PicassoProvider
import java.net.URLDecoder
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener
import vn.obtenia.ghtk_pro.Controllers.ManageMoneyController
import vn.obtenia.ghtk_pro.Fragments.Dialogs.CoDFast.CoDFastPopup
import vn.obtenia.ghtk_pro.Fragments.Dialogs.SelectFilterTime.SelectTimeModel
import vn.obtenia.ghtk_pro.Fragments.ManageMoneyFragment
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.StartScreens
import vn.obtenia.ghtk_pro.activities.MainActivity

/**
 * The money tab (ManagerMoneyV2Fragment with ManageMoneyFragment) as a shop's cashier meets it after logging in through
 * the program's start: the next payment and the bills, and the quick CoD
 * popup's post-office transfer (CoDFastPopup).
 */
@RunWith(RobolectricTestRunner::class)
class ManagerMoneyV2FragmentTest {
    private val server = MockWebServer()
    private val screens = StartScreens()
    /**
     * Each entry is "METHOD path body" with the query kept in the path, so both query and form
     * parameters can be searched.
     */
    private val requests = mutableListOf<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.substringBefore('?')
                // Reading a clone of the body buffer leaves the request body itself unread; the
                // lock is needed because dispatch runs off the test thread.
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
                    // audit_mon and available_cash are both 1470000. The first and third tests
                    // expect this amount shown as "1.470.000 đ" and sent as amount=1470000.
                    path.endsWith("/api/v1/cashflow/statistic-money") -> MockResponse().setBody(
                        """{"success":true,"data":{"next":{"pick_mon":1500000,"deliver_fee":30000,"audit_mon":1470000,""" +
                            """"available_cash":1470000,"count":3,"deb_bill":250000,"debt_bill_ids":["7001","7002"]},"is_cash_advance":"0","allow_trans_realtime":true}}""")
                    // The second bill's audit_mon of 780000 is what the first test expects
                    // rendered as "780.000 đ".
                    path.endsWith("/api/v1/cashflow/list-bill") -> MockResponse().setBody(
                        """{"success":true,"data":{"his":{"total":{"aud_total":2,"pick_mon":2300000,"total_fee":50000,"audit_mon":2250000}},""" +
                            """"list_all_bill":[""" +
                            """{"bill_id":"9001","bill":"B9001","total":"3","pick_mon":1500000,"total_fee":30000,"audit_mon":1470000,"created":"2026-12-10 10:00:00"},""" +
                            """{"bill_id":"9002","bill":"B9002","total":"2","pick_mon":800000,"total_fee":20000,"audit_mon":780000,"created":"2026-12-12 10:00:00"}]}}""")
                    path.endsWith("/khach-hang/quick-transfer/getMoneyCanAuditQuick") -> MockResponse().setBody(
                        """{"success":true,"data":{"canAudit":true,"cashback":1450000,"transfer_fee":5000,"quick_fee":15000,"count_pkg":3,""" +
                            """"packages":["A101","A102","A103"],"bank_info":{"bank_account":"0123456789","bank_name":"VCB","bank_own":"LAN TRAN"}}}""")
                    // A single office with id BC12, which the third test selects and then expects
                    // in the request as station_id=BC12.
                    path.endsWith("/khach-hang/buu-cuc") -> MockResponse().setBody(
                        """{"success":true,"data":[{"id":"BC12","name":"Bưu cục Hoàn Kiếm","coords":{"lat":"21.028","lng":"105.85"},""" +
                            """"address":"12 Hàng Bài","distance":1.2,"status":"1","time_work":"7h-21h"}]}""")
                    path.endsWith("/khach-hang/quick-transfer/requestAuditCash") -> MockResponse().setBody(
                        """{"success":true,"data":{"fn_cashback":"1465000","dead_line":"2026-12-17 21:00"}}""")
                    // Returns the two debt bills whose ids match the dashboard's debt_bill_ids.
                    path.endsWith("/reports/listDebtBill") -> MockResponse().setBody(
                        """{"success":true,"list_debt_bill":[""" +
                            """{"bill_id":"7001","bill":"N7001","total":"1","pick_mon":0,"total_fee":150000,"audit_mon":-150000,"created":"2026-12-01 10:00:00"},""" +
                            """{"bill_id":"7002","bill":"N7002","total":"2","pick_mon":0,"total_fee":100000,"audit_mon":-100000,"created":"2026-12-02 10:00:00"}]}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        SharedPref.removeAllShopAccount()
        // the single-click guard keeps the last tap's time across tests, while each test's clock starts again
        OnSingleClickListener::class.java.getDeclaredField("mLastClickTime").apply { isAccessible = true }.setLong(null, -1_000_000L)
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
     * The shared entry for all three tests. It asserts the label of tab 2 before selecting it, so
     * a reordered tab bar fails here rather than later. It returns the first ManageMoneyFragment
     * whose view exists, because a fragment can be registered before its view is created.
     */
    private fun moneyPage(): ManageMoneyFragment {
        screens.launch()
        screens.logIn("lan.ketoan", "Matkhau@123")
        assertTrue(screens.waitUntil { screens.opened(MainActivity::class.java) != null })
        val main = screens.opened(MainActivity::class.java)!!
        assertEquals("Dòng tiền", screens.tabs(main)[2])
        main.findViewById<TabLayout>(R.id.tableLayout).getTabAt(2)!!.select()
        var page: ManageMoneyFragment? = null
        assertTrue(screens.waitUntil {
            // The lambda stores its match in page, so the fragment found by the wait can be
            // returned once the wait ends.
            page = screens.fragments(main.supportFragmentManager).filterIsInstance<ManageMoneyFragment>().firstOrNull { it.view != null }
            page != null
        })
        return page!!
    }

    /**
     * Matches anywhere in the logged line, so a path or a parameter name such as
     * fr_date_pick_money can both be used as the key.
     */
    private fun requested(path: String): List<String> = synchronized(requests) { requests.filter { it.contains(path) } }

    /** A cashier's money tab: the next payment's amounts from the dashboard and the bills from the bill list. */
    @Test
    fun theMoneyTabShowsTheNextPaymentAndTheBillsFromTheServer() {
        val page = moneyPage()
        // Both the dashboard and the bill list must have been requested before the list contents
        // mean anything.
        assertTrue(screens.waitUntil { requested("/api/v1/cashflow/statistic-money").isNotEmpty() && requested("/api/v1/cashflow/list-bill").isNotEmpty() })
        val list = page.requireView().findViewById<ListView>(R.id.fragment_manage_money_list)
        // the list's header, two bills and the load-more footer
        assertTrue(screens.waitUntil { list.adapter.count == 4 })
        // A condition that is never true turns waitUntil into a fixed 500 ms pause, letting late
        // updates settle; the result is ignored.
        screens.waitUntil(500) { false }
        // ListView only creates child views during layout. Measuring 1080 wide and up to 20000
        // tall lets all four items be laid out so texts can read them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 20000)
        val shown = texts(list)
        // The amount 1470000 rendered with dot grouping and the " đ" suffix.
        assertTrue(shown.toString(), shown.contains("1.470.000 đ"))
        // Each bill's label is its bill code, " - ", its order total and "ĐH".
        assertTrue(shown.toString(), shown.contains("B9001 - 3 ĐH") && shown.contains("B9002 - 2 ĐH"))
        assertTrue(shown.toString(), shown.contains("780.000 đ"))
    }

    /** A range with only its first day chosen asks for the money from that day on, with no end time standing alone. */
    @Test
    fun aRangeWithOnlyItsFirstDaySendsNoLoneEndTime() {
        val page = moneyPage()
        assertTrue(screens.waitUntil { requested("/api/v1/cashflow/statistic-money").isNotEmpty() })
        // Calls the controller directly with a custom range whose fourth argument, the end, is
        // empty, bypassing the filter UI.
        ManageMoneyController(page.requireContext()).getMoneyFlowV2(SelectTimeModel("Tuỳ chọn", "Chọn khoảng thời gian", "2026-12-01", ""), null)
        assertTrue(screens.waitUntil { requested("fr_date_pick_money").isNotEmpty() })
        // Decoding turns the encoded space before 00:00:00 back into a space, so the plain-text
        // checks below can match.
        val sent = URLDecoder.decode(requested("fr_date_pick_money").first(), "UTF-8")
        assertTrue(sent, sent.contains("fr_date_pick_money=2026-12-01 00:00:00"))
        // 23:59:59 is the end-of-day time an end bound would carry, so its absence shows that no
        // end time was sent.
        assertFalse(sent, sent.contains("23:59:59"))
    }

    /**
     * The quick CoD's post-office option: the popup opened from the money tab lists the post offices near the shop,
     * and confirming one sends the transfer request with the office, the place and the amount to be paid there.
     */
    @Test
    fun thePostOfficeTransferSendsTheChosenOfficeAndTheAmount() {
        val app = RuntimeEnvironment.getApplication()
        // what the platform does at start for the providers the manifest names
        Robolectric.setupContentProvider(PicassoProvider::class.java, "vn.obtenia.ghtk_pro.com.squareup.picasso")
        // Location permission, location services and the GPS provider are all enabled so the
        // popup's location request can be answered.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setLocationEnabled(true)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val page = moneyPage()
        assertTrue(screens.waitUntil { requested("/api/v1/cashflow/statistic-money").isNotEmpty() })
        // the dashboard's answer is in (its header shows the amount to reconcile): the CoD popup takes its amounts from it
        val list = page.requireView().findViewById<ListView>(R.id.fragment_manage_money_list)
        // getView(0) inflates the header. Waiting until textRedundantForControl shows "1.470.000
        // đ" ensures the dashboard answer has been applied before the CoD button is tapped.
        assertTrue(screens.waitUntil {
            list.adapter?.getView(0, null, list)?.findViewById<TextView>(R.id.textRedundantForControl)?.text?.toString() == "1.470.000 đ"
        })

        page.requireView().findViewById<View>(R.id.btnCodFast).performClick()
        var popup: CoDFastPopup? = null
        assertTrue(screens.waitUntil {
            // The popup may be shown through either fragment manager, so both are searched.
            // isResumed excludes one still starting or already gone.
            popup = screens.fragments(page.childFragmentManager).plus(screens.fragments(page.parentFragmentManager))
                .filterIsInstance<CoDFastPopup>().firstOrNull { it.isResumed }
            popup != null
        })
        val dialog = popup!!
        // Choosing rb_cod is the step that leads to the post-office list in this flow.
        dialog.requireView().findViewById<RadioButton>(R.id.rb_cod).performClick()
        // the popup asks for the place once its amounts are shown (200 ms after it opens); the device answers it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // The latitude and longitude must come back in the request as lat=21.03 and lng=105.85;
        // the fix is stamped with the current clock.
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 21.03; longitude = 105.85; time = System.currentTimeMillis()
        })
        assertTrue(screens.waitUntil { requested("/khach-hang/buu-cuc").isNotEmpty() })
        val offices = dialog.requireView().findViewById<RecyclerView>(R.id.listBC)
        assertTrue(screens.waitUntil { offices.adapter?.itemCount == 1 })
        // RecyclerView only creates its rows after measure and layout; 4000 tall is room for the
        // single office row.
        offices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        offices.layout(0, 0, 1080, 4000)
        assertTrue(texts(offices).contains("Bưu cục Hoàn Kiếm"))
        // Child 0 is the only office row, and its select image marks that office as chosen.
        offices.getChildAt(0).findViewById<View>(R.id.row_post_office_img_select).performClick()

        dialog.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        var confirm: PopupDefaultIOS? = null
        assertTrue(screens.waitUntil {
            // The confirmation may be shown through either manager of the CoD popup, so both are
            // searched.
            confirm = screens.fragments(dialog.childFragmentManager).plus(screens.fragments(dialog.parentFragmentManager))
                .filterIsInstance<PopupDefaultIOS>().firstOrNull { it.isResumed }
            confirm != null
        })
        // PopupDefaultIOS draws in its own dialog window, so its texts are read from that window's
        // decorView.
        val agree = texts(confirm!!.dialog!!.window!!.decorView)
        assertTrue(agree.toString(), agree.contains("Bạn có chắc chắn muốn chuyển tiền CoD nhanh không?"))
        clickText(confirm!!.dialog!!.window!!.decorView, "Đồng ý")
        assertTrue(screens.waitUntil { requested("/khach-hang/quick-transfer/requestAuditCash").isNotEmpty() })
        // single() also proves that exactly one transfer request was sent.
        val sent = requested("/khach-hang/quick-transfer/requestAuditCash").single()
        assertTrue(sent, sent.startsWith("POST "))
        assertTrue(sent, sent.contains("station_id=BC12") && sent.contains("lat=21.03") && sent.contains("lng=105.85"))
        // The amount is the dashboard's 1470000, not the 1450000 cashback from
        // getMoneyCanAuditQuick.
        assertTrue(sent, sent.contains("amount=1470000"))
    }

    /**
     * Taps the first TextView whose text equals text exactly, then idles the main looper so work
     * posted by the tap runs.
     */
    private fun clickText(root: View, text: String) {
        val view = views(root).first { it is TextView && it.text.toString() == text }
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Lists the root first and then each child's subtree, depth first.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /**
     * The TextView case comes first, so any TextView subclass counts as a leaf; other ViewGroups
     * recurse, and all other views contribute nothing.
     */
    private fun texts(root: View): List<String> = when {
        root is TextView -> listOf(root.text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }
}

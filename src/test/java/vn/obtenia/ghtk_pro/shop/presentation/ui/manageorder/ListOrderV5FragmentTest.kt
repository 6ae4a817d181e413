/*
 * Logs a shop admin in through the program's start and exercises the orders tab in three ways: the
 * "Đơn hàng" segment's list of server orders and its search term, the copy action's toast, and the
 * search-and-print path to the actions on ticked orders and their copy. A MockWebServer dispatcher
 * answers by path with the query removed and records each request as its method, full path and
 * body. The tests read those records back through feedBodies or directly. setUp also resets the
 * single-click guard's stored time and PackagesListPref, so state from an earlier test does not
 * carry over. Each test starts with ordersTab, which launches the program, logs in and returns the
 * tab.
 */
package vn.obtenia.ghtk_pro.shop.presentation.ui.manageorder

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ListView
import android.widget.TextView
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.common.PackagesListPref
import com.bradenex.orderprocess.fragment.ordermanager.CopyOrderFragment
import com.bradenex.orderprocess.fragment.ordermanager.adapter.PackageV4Adapter
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener
import vn.obtenia.ghtk_pro.Fragments.Dialogs.HandlePackagesSelectedDialogFragment
import vn.obtenia.ghtk_pro.Fragments.SearchPackageFragment
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.StartScreens
import vn.obtenia.ghtk_pro.activities.MainActivity
import vn.obtenia.ghtk_pro.activities.PackageFrameActivity
import vn.obtenia.ghtk_pro.shop.presentation.ui.listorder.OrderManagerFragment

/**
 * The orders tab (ListOrderV5Fragment) as a shop's admin meets it after logging in through the program's start: its
 * orders page lists the orders the server returns, and its search-and-print leads to the actions on the orders ticked.
 */
@RunWith(RobolectricTestRunner::class)
class ListOrderV5FragmentTest {
    private val server = MockWebServer()
    private val screens = StartScreens()
    /**
     * Each entry reads "METHOD path body"; it is written on the server's threads and read on the
     * test's, so every access takes this list's lock.
     */
    private val requests = mutableListOf<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.substringBefore('?')
                // The body is cloned before reading, so the recorded request's own buffer stays
                // unread.
                synchronized(requests) { requests += request.method + " " + request.path + " " + request.body.clone().readUtf8() }
                return when {
                    path.endsWith("/auth/check") -> MockResponse().setBody(
                        """{"success":true,"data":[{"marketplace":"ghtk","is_pro":1,"name":"Shop Hoa","email":"hoa@shop.vn"}]}""")
                    path.endsWith("/auth/login") -> MockResponse().setBody(
                        """{"success":true,"data":{"jwt":"jwt-abc","session":"sess-1","shop_code":"S123","shop_id":"77","role":"admin"}}""")
                    path.endsWith("/shop/info") -> MockResponse().setBody(
                        """{"success":true,"data":{"Shop":{"id":"77","code":"S123","name":"Shop Hoa","tel":"0912345678",""" +
                            """"email":"hoa@shop.vn","transport_demands_id":"0"},""" +
                            """"ShopStaff":{"id":"5","role":"admin","tel":"0912345678","username":"0912345678","status_id":"1"}}}""")
                    // Two orders, A101 and A102, with aliases S123.A101 and S123.A102; the tests
                    // expect both on the orders page and S123.A101 in the copy toast.
                    path.endsWith("/api/v1/feed/list") -> MockResponse().setBody(
                        """{"success":true,"data":[""" +
                            """{"id":"101","alias":"S123.A101","order":"A101","customer_fullname":"Nguyen Van An","customer_tel":"0900000001",""" +
                            """"customer_first_address":"12 Hang Bai","customer_province":"Ha Noi","pick_money":150000,"package_status_id":"1"},""" +
                            """{"id":"102","alias":"S123.A102","order":"A102","customer_fullname":"Tran Thi Binh","customer_tel":"0900000002",""" +
                            """"customer_first_address":"5 Le Loi","customer_province":"Hue","pick_money":90000,"package_status_id":"1"}]}""")
                    // The search-and-print lookup returns the same two orders wrapped in Package
                    // objects, with pick_money as strings and a total of 2.
                    path.endsWith("/app-b2c/khach-hang/don-hang/tim-don-hang-export") -> MockResponse().setBody(
                        """{"success":true,"total":2,"data":[""" +
                            """{"Package":{"id":"101","alias":"S123.A101","order":"A101","customer_fullname":"Nguyen Van An","customer_tel":"0900000001","pick_money":"150000"}},""" +
                            """{"Package":{"id":"102","alias":"S123.A102","order":"A102","customer_fullname":"Tran Thi Binh","customer_tel":"0900000002","pick_money":"90000"}}]}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        SharedPref.removeAllShopAccount()
        // the single-click guard keeps the last tap's time across tests, while each test's clock starts again
        OnSingleClickListener::class.java.getDeclaredField("mLastClickTime").apply { isAccessible = true }.setLong(null, -1_000_000L)
        // Cleared so that nothing PackagesListPref kept from an earlier test carries into this
        // one.
        PackagesListPref.resetAll()
    }

    @After
    fun tearDown() {
        // try/finally restores the property and stops the server even if closing the screens
        // throws.
        try {
            screens.close()
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    private fun ordersTab(): ListOrderV5Fragment {
        screens.launch()
        screens.logIn("0912345678", "Matkhau@123")
        assertTrue(screens.waitUntil { screens.opened(MainActivity::class.java) != null })
        val main = screens.opened(MainActivity::class.java)!!
        // single() fails if the fragments screens.fragments returns for the main screen hold no
        // ListOrderV5Fragment or more than one.
        return screens.fragments(main.supportFragmentManager).filterIsInstance<ListOrderV5Fragment>().single()
    }

    /**
     * Keeps only POST requests to /api/v1/feed/list; each entry still starts with the method and
     * path, which callers strip before parsing the body.
     */
    private fun feedBodies(): List<String> = synchronized(requests) { requests.filter { it.startsWith("POST /api/v1/feed/list") } }

    /** The orders page ("Đơn hàng" segment) lists the orders the server returns; a search sends its term to the same list. */
    @Test
    fun theOrdersPageListsTheServersOrdersAndASearchSendsItsTerm() {
        val tab = ordersTab()
        val segments = tab.dataBinding.buttonGroupRounded.buttons
        // Index 1 is checked to be "Đơn hàng" before it is clicked, so a reordering of the
        // segments fails here and not later.
        assertEquals("Đơn hàng", segments[1].text.toString())
        segments[1].performClick()
        // A feed request shows the page has started loading before its fragment is looked up.
        assertTrue(screens.waitUntil { feedBodies().isNotEmpty() })
        val page = screens.fragments(tab.childFragmentManager).filterIsInstance<OrderManagerFragment>().single()
        val list = page.dataBinding.listOrders
        assertTrue(screens.waitUntil { list.adapter?.itemCount == 2 })
        // The list is measured at 1080 wide and up to 4000 tall and then laid out by hand, so rows
        // for both items exist as children to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        // texts gathers every TextView's text in each row; an order shows as "ĐH A101", and the
        // customer name sits inside some longer text.
        val shown = (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
        assertTrue(shown.toString(), shown.contains("ĐH A101") && shown.contains("ĐH A102"))
        assertTrue(shown.toString(), shown.any { it.contains("Nguyen Van An") } && shown.any { it.contains("Tran Thi Binh") })

        tab.dataBinding.imvSearch.performClick()
        // A condition that never holds makes waitUntil just wait out its limit of 500 before the
        // term is typed.
        screens.waitUntil(500) { false }
        tab.dataBinding.edtSearch.setText("0900000002")
        // IME_ACTION_DONE submits the search the way the keyboard's done key would.
        tab.dataBinding.edtSearch.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // At least two feed posts are expected: the page's first load and the search.
        assertTrue(screens.waitUntil { feedBodies().size >= 2 })
        // The body is what follows the method and path; for the search it must carry the term as
        // customer_info and start again at page 1.
        val search = JSONObject(feedBodies().last().substringAfter("/api/v1/feed/list "))
        assertEquals("0900000002", search.getString("customer_info"))
        assertEquals(1, search.getInt("page"))
    }

    /** The copy action on an order of the orders page names, in its toast, the alias it put on the clipboard. */
    @Test
    fun theCopyActionOfAnOrderToastsTheCopiedAlias() {
        val tab = ordersTab()
        tab.dataBinding.buttonGroupRounded.buttons[1].performClick()
        assertTrue(screens.waitUntil { feedBodies().isNotEmpty() })
        val page = screens.fragments(tab.childFragmentManager).filterIsInstance<OrderManagerFragment>().single()
        assertTrue(screens.waitUntil { page.dataBinding.listOrders.adapter?.itemCount == 2 })
        // The adapter holds the orders in the server's order, so mPackages[0] is A101, whose alias
        // is S123.A101.
        val adapter = page.packageAdapterV2!!
        // Calls the copy action through the adapter's callback directly, without tapping a row's
        // menu.
        adapter.onCallback!!.onAction(PackageV4Adapter.ID_ACTION_COPY, adapter.mPackages[0])
        // Runs the posted work that shows the toast.
        shadowOf(Looper.getMainLooper()).idle()
        // The toast names the alias S123.A101, not the order code A101.
        assertEquals("Đã copy mã đơn hàng S123.A101", ShadowToast.getTextOfLatestToast())
    }

    /**
     * The orders tab's search-and-print: it opens the search of the shop's orders, whose two orders found and ticked
     * reach the actions on the selected orders ("Thao tác / 2 ĐH"), and the copy action opens the copy of both.
     */
    @Test
    fun ordersFoundAndTickedInTheSearchReachTheActionsAndTheirCopy() {
        val tab = ordersTab()
        tab.dataBinding.buttonGroupRounded.buttons[1].performClick()
        // tvSearch opens the search-and-print screen in PackageFrameActivity.
        tab.dataBinding.tvSearch.performClick()
        assertTrue(screens.waitUntil { screens.current is PackageFrameActivity })
        val frame = screens.current as PackageFrameActivity
        val search = frame.supportFragmentManager.fragments.filterIsInstance<SearchPackageFragment>().single()
        // The filter button is tapped without setting any criteria first.
        search.requireView().findViewById<View>(R.id.view_search_package_filter_txt_btn_filter).performClick()
        // the result panel slides in, then the search is sent
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The request is matched by a substring of its recorded path, whatever its method.
        assertTrue(screens.waitUntil { synchronized(requests) { requests.any { it.contains("/tim-don-hang-export") } } })
        val results = search.requireView().findViewById<ListView>(R.id.view_search_package_result_list_result)
        // The ListView adapter's count, not its children, shows that the two results have arrived.
        assertTrue(screens.waitUntil { results.adapter.count == 2 })
        // Measured and laid out by hand, so the two result rows exist as children whose selection
        // views can be tapped.
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        results.layout(0, 0, 1080, 4000)
        (0 until 2).forEach { results.getChildAt(it).findViewById<View>(R.id.row_search_package_img_selection).performClick() }

        // Opens the actions dialog for the ticked orders.
        search.requireView().findViewById<View>(R.id.fragment_search_package_btn_handle_package_selected).performClick()
        var actions: HandlePackagesSelectedDialogFragment? = null
        assertTrue(screens.waitUntil {
            // Only a resumed dialog counts, so its view exists when the title is read.
            actions = frame.supportFragmentManager.fragments.filterIsInstance<HandlePackagesSelectedDialogFragment>().firstOrNull { it.isResumed }
            actions != null
        })
        val title = actions!!.requireView().findViewById<TextView>(R.id.fragment_dialog_handle_packages_selected_titleTv)
        // The count of 2 in the title shows that both ticks were kept.
        assertEquals("Thao tác / 2 ĐH", title.text.toString())

        // The copy action must open CopyOrderFragment in the same activity.
        actions!!.requireView().findViewById<View>(R.id.mCopyOrderView).performClick()
        var copy: CopyOrderFragment? = null
        assertTrue(screens.waitUntil {
            copy = frame.supportFragmentManager.fragments.filterIsInstance<CopyOrderFragment>().firstOrNull { it.isResumed }
            copy != null
        })
        // The expected text comes from the app's tao_n_don_hang string formatted with 2, so the
        // check holds whatever that string's wording is.
        assertEquals(frame.getString(R.string.tao_n_don_hang, 2), copy!!.requireView().findViewById<TextView>(R.id.create_order_bt).text.toString())
    }

    /**
     * Walks depth-first: a TextView gives its text, a ViewGroup gives its children's texts in
     * order, and any other view gives nothing.
     */
    private fun texts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }
}

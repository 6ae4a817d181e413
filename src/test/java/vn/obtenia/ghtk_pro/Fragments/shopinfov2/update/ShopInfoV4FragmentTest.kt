/*
 * Covers the account tab of a shop logged in through StartScreens. A MockWebServer dispatcher
 * answers a fixed set of paths, records every request and returns 404 for the rest; the bank check
 * is answered only when bankInfo is set. Each test opens the tab, triggers one action (shop info,
 * the action list's scrolling, the bank editor, the staff accounts, notifications, regulations or
 * post-office search), then checks the texts shown and the requests sent. Helpers walk view trees,
 * bind recycler rows outside any layout, and advance the main looper's clock so debounced clicks
 * and delayed list updates run. setUp also gives the active network internet capability.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.update

import android.Manifest
import android.graphics.Rect
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.solriVia.EComShop.Fragments.Dialogs.ShopInfo.ConfirmUpdateDialogFragment
import com.solriVia.EComShop.Fragments.ShopFragment.EditBankFragment
import com.bradenex.orderprocess.fragment.popup.GhtkConfirmDialog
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.Screen.notification.NotificationPopup.NotificationFragment
import vn.obtenia.ghtk_pro.Screen.notification.NotificationPopup.adapter.NotificationAdapter
import vn.obtenia.ghtk_pro.shop.presentation.ui.listaccount.AccountShopAdapter
import vn.obtenia.ghtk_pro.shop.presentation.ui.listaccount.ListAccountV2DialogFragment
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.StartScreens
import vn.obtenia.ghtk_pro.activities.MainActivity
import vn.obtenia.ghtk_pro.activities.PostOfficeActivity
import vn.obtenia.ghtk_pro.activities.ShopFrameActivity
import com.example.gchat.internalchat.searchpost.ui.SearchPostOfficeFragment
import com.example.gchat.internalchat.searchpost.ui.area.AreaFilterDialogFragment
import com.bradenex.orderprocess.fragment.Regulations.RegulationsGHTKFragment
import com.bradenex.shopwallet.ui.main.regulation.ListRegulationFragment

/**
 * The account tab ("Tài khoản") of a shop logged in through the program's start: what it shows from the server and
 * the screens its actions open.
 */
@RunWith(RobolectricTestRunner::class)
class ShopInfoV4FragmentTest {
    private val server = MockWebServer()
    private val screens = StartScreens()
    /**
     * Written on the server's dispatcher thread and read on the test thread, so every access
     * synchronizes on the list itself.
     */
    private val requests = mutableListOf<RecordedRequest>()
    /** What the bank check answers; null leaves it unanswered (404). */
    private var bankInfo: String? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.substringBefore('?')
                // Recorded before the path is matched, so requests that get a 404 response still
                // show up in seen() and in the assertions.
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
                    path.endsWith("/khach-hang/services/check-changed") -> MockResponse().setBody(
                        """{"success":true,"data":{"isChange":1}}""")
                    path.endsWith("/khach-hang/services/get-otp-api") -> MockResponse().setBody("""{"success":true}""")
                    // When bankInfo is null this branch is skipped, and the request falls through
                    // to the 404 branch.
                    path.endsWith("/khach-hang/services/bank-info") && bankInfo != null -> MockResponse().setBody(bankInfo!!)
                    path.endsWith("/api/v1/shop/staff/get-list") -> MockResponse().setBody(
                        """{"success":true,"data":[""" +
                            """{"id":"5","role":"admin","fullname":"Hoa Nguyen","username":"0912345678","tel":"0912345678","status_id":"1"},""" +
                            """{"id":"6","role":"cashier","fullname":"Lan Tran","username":"lan.ketoan","tel":"0987654321","status_id":"1"}]}""")
                    path.endsWith("/api/v1/report/notifications") -> MockResponse().setBody(
                        """{"success":true,"data":[{"g_id":"n1","type":"1","subject":"Giao hàng thành công",""" +
                            """"content":"Đơn S123.456 của Lan\nĐã giao","created":"2026-12-17 07:30:00","addition":{}}]}""")
                    path.endsWith("/api/v1/post-offices/areas") -> MockResponse().setBody(
                        """{"success":true,"data":[{"id":"1","name":"Hà Nội","pid":0,"type":1},""" +
                            """{"id":"79","name":"Hồ Chí Minh","pid":0,"type":1}]}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        SharedPref.removeAllShopAccount()
        // the device is online: Robolectric's default network has no internet capability
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        // The capability set is tied to connectivity.activeNetwork, the network the app's
        // connectivity checks query.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        try {
            // The finally block clears the property and shuts down the server even when closing
            // the screens throws.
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
        // main is assigned only here, so mainDialogs(), seen() or any other use of main before
        // openAccountTab throws UninitializedPropertyAccessException.
        main = screens.opened(MainActivity::class.java)!!
        // Index 3 is the fourth tab; only a resumed ShopInfoV4Fragment is accepted as the opened
        // tab.
        main.findViewById<TabLayout>(R.id.tableLayout).getTabAt(3)!!.select()
        var tab: ShopInfoV4Fragment? = null
        assertTrue(screens.waitUntil {
            tab = screens.fragments(main.supportFragmentManager).filterIsInstance<ShopInfoV4Fragment>().firstOrNull { it.isResumed }
            tab != null
        })
        return tab!!
    }

    private lateinit var main: MainActivity

    /** Lets the screen's clock run on (debounced clicks, delayed list updates). */
    private fun later(): Boolean {
        // idleFor moves the main looper's clock 700 ms ahead and runs every task due by then. It
        // returns true so it can sit inside wait conditions such as later() && list.childCount ==
        // count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        return true
    }

    /** The dialogs that the main screen shows (an API error may put an error screen in front of it). */
    private fun mainDialogs(): List<DialogFragment> = screens.fragments(main.supportFragmentManager)
        .filterIsInstance<DialogFragment>().filter { it.isAdded && it.dialog?.isShowing == true }

    /** What the screen in front, the main screen's fragments and dialogs, and the requests show (for failures). */
    private fun seen(): String = screens.describe() + "\nfragments: " +
        screens.fragments(main.supportFragmentManager).map { f ->
            f.javaClass.simpleName + ((f as? DialogFragment)?.dialog?.window?.decorView?.let { d ->
                views(d).filterIsInstance<TextView>().map { it.text.toString() }.toString() } ?: "")
        } +
        "\nrequests: " + synchronized(requests) { requests.map { it.path } }

    /** Clicks the row of the tab's action list whose action has [id]. */
    private fun clickAction(tab: ShopInfoV4Fragment, id: Int) {
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rvInfo)
        val actions = tab.viewModel.getListActionShopInfo().map { it.id }
        // The row position is assumed to match the order of the view model's action list. A
        // missing id gives -1, which leads to the error below that lists the known ids.
        val position = actions.indexOf(id)
        list.scrollToPosition(position)
        // Measuring and laying out at a fixed 1080x2000 makes the recycler attach rows around the
        // scrolled position, so that findViewHolderForAdapterPosition can return the row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        val holder = list.findViewHolderForAdapterPosition(position)
            ?: error("no row $position of $actions: ${list.adapter?.itemCount} items, ${list.childCount} shown")
        holder.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the view showing [text] in the dialogs that the activity in front shows. */
    private fun clickInDialogs(text: String) {
        // first() throws if no visible TextView has exactly this text; isShown leaves out views
        // under a hidden parent.
        val view = screens.dialogs().flatMap { views(it.dialog!!.window!!.decorView) }
            .first { it is TextView && it.isShown && it.text.toString() == text }
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts that each row of the recycler whose adapter is of [type], among the views under [root], shows. */
    @Suppress("UNCHECKED_CAST")
    private fun rowTexts(root: View, type: Class<*>): List<String> {
        // Takes the first recycler under root whose adapter is an instance of type;
        // RecyclerView.Adapter matches the first recycler that has any adapter.
        val list = views(root).filterIsInstance<RecyclerView>().first { type.isInstance(it.adapter) }
        // The cast is unchecked because the adapter's view holder type is not known here.
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // A holder is created and bound for every item rather than reading attached rows, so items
        // that were never laid out are included. Only visible, non-blank TextViews count; for the
        // two staff entries this gives name-and-role and phone texts for each.
        return (0 until adapter.itemCount).flatMap { i ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(i))
            adapter.onBindViewHolder(holder, i)
            views(holder.itemView).filter { it is TextView && it.visibility == View.VISIBLE }
                .map { (it as TextView).text.toString() }.filter { it.isNotBlank() }
        }
    }

    /**
     * Depth-first walk: root first, then each child's subtree in child order.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    @Test
    fun theAccountTabShowsTheShopsInfoFromTheServer() {
        val tab = openAccountTab()
        val name = tab.requireView().findViewById<TextView>(R.id.textShopName)
        // Expects the shop code and name from shop/info, "S123" and "Shop Hoa", joined with " - ".
        assertTrue(screens.waitUntil { name.text.toString() == "S123 - Shop Hoa" })
        assertEquals("Shop Hoa", tab.shopInfo!!.onlyShopName)
        synchronized(requests) { assertTrue(requests.any { it.path!!.contains("shop/api/v1/shop/info") }) }
    }

    @Test
    fun theActionListShowsAllItsEntriesOnceTheTabScrolls() {
        val tab = openAccountTab()
        later()
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rvInfo)
        val count = tab.viewModel.getListActionShopInfo().size
        // Waits until every entry has an attached row. The check count > 1 makes sure there is an
        // entry below the first one to scroll to.
        assertTrue("${list.childCount} of $count rows", count > 1 && screens.waitUntil { later() && list.childCount == count })
        // the tab scrolls to its last entry
        val scroll = generateSequence(list.parent) { it.parent }.filterIsInstance<NestedScrollView>().first()
        val last = list.getChildAt(count - 1)
        // With immediate set to true, the ancestors are asked to scroll at once so that the last
        // row's full rectangle comes into view.
        last.requestRectangleOnScreen(Rect(0, 0, last.width, last.height), true)
        later()
        val shown = Rect(0, 0, last.width, last.height)
        // Converts the row's rectangle into the scroll view's content coordinates, so that it can
        // be compared with the visible range from scrollY to scrollY plus height.
        scroll.offsetDescendantRectToMyCoords(last, shown)
        assertTrue("$shown, scrolled to ${scroll.scrollY}", shown.top >= scroll.scrollY && shown.bottom <= scroll.scrollY + scroll.height)
    }

    @Test
    fun theBankActionOpensTheBankEditorWhoseSaveSendsTheBankChange() {
        val tab = openAccountTab()
        // Action id 3 is the entry that opens EditBankFragment in ShopFrameActivity.
        clickAction(tab, 3)
        assertTrue(screens.waitUntil { screens.current is ShopFrameActivity })
        val frame = screens.current as ShopFrameActivity
        val edit = screens.fragments(frame.supportFragmentManager).filterIsInstance<EditBankFragment>().single()
        edit.requireView().findViewById<EditText>(R.id.bankOwnerTxt).setText("NGUYEN THI HOA")
        edit.requireView().findViewById<EditText>(R.id.bankNumTxt).setText("0123456789")
        edit.requireView().findViewById<View>(R.id.saveBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirms the dialog the save button opened by clicking its visible text "Đồng ý".
        clickInDialogs("Đồng ý")

        assertTrue(screens.waitUntil { screens.dialogs().any { it is ConfirmUpdateDialogFragment } })
        val change = synchronized(requests) { requests.single { it.path!!.endsWith("/khach-hang/services/check-changed") } }
        // The form-encoded body turns the spaces in "NGUYEN THI HOA" into + or %20, so only the
        // first word is matched, as "against_bank_own=NGUYEN".
        val body = change.body.readUtf8()
        assertTrue(body, body.contains("against_bank_own=NGUYEN") && body.contains("against_bank_account=0123456789"))
        // After the change check answers isChange 1, a request to get-otp-api is also expected.
        synchronized(requests) { assertTrue(requests.any { it.path!!.endsWith("/khach-hang/services/get-otp-api") }) }
    }

    @Test
    fun anAdminWhoseBankIsNotVerifiedIsAskedToEditIt() {
        // The answer carries "bank":false, and the tab is then expected to show a
        // GhtkConfirmDialog with the message from this answer.
        bankInfo = """{"success":true,"message":"Tài khoản ngân hàng chưa được xác thực","bank":false}"""
        openAccountTab()
        var ask: GhtkConfirmDialog? = null
        assertTrue(seen(), screens.waitUntil {
            later()
            // Polls the main screen's showing dialogs and advances the clock 700 ms on each pass,
            // because the check runs after the tab loads.
            ask = mainDialogs().filterIsInstance<GhtkConfirmDialog>().firstOrNull()
            ask != null
        })
        val shown = views(ask!!.dialog!!.window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(shown.toString(), shown.containsAll(listOf("Sửa thông tin ngân hàng", "Tài khoản ngân hàng chưa được xác thực")))
    }

    @Test
    fun theAccountsActionListsTheShopsStaffAccountsFromTheServer() {
        val tab = openAccountTab()
        later()
        clickAction(tab, 4)
        var accounts: ListAccountV2DialogFragment? = null
        assertTrue(seen(), screens.waitUntil {
            later()
            accounts = mainDialogs().filterIsInstance<ListAccountV2DialogFragment>().firstOrNull()
            // Waits until the accounts adapter holds 2 items, one per staff entry returned by
            // get-list.
            accounts != null && accounts!!.requireView().let { v ->
                views(v).filterIsInstance<RecyclerView>().any { it.adapter is AccountShopAdapter && it.adapter!!.itemCount == 2 }
            }
        })
        val rows = rowTexts(accounts!!.requireView(), AccountShopAdapter::class.java)
        // Each staff row shows its name followed by the role text for admin or cashier, and the
        // phone number as a separate text.
        assertTrue(rows.toString(), rows.containsAll(listOf("Hoa Nguyen / Quản trị", "0912345678", "Lan Tran / Kế toán", "0987654321")))
    }

    @Test
    fun theNotificationButtonListsTheShopsNotificationsFromTheServer() {
        val tab = openAccountTab()
        // Waits for shopEntity to be loaded before the notification button is tapped.
        assertTrue(screens.waitUntil { tab.shopEntity != null })
        later()
        tab.requireView().findViewById<View>(R.id.btnNotification).performClick()
        var list: NotificationFragment? = null
        assertTrue(seen(), screens.waitUntil {
            later()
            list = mainDialogs().filterIsInstance<NotificationFragment>().firstOrNull()
            list != null && views(list!!.requireView()).filterIsInstance<RecyclerView>()
                .any { it.adapter is NotificationAdapter && it.adapter!!.itemCount == 1 }
        })
        val rows = rowTexts(list!!.requireView(), NotificationAdapter::class.java)
        // The server content has a newline, and its two lines are expected as separate texts
        // beside the subject.
        assertTrue(rows.toString(), rows.containsAll(listOf("Giao hàng thành công", "Đơn S123.456 của Lan", "Đã giao")))
        synchronized(requests) {
            val asked = requests.first { it.path!!.contains("/api/v1/report/notifications") }
            // The notifications request is expected to carry the role from the login answer,
            // role=admin, and page=1.
            assertTrue(asked.path, asked.path!!.contains("role=admin") && asked.path!!.contains("page=1"))
        }
    }

    @Test
    fun theRulesActionListsTheRegulationsWhoseEntryOpensItsText() {
        val tab = openAccountTab()
        later()
        // Action id 10 opens ListRegulationFragment as a dialog on the main screen.
        clickAction(tab, 10)
        var rules: ListRegulationFragment? = null
        assertTrue(seen(), screens.waitUntil {
            // view != null makes sure the fragment has created its view before its texts are read.
            rules = mainDialogs().filterIsInstance<ListRegulationFragment>().firstOrNull { it.view != null }
            rules != null
        })
        val shown = views(rules!!.requireView()).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(shown.toString(), shown.containsAll(listOf("Điều khoản & Quy định", "Biểu phí", "Thanh toán và đối soát")))

        // The actionPay entry opens RegulationsGHTKFragment, whose title is expected to repeat
        // that entry's text.
        rules!!.requireView().findViewById<View>(R.id.actionPay).performClick()
        var text: RegulationsGHTKFragment? = null
        assertTrue(seen(), screens.waitUntil {
            text = mainDialogs().filterIsInstance<RegulationsGHTKFragment>().firstOrNull { it.view != null }
            text != null
        })
        assertEquals("Thanh toán và đối soát", text!!.requireView().findViewById<TextView>(R.id.textTitle).text.toString())
    }

    @Test
    fun thePostOfficesActionOpensThePostOfficeSearchWhoseAreaFilterListsTheAreasFromTheServer() {
        // the shop's phone lets the app use its location and has location on
        val app = RuntimeEnvironment.getApplication()
        // Location permissions and location services are both set before the tab opens, ahead of
        // any check the post-office search makes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        val tab = openAccountTab()
        later()
        // Action id 12 starts PostOfficeActivity with SearchPostOfficeFragment.
        clickAction(tab, 12)
        assertTrue(screens.waitUntil { screens.current is PostOfficeActivity })
        val offices = screens.current as PostOfficeActivity
        val search = screens.fragments(offices.supportFragmentManager).filterIsInstance<SearchPostOfficeFragment>().single()
        // Waits until the view model's area list holds the 2 areas from post-offices/areas, so the
        // filter dialog has data to show.
        assertTrue(seen(), screens.waitUntil { later() && search.viewModel.areaList.value?.size == 2 })

        search.binding.llProvince.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val areas = screens.fragments(offices.supportFragmentManager).filterIsInstance<AreaFilterDialogFragment>().single()
        // Texts placed directly in the dialog window are combined with texts bound from the first
        // recycler found in it, so the area names match whichever of the two shows them.
        val shown = views(areas.dialog!!.window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() } +
            rowTexts(areas.dialog!!.window!!.decorView, RecyclerView.Adapter::class.java)
        assertTrue(shown.toString(), shown.containsAll(listOf("Hà Nội", "Hồ Chí Minh")))
    }
}

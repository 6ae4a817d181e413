package com.bradenex.sendrequireorder.createordernew

import android.app.Dialog
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.fragment.CreateOrderNew.aftercreateorder.AfterCreateOrderFragment
import com.bradenex.orderprocess.neworderv3.fragment.addaddress.AddressInforFragment
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.gpackage.presentation.ui.product.ProductBottomSheet
import com.bradenex.sendrequireorder.gorder.presentation.bbs.GCreateBbsOrderFragment
import com.bradenex.sendrequireorder.gorder.presentation.xfast.GCreateXfastOrderFragment
import java.net.URLDecoder
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.StartScreens
import vn.obtenia.ghtk_pro.activities.MainActivity

/**
 * Order creation as the orders tab starts it: CreateOrderStandardActivity with the intent ListOrderV5Fragment builds (KEY_TYPE,
 * and an express draft's JSON as KEY_PKG_DETAILS), for a shop logged in through the program's start, the server a MockWebServer.
 */
@RunWith(RobolectricTestRunner::class)
class CreateOrderStandardActivityTest {
    private val server = MockWebServer()
    private val screens = StartScreens()
    /**
     * The list is copy-on-write because the dispatcher adds to it on MockWebServer's threads while
     * the test thread filters it.
     */
    private val requests = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The query is cut off only for matching. The recorded entry keeps the full path
                // with its query, which the page and pick-time checks read.
                val path = request.path!!.substringBefore('?')
                // Each entry is the method, the path and the body separated by spaces, so tests
                // take the body with substringAfter on the path's last word, for example "create "
                // or "draft ".
                requests += request.method + " " + request.path + " " + request.body.readUtf8()
                return when {
                    path.endsWith("/auth/check") -> MockResponse().setBody(
                        """{"success":true,"data":[{"marketplace":"ghtk","is_pro":1,"name":"Shop Hoa","email":"hoa@shop.vn"}]}""")
                    path.endsWith("/auth/login") -> MockResponse().setBody(
                        """{"success":true,"data":{"jwt":"jwt-abc","session":"sess-1","shop_code":"S123","shop_id":"77","role":"admin"}}""")
                    path.endsWith("/shop/info") -> MockResponse().setBody(
                        """{"success":true,"data":{"Shop":{"id":"77","code":"S123","name":"Shop Hoa","tel":"0912345678",""" +
                            """"email":"hoa@shop.vn","transport_demands_id":"0"},""" +
                            """"ShopStaff":{"id":"5","role":"admin","tel":"0912345678","username":"0912345678","status_id":"1"}}}""")
                    // The single listed pick address, id 88 in district_id 1, is what the order,
                    // draft, pick-time and capacity requests are expected to carry.
                    path.endsWith("/api/v1/shop/pick-addresses") -> MockResponse().setBody(
                        """{"success":true,"data":[{"id":"88","fullname":"Shop Hoa","tel":"0912345678","address":"12 Trần Duy Hưng","first_address":"12 Trần Duy Hưng",""" +
                            """"province_id":"126","province":"Hà Nội","district_id":"1","district":"Cầu Giấy","ward_id":"11","ward":"Trung Hòa",""" +
                            """"lat":"21.01","lng":"105.80","is_prefered":"1"}]}""")
                    path.endsWith("/api/v1/package/create") -> MockResponse().setBody(
                        """{"success":true,"message":"Tạo đơn thành công","data":{"label":"S123.A1.999","package_id":"999","pkg_order":"999"}}""")
                    path.endsWith("/api/v1/shop/config") -> MockResponse().setBody(
                        """{"success":true,"data":{"shops":{"enable_bbs_pick_session":true}}}""")
                    path.endsWith("/api/v1/package/draft") -> MockResponse().setBody(
                        """{"success":true,"message":"Đã lưu nháp","data":{"session_id":"S9"}}""")
                    // Every page returns 20 products numbered from page*20+1. Page 0 gives P-1 to
                    // P-20 and page 1 gives P-21 to P-40.
                    path.endsWith("/api/v1/product/products/list") -> {
                        val page = request.requestUrl!!.queryParameter("page")!!.toInt()
                        MockResponse().setBody("""{"success":true,"data":{"list":[""" + (1..20).joinToString(",") {
                            """{"product_id":"P-${page * 20 + it}","product_name":"Bình gốm ${page * 20 + it}","quantity":1,"weight":0.5}"""
                        } + "]}}")
                    }
                    // Both road and fly are offered, whatever the route.
                    path.endsWith("/api/v1/package/get-transport") -> MockResponse().setBody("""{"success":true,"data":["road","fly"]}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        // This is set before StartScreens launches, so the program's requests, login included, go
        // to this server.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        // Stored shop accounts are removed so that each test logs in from the start.
        SharedPref.removeAllShopAccount()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        // screens.close runs first, and the finally clears the property and stops the server even
        // if closing throws.
        try {
            screens.close()
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    /**
     * Each call repeats the full launch and login, so every test starts with a freshly logged-in
     * shop.
     */
    private fun openCreateOrder(type: Int, draft: String? = null): CreateOrderStandardActivity {
        val app = RuntimeEnvironment.getApplication()
        screens.launch()
        screens.logIn("0912345678", "Matkhau@123")
        assertTrue(screens.waitUntil { screens.opened(MainActivity::class.java) != null })
        // the main screen stores the shop's config, which the orders tab reads before it starts a BBS order
        assertTrue(screens.waitUntil { SharedPrefOrder.getPackagePolicesConfig(app) != null })
        // The list is cleared here, so later searches and every single() only see requests made
        // once the order screen starts.
        requests.clear()
        app.startActivity(Intent().apply {
            putExtra("KEY_TYPE", type)
            draft?.let { putExtra("KEY_PKG_DETAILS", it) }
            setClass(app, CreateOrderStandardActivity::class.java)
            // NEW_TASK is required because the activity is started from the application context
            // rather than from an activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
        // The screen is found through StartScreens' record of opened activities, not through a
        // Robolectric controller.
        assertTrue(screens.waitUntil { screens.opened(CreateOrderStandardActivity::class.java) != null })
        return screens.opened(CreateOrderStandardActivity::class.java)!!
    }

    /**
     * The orders tab opens an express draft with KEY_TYPE 2 and the draft's JSON: the road mode's form shows its recipient,
     * and the create button (terms agreed) sends one package/create with the recipient, the pick address that the server
     * lists, the COD money and the products; the server's success shows the created order, no error.
     */
    @Test
    fun aRoadOrderIsCreatedWithItsRecipientPickAddressMoneyAndProducts() {
        val screen = openFilledRoadOrder()
        screen.findViewById<View>(R.id.btnCreateOrder).performClick()
        // The test waits for the create request and then a full second more, since the second
        // condition is never true. This lets work after the answer run before the body is read.
        assertTrue(screens.waitUntil { requests.any { it.contains("/api/v1/package/create") } })
        screens.waitUntil(1_000) { false }

        // single fails if more than one create was sent, and the JSON body follows the path's last
        // word.
        val body = JSONObject(requests.single { it.contains("/api/v1/package/create") }.substringAfter("create "))
        val order = body.getJSONObject("order")
        assertEquals("road", order.getString("transport"))
        assertEquals("0987654321", order.getString("tel"))
        assertEquals("Nguyễn Lan", order.getString("name"))
        assertEquals("5 Láng Hạ", order.getString("address"))
        assertEquals("Đống Đa", order.getString("district"))
        // The draft's string "150000" is sent in the created order as a number.
        assertEquals(150000, order.getInt("pick_money"))
        // The pick address id and street come from the server's pick-address list, which the draft
        // also names as 88.
        assertEquals("88", order.getString("pick_address_id"))
        assertEquals("12 Trần Duy Hưng", order.getString("pick_address"))
        val product = body.getJSONArray("products").getJSONObject(0)
        assertEquals("Áo len", product.getString("name"))
        assertEquals(0.5, product.getDouble("weight"), 0.0)
        // The created-order result must be the only dialog open, and describe() serves as the
        // failure message.
        assertTrue(screens.describe(), screens.waitUntil { screens.dialogs().singleOrNull() is AfterCreateOrderFragment })
    }

    /**
     * The receiver's address opens the address sheet; the street line typed there (kept as the sheet's Customer.add) is the
     * address that the form shows and that package/create sends.
     */
    @Test
    fun theStreetLineTypedInTheAddressSheetIsTheCreatedOrdersAddress() {
        val screen = openFilledRoadOrder()
        // The receiver's address row, clAddress, sits inside pickAddressView, so it is looked up
        // through that view.
        screen.findViewById<View>(R.id.pickAddressView).findViewById<View>(R.id.clAddress).performClick()
        assertTrue(screens.waitUntil { screens.dialogs().any { it is AddressInforFragment } })
        val sheet = screens.dialogs().filterIsInstance<AddressInforFragment>().single().requireView()
        sheet.findViewById<EditText>(R.id.etPickFirstAddress).setText("12 Trần Thái Tông")
        // Idling runs the main-thread work queued by setText before confirm is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        sheet.findViewById<View>(R.id.tvConfirm).performClick()
        // The form shows the typed street followed by the draft's ward, district and province,
        // separated by commas.
        assertTrue(screens.describe(), screens.waitUntil { screens.describe().contains("12 Trần Thái Tông, Láng Hạ, Đống Đa, Hà Nội") })

        screen.findViewById<View>(R.id.btnCreateOrder).performClick()
        assertTrue(screens.waitUntil { requests.any { it.contains("/api/v1/package/create") } })
        val body = JSONObject(requests.single { it.contains("/api/v1/package/create") }.substringAfter("create "))
        // Only the street line is sent as address, without the ward, district or province.
        assertEquals("12 Trần Thái Tông", body.getJSONObject("order").getString("address"))
    }

    /** The same form's save-draft button sends the package as a draft and shows the server's confirmation. */
    @Test
    fun aRoadOrderIsSavedAsADraft() {
        val screen = openFilledRoadOrder()
        screen.findViewById<View>(R.id.btnSaveOrder).performClick()
        assertTrue(screens.waitUntil { requests.any { it.contains("/api/v1/package/draft") } })
        var confirmation: Dialog? = null
        assertTrue(screens.waitUntil {
            // The test looks for a shown dialog whose view tree has the server's draft message
            // among its texts, and lastOrNull takes the newest such dialog.
            confirmation = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && "Đã lưu nháp" in texts(it.window!!.decorView) }
            confirmation != null
        })

        // After URL-decoding, the package's JSON follows packages[0]=.
        val form = URLDecoder.decode(requests.single { it.contains("/api/v1/package/draft") }.substringAfter("draft "), "UTF-8")
        val draft = JSONObject(form.substringAfter("packages[0]="))
        assertEquals("0987654321", draft.getString("customer_tel"))
        assertEquals("road", draft.getString("transport"))
        // Unlike create, the draft keeps pick_money as the string "150000".
        assertEquals("150000", draft.getString("pick_money"))
        assertEquals("88", draft.getString("pick_address_id"))
        // The draft sends products under an Order array with product_name keys.
        assertEquals("Áo len", draft.getJSONArray("Order").getJSONObject(0).getString("product_name"))
        // Saving a draft makes no create request at all.
        assertTrue(requests.none { it.contains("/api/v1/package/create") })
        // the confirmation's button closes the screen
        views(confirmation!!.window!!.decorView).filterIsInstance<TextView>().single { it.text.toString() == "Xác nhận" }.performClick()
        assertTrue(screens.waitUntil { screen.isFinishing })
    }

    /** An express draft sent by air opens in the fly mode; the route offers fly, so the created order goes by air. */
    @Test
    fun aFlyDraftIsCreatedByAir() {
        // This is the same draft with transport changed from road to fly.
        val screen = openFilledRoadOrder(ROAD.replace("\"transport\":\"road\"", "\"transport\":\"fly\""))
        // Create is pressed only after the transport modes have been fetched and a further second
        // has passed, so their answer has been handled.
        assertTrue(screens.waitUntil { requests.any { it.contains("/api/v1/package/get-transport") } })
        screens.waitUntil(1_000) { false }
        screen.findViewById<View>(R.id.btnCreateOrder).performClick()
        assertTrue(screens.waitUntil { requests.any { it.contains("/api/v1/package/create") } })

        val body = JSONObject(requests.single { it.contains("/api/v1/package/create") }.substringAfter("create "))
        assertEquals("fly", body.getJSONObject("order").getString("transport"))
        assertEquals("0987654321", body.getJSONObject("order").getString("tel"))
    }

    /** The orders tab's Xfast entry (KEY_TYPE 0): the Xfast child opens in the 6-hour mode and asks the pick-up times of the listed pick address. */
    @Test
    fun theXfastChildOpensAndAsksThePickUpTimesOfThePickAddress() {
        val screen = openCreateOrder(CreateOrderStandardFragment.TYPE_XFAST)
        // The dispatcher does not answer the v3 pick-time path, so it gets a 404. The test needs
        // only the request.
        assertTrue(screens.waitUntil { requests.any { it.contains("/api/v3/package/pick-time") } })

        val child = screens.fragments(screen.supportFragmentManager).single { it is GCreateXfastOrderFragment }
        // The child fragment's tag names the mode it opened in.
        assertEquals("XFAST_6H", child.tag)
        // The second line of describe() holds the screen's title.
        assertTrue(screens.describe(), screens.describe().lines()[1].trim() == "Tạo đơn Xfast")
        val pickTime = requests.single { it.contains("/api/v3/package/pick-time") }
        // The pick-time query carries the listed pick address 88 and its district_id 1.
        assertTrue(pickTime, pickTime.contains("pick_address_id=88") && pickTime.contains("district_id=1"))
    }

    /** The orders tab's BBS entry (KEY_TYPE 3): the BBS child opens on a shared trip and asks the truck capacity for the pick address. */
    @Test
    fun theBbsChildOpensAndAsksTheCapacityForThePickAddress() {
        val screen = openCreateOrder(CreateOrderStandardFragment.TYPE_BBS_GC)
        // The capacity path is also answered with 404, and only the request is checked.
        assertTrue(screens.waitUntil { requests.any { it.contains("/api/v1/package/bbs/capacity") } })

        val child = screens.fragments(screen.supportFragmentManager).single { it is GCreateBbsOrderFragment }
        assertEquals("BBS_GHEP_CHUYEN", child.tag)
        assertTrue(screens.describe(), screens.describe().lines()[1].trim() == "Tạo đơn BBS ≥ 20kg")
        // The request is URL-decoded before package_type and pick_address_id are matched.
        val capacity = URLDecoder.decode(requests.single { it.contains("/api/v1/package/bbs/capacity") }, "UTF-8")
        assertTrue(capacity, capacity.contains("package_type=bbs") && capacity.contains("pick_address_id=88"))
    }

    /**
     * The Xfast form's product row opens the product sheet, which asks the shop's first page of products; a page of 20 fills
     * its list, so it asks the next page only once the list is scrolled to its end.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theProductSheetAsksTheNextPageOnlyAtTheEndOfItsList() {
        val screen = openCreateOrder(CreateOrderStandardFragment.TYPE_XFAST)
        assertTrue(screens.waitUntil { requests.any { it.contains("/api/v3/package/pick-time") } })
        val rows = screen.findViewById<RecyclerView>(R.id.rvOrder)
        // The product row may be off screen in the form's list. Each position is scrolled to and
        // idled until a shown rlProduct view is found, and firstNotNullOf throws if none is found.
        val productRow = (0 until rows.adapter!!.itemCount).firstNotNullOf { position ->
            rows.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            views(rows).lastOrNull { it.id == R.id.rlProduct && it.isShown }
        }
        productRow.performClick()
        assertTrue(screens.waitUntil { screens.dialogs().any { it is ProductBottomSheet } })
        assertTrue(screens.waitUntil { productPages().isNotEmpty() })
        // frames go by (the list lays out its rows and reports its scroll) and every answer lands
        screens.waitUntil(3_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); false }
        // After that wait, exactly one product-list request has been made, for page 0.
        assertEquals(listOf("0"), productPages())

        val list = screens.dialogs().filterIsInstance<ProductBottomSheet>().single().requireView().findViewById<RecyclerView>(R.id.rvProduct)
        // Scrolling to the last item should bring the request for page 1, and each wait step idles
        // the looper so that the scroll is laid out and reported.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        assertTrue(productPages().toString(), screens.waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            productPages() == listOf("0", "1")
        })
    }

    /**
     * The page value is pulled from each recorded product-list request, cut at the next parameter
     * or at the space before the body.
     */
    private fun productPages() =
        requests.filter { "/api/v1/product/products/list?" in it }.map { it.substringAfter("page=").substringBefore('&').substringBefore(' ') }

    /**
     * This is a depth-first list of a view and all its descendants, with the view itself first.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * This gives the text of every TextView in that tree and is used to find the draft
     * confirmation.
     */
    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * The helper opens the express form with a draft and waits until the draft recipient's full
     * address is shown. It then ticks the terms box and waits for the form's stateCondition to
     * become true, which is where the create and save tests start.
     */
    private fun openFilledRoadOrder(draft: String = ROAD): CreateOrderStandardActivity {
        val screen = openCreateOrder(CreateOrderStandardFragment.TYPE_EXPRESS, draft)
        val root = screen.window.decorView
        assertTrue(screens.waitUntil { screens.describe().contains("5 Láng Hạ, Láng Hạ, Đống Đa, Hà Nội") })
        // The id of cbAgree is in the R class of the vn.bradenex.sotp package, not in this
        // module's R.
        root.findViewById<View>(vn.bradenex.sotp.R.id.cbAgree).performClick()
        val form = screens.fragments(screen.supportFragmentManager).filterIsInstance<CreateOrderStandardFragment>().single()
        assertTrue(screens.waitUntil { form.viewModel.stateCondition.value == true })
        return screen
    }

    companion object {
        /**
         * This is the express draft the tests feed in. It has a recipient in Láng Hạ, Đống Đa,
         * pick address 88, pick_money and value 150000, and one 0.5 kg product, and the tests
         * expect these values back in the requests.
         */
        val ROAD = """{"transport":"road","customer_tel":"0987654321","customer_fullname":"Nguyễn Lan","customer_province_id":"126",""" +
            """"customer_province":"Hà Nội","customer_district_id":"2","customer_district":"Đống Đa","customer_ward_id":"21","customer_ward":"Láng Hạ",""" +
            """"customer_specific_id":"-1","customer_first_address":"5 Láng Hạ","customer_corner_lat":"21.02","customer_corner_lng":"105.81",""" +
            """"pick_address_id":"88","pick_money":"150000","value":"150000",""" +
            """"order":[{"product_name":"Áo len","quantity":1,"weight":0.5}]}"""
    }
}

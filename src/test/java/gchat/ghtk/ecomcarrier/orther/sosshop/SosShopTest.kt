/*
 * Exercises the SOS-shop screens and controllers against one MockWebServer shared by the whole
 * class. Its dispatcher answers each request with the body of the first key in answers that occurs
 * in the request path, and with a refusal envelope when no key matches. Each test fills answers,
 * starts a controller call or shows a dialog fragment on a bare AppCompatActivity, then turns the
 * main looper until a callback field or a view shows the result. setUp clears answers and gives
 * the Robolectric network internet capability before any request is made.
 */
package gchat.ghtk.ecomcarrier.orther.sosshop

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bradenex.id.AuthenConstants
import gchat.ghtk.ecomcarrier.R
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.IFDialogFragmentCallBack
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.SelectAddressDialogFragment
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.controller.CreateNewShopSOSController
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.model.Address
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.model.SimpleOrder
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.model.SimpleShop
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.UserAssignV2Dialog.CreateNewShopSOSV2DialogFragment
import gchat.ghtk.ecomcarrier.orther.sosshop.sosshopdetails.UserAssignV2Dialog.SosShopDetailV2DialogFragment
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.oldcontroller.IFCallBackController
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The SOS-shop calls go to the one server setting; the old controllers keep one Retrofit per domain, so one server serves the class. */
@RunWith(RobolectricTestRunner::class)
class SosShopTest {
    /**
     * Server and answers are static so the one server serves every test of the class, as the class
     * comment requires.
     */
    companion object {
        /**
         * mutableMapOf keeps insertion order, so when two keys both occur in a path, the one added
         * first wins.
         */
        private val answers = mutableMapOf<String, String>()
        private val server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    // A missing path becomes an empty string, which matches no key.
                    val path = request.path ?: ""
                    // Keys are plain substrings of the path, not whole parameters: "parentId=1&"
                    // is used below so that a request for parentId=126 does not match it.
                    val key = answers.keys.firstOrNull { path.contains(it) }
                    // With no matching key the body is {"success":false}, which the controllers
                    // turn into a failure.
                    return MockResponse().setBody(if (key != null) answers[key]!! else """{"success":false}""")
                }
            }
        }

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server.start()
            // Set once per class, before any controller builds its Retrofit, so every domain
            // resolves to this server.
            System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // Cleared so tests in other classes do not point at this stopped server.
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    /**
     * Both fields are written by the controller callbacks and read by waitFor. searchShop does not
     * reset them, so a test that searches twice resets failure itself.
     */
    private var shops: List<SimpleShop>? = null
    private var failure: String? = null

    @Before
    fun setUp() {
        // Answers left by an earlier test would otherwise keep matching.
        answers.clear()
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Marks the active network as having internet; without it the request is not sent.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun waitFor(done: () -> Boolean) {
        // Ten seconds, turning the main looper every 20 ms so callbacks posted there can run.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun searchShop(code: String) {
        CreateNewShopSOSController(RuntimeEnvironment.getApplication()).searchShopByCode(code, object : IFCallBackController<SimpleShop> {
            override fun onData(data: SimpleShop) {}
            override fun onData(data: ArrayList<SimpleShop>) { shops = data }
            override fun onFailure(error: String) { failure = error }
        })
        // Returns when either callback has fired or the deadline passes.
        waitFor { shops != null || failure != null }
    }

    @Test
    fun shopsFoundByCodeComeFromTheSetServer() {
        // The key holds the query string, so it matches only a search for S123.
        answers["searchPkgByShop?shop=S123"] = """{"success":true,"data":[{"id":"5","name":"Shop Hoa","order":"123"}]}"""

        searchShop("S123")

        assertEquals(listOf("Shop Hoa"), shops!!.map { it.name })
        // The order field of the JSON item is kept on the shop as well as its name.
        assertEquals("123", shops!![0].order)
    }

    @Test
    fun refusedSearchOrMissingListIsAFailure() {
        // X matches no key, so the server refuses and the failure message is empty.
        searchShop("X")
        assertEquals("", failure)

        // failure is reset by hand because searchShop leaves it set.
        failure = null
        // A successful envelope without a data list is still reported as a failure.
        answers["searchPkgByShop?shop=Y"] = """{"success":true}"""
        searchShop("Y")
        assertEquals("", failure)
        // shops stays null because onData with a list never ran.
        assertEquals(null, shops)
    }

    @Test
    fun ticketDetailShowsTheNewestTicketOfTheThreeStatuses() {
        // Three answers, one per status parameter; the fragment requests all three.
        answers["stt=1"] = """{"success":true,"data":[{"Issue":{"id":"11","status_id":1,"reason_id":1,"created":"2024-01-05 10:00:00","package_code":"S1.A2.123"}}]}"""
        answers["stt=2"] = """{"success":true,"data":[{"Issue":{"id":"22","status_id":2,"reason_id":1,"created":"2024-02-05 10:00:00","package_code":"S1.A2.456"}}]}"""
        // An empty list for the third status adds nothing to choose from.
        answers["stt=3"] = """{"success":true,"data":[]}"""
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = SosShopDetailV2DialogFragment.instance()

        fragment.show(activity.supportFragmentManager, "sos")
        // The title stays empty until the fragment has its answers, so a non-empty title marks the
        // load as done.
        waitFor { fragment.view?.findViewById<TextView>(R.id.titleDialogFragment)?.text?.isNotEmpty() == true }

        // The ticket with the later created time wins, 22 over 11; the title is its id, a slash
        // and the text of its reason.
        assertEquals("22/Sửa thông tin đơn hàng", fragment.view!!.findViewById<TextView>(R.id.titleDialogFragment)!!.text.toString())
    }

    @Test
    fun sosFormOpensOnTheOrderWithItsRequestGroups() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val order = SimpleOrder().apply { alias = "S1.A2.789"; customer_fullname = "Lan"; customer_last_address = "Hà Nội" }
        // setOrderSelected returns the fragment, so the order is set before show.
        val form = CreateNewShopSOSV2DialogFragment().setOrderSelected(order)

        form.show(activity.supportFragmentManager, "sos-form")
        // One idle is enough here because the form makes no request before its views are filled.
        shadowOf(Looper.getMainLooper()).idle()

        val root = form.view!!
        // The alias is shown after the fixed prefix "ĐH ".
        assertEquals("ĐH S1.A2.789", root.findViewById<TextView>(R.id.dialog_fragment_create_new_shop_ticket_txt_alias).text.toString())
        // The first demand row is the request group that the test expects.
        assertEquals("Sửa thông tin đơn hàng", root.findViewById<TextView>(R.id.row_demand_txt_demand).text.toString())
    }

    @Test
    fun addressPickerOpensOnTheGivenProvinceAndHandsBackDistrictAndWard() {
        // parentId=0 gives the province list, where id 1 is the province picked below.
        answers["parentId=0"] = """{"success":true,"data":[{"id":1,"name":"Hà Nội"},{"id":126,"name":"Hồ Chí Minh"}]}"""
        // The trailing & keeps this key from matching parentId=126 or any other id starting with
        // 1.
        answers["parentId=1&"] = """{"success":true,"data":[{"id":4,"name":"Ba Đình"}]}"""
        answers["parentId=4&"] = """{"success":true,"data":[{"id":55,"name":"Kim Mã"}]}"""
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var picked: HashMap<*, *>? = null
        val picker = SelectAddressDialogFragment.newInstance()
        // With a province already given, the picker opens on that province's districts instead of
        // the province list.
        picker.province_id = "1"
        // The callback receives a HashMap keyed by level; the cast makes the lookups below
        // possible.
        picker.callBack = IFDialogFragmentCallBack { picked = it as HashMap<*, *> }

        picker.show(activity.supportFragmentManager, "address")
        // A function rather than a value, because the list view must be looked up again after each
        // step.
        val list = { picker.view!!.findViewById<ListView>(R.id.fragment_dialog_select_address_lv) }
        fun pickFirst(name: String) {
            // Waits until the list shows the expected first item, so the click cannot hit the
            // previous level's list.
            waitFor { picker.view != null && list().adapter.count > 0 && (list().adapter.getItem(0) as Address).name == name }
            // Clicks the row view built by the adapter, which is how a user picks an item in the
            // list.
            list().adapter.getView(0, null, list()).performClick()
        }
        pickFirst("Ba Đình")
        pickFirst("Kim Mã")
        // After the ward is picked, the result is handed back through the callback.
        waitFor { picked != null }

        // The province comes from the parentId=0 list by the given id, and district and ward come
        // from the two clicks.
        assertEquals(listOf("Hà Nội", "Ba Đình", "Kim Mã"), listOf("province", "district", "street_ward").map { (picked!![it] as Address).name })
    }
}

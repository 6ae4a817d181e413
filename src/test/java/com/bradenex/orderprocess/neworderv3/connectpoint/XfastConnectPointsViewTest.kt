/*
 * Drives the link-point view through one priced point against a mock server that answers the
 * coordinate, connection-check and fee endpoints and records each request body by path. The test
 * fills the view as an order row would: batch id, pick model, delivery points, then updateData. It
 * then polls until the total fee text appears and checks both the shown totals and what was sent.
 * Setup initialises the application context, marks the network online and points the server-URL
 * property at the server.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.`object`.Hub
import gchat.ghtk.gservice.GchatApplicationContext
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.ConcurrentHashMap

/** The link-point view locates its delivery point, checks it against the pick hub, then prices it. */
@RunWith(RobolectricTestRunner::class)
class XfastConnectPointsViewTest {
    private val server = MockWebServer()
    /**
     * The map is written on server threads and read on the test thread, hence a concurrent map;
     * keys are paths without the query, so repeated calls to one path keep only the last body.
     */
    private val bodies = ConcurrentHashMap<String, String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty().substringBefore('?')
                // readUtf8 consumes the body, so it is read once here and kept for the assertions.
                bodies[path] = request.body.readUtf8()
                return MockResponse().setBody(
                    when {
                        // This latitude is expected to reappear in the connection-check body as
                        // the customer's latitude.
                        path.endsWith("address/get-coordinate") -> """{"success":true,"data":{"lat":21.02,"lng":105.81}}"""
                        path.endsWith("xfast/check-package-connection") ->
                            """{"success":true,"data":{"total_distance":3.5,"package_detail":[{"id":"1","code":0,"distance":3.5}]}}"""
                        path.endsWith("v2/package/fee") ->
                            """{"success":true,"data":{"total_only_ship_fee":22000,"total_pkg":1,"package":[{"id":"1","only_ship_fee":22000,"total_fee":22000,"value":150000}]}}"""
                        else -> """{"success":false}"""
                    }
                )
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun connectedPointIsPricedAndTheTotalsShown() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = XfastConnectPointsView(activity).also { activity.setContentView(it) }
        val hub = Hub().apply {
            province_id = "1"; district_id = "12"; ward_id = "123"; hamlet_id = "5"
            address = "12 Trần Thái Tông"; lat = "21.03"; lng = "105.78"; tel = "0912345678"; name = "Kho"
        }
        val point = PointXfastModel(view.createIdPoint()).apply {
            // The pick money is given as the string "150000" here but is expected in the fee body
            // as the number 150000.
            addresPointModel = AddresPointModel().apply {
                deliveryProvinceId = "1"; deliveryDistrictId = "14"; deliveryWardId = "140"; deliveryHamletId = "7"
                deliveryFirstAddress = "5 Láng Hạ"; pickMoney = "150000"; weight = 1.0
            }
        }
        // As the order row fills the view for the link-point type.
        view.mBatchId = "b1"
        // The hub's district 12 is expected in the check body as pick_district_id.
        view.setPickModel(PickModel("Shop", "0912345678", "", true, null, hub))
        view.setDeliveryPoints(mutableListOf(point))
        // Called last, once the batch id, pick model and points are in place.
        view.updateData()
        val deadline = System.currentTimeMillis() + 10_000
        val total = view.findViewById<TextView>(R.id.totalFee)
        // The 22000 from the fee reply is shown dot-grouped with a đ sign; each pass idles the
        // main looper and sleeps 20 ms, for up to 10 s.
        while (total.text != "22.000 đ" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals("22.000 đ", total.text.toString())
        // The distance 3.5 from the check reply keeps its decimal point and gains a km suffix.
        assertEquals("3.5 km", view.findViewById<TextView>(R.id.textTotalDistance).text.toString())
        // single fails unless exactly one recorded path ends with this suffix; because the map
        // holds one entry per path, repeated calls to that path are not counted.
        val check = bodies.entries.single { it.key.endsWith("xfast/check-package-connection") }.value
        assertTrue(check, check.contains("\"pick_district_id\":\"12\"") && check.contains("\"customer_lat\":21.02"))
        val fee = bodies.entries.single { it.key.endsWith("v2/package/fee") }.value
        assertTrue(fee, fee.contains("\"batch_id\":\"b1\"") && fee.contains("\"value\":150000"))
    }
}

/*
 * Robolectric test of CreateCampaignPackageViewModel.submitCampaign with the real repository and
 * controller against a MockWebServer. The campaign is set with setCampaign and submitted; the test
 * then polls successCreateAutoPkg until the reply's id arrives. Finally it parses the single
 * recorded POST body as JSON to check under which keys the model's fields were sent.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.ProductModel
import com.bradenex.sendrequireorder.campaign.model.CampaignModel
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** The campaign screen's create step: a new campaign is posted and the server's id comes back. */
@RunWith(RobolectricTestRunner::class)
class CreateCampaignPackageViewModelTest {
    private val server = MockWebServer()
    /**
     * Raw POST bodies, kept undecoded because they are parsed as JSON; filled on the server's
     * threads and read on the test thread.
     */
    private val posted = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // Keyed by method and path, so only a POST to the scenario path is answered; the
            // reply's id is 91.
            override fun dispatch(request: RecordedRequest): MockResponse =
                when (request.method + " " + request.requestUrl!!.encodedPath) {
                    "POST /api/v1/scenario/auto-pkg" -> {
                        posted.add(request.body.readUtf8())
                        MockResponse().setBody("""{"success":true,"data":{"id":"91","pick_address_id":"H5"}}""")
                    }
                    else -> MockResponse().setResponseCode(404)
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
    fun aNewCampaignIsPostedAndAnswersItsId() {
        val app = RuntimeEnvironment.getApplication()
        // Built by hand with the app and a ConfigServiceProvider for it; GchatApplicationContext
        // was already initialised in setUp.
        val viewModel = CreateCampaignPackageViewModel(CampaignPackageRepositoryImpl(BaseControllerV2()), app, ConfigServiceProvider(app))
        // The body checks below show that the campaign set here is what submitCampaign posts.
        viewModel.setCampaign(CampaignModel().apply {
            pickAddressId = "H5"
            timeRange = "14H_16H"
            isDaily = false
            days = arrayListOf("2026-12-24")
            customerIds = arrayListOf("C1", "C2")
            pickMoney = "150000"
            valueMoney = "150000"
            productModels = arrayListOf(ProductModel().apply { id = "P3"; productName = "Áo thun"; quantity = "1"; weight = "0.3" })
        })

        viewModel.submitCampaign()
        val end = System.currentTimeMillis() + 10_000
        // Polls up to 10 s, advancing the main looper 100 ms per step so the posted LiveData value
        // lands; on timeout the value stays null and the next assert fails.
        while (viewModel.successCreateAutoPkg.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        // "91" is the id from the server's reply.
        assertEquals("91", viewModel.successCreateAutoPkg.value)
        // single also requires that exactly one POST was sent.
        val body = JSONObject(posted.single())
        // pickAddressId goes out as pick_address_id, timeRange as time_range, customerIds as
        // customer_ids in order (index 1 is C2), and each product's id as product_id inside
        // products.
        assertEquals("H5", body.getString("pick_address_id"))
        assertEquals("14H_16H", body.getString("time_range"))
        assertEquals("2026-12-24", body.getJSONArray("days").getString(0))
        assertEquals("C2", body.getJSONArray("customer_ids").getString(1))
        assertEquals("150000", body.getString("pick_money"))
        assertEquals("P3", body.getJSONArray("products").getJSONObject(0).getString("product_id"))
    }
}

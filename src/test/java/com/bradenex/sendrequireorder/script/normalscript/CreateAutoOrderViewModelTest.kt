/*
 * Drives the standard automatic-order view model against a local mock HTTP server under
 * Robolectric, then checks what it posted and what it reported back. Each test builds the view
 * model with a fixed campaign, calls submitCampaign, and polls the main looper until either
 * successCreateAutoPkg or the error half of mviState is set. The dispatcher records request bodies
 * for the scenario path and the product-import path into posted and imported, serves whatever
 * answer holds for the scenario post, and answers 404 for any other path. setUp points the
 * server-URL system property at the mock server and gives the shadowed connectivity manager an
 * internet capability; tearDown clears the property and stops the server.
 */
package com.bradenex.sendrequireorder.script.normalscript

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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** The standard automatic-order screen: saving a new scenario posts it and answers the scenario's id. */
@RunWith(RobolectricTestRunner::class)
class CreateAutoOrderViewModelTest {
    /**
     * JUnit builds a new instance of the class for each test, so every test gets its own server,
     * its own recorded lists and the default answer.
     */
    private val server = MockWebServer()
    /**
     * Tests read this with single(), so exactly one scenario post is expected per test; zero or
     * two posts fail the assertion.
     */
    private val posted = mutableListOf<String>()
    /**
     * Stays empty unless the view model imports a product; the third test, whose product is built
     * without an id, expects exactly one import.
     */
    private val imported = mutableListOf<String>()
    /**
     * A var so a test can swap in a failure before submitting; the default success carries id 77,
     * which the first and third tests expect in successCreateAutoPkg.
     */
    private var answer = MockResponse().setBody("""{"success":true,"data":{"id":"77","pick_address_id":"H5"}}""")

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // Routing is on the encoded path only, so a query string does not change which branch
            // answers; readUtf8 consumes the recorded body, so each body is read once here.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/api/v1/scenario/auto-pkg" -> { posted.add(request.body.readUtf8()); answer }
                "/api/v1/product/products/import" -> { imported.add(request.body.readUtf8())
                    // The import answer is fixed and ignores what was posted: one product that now
                    // carries an id.
                    MockResponse().setBody("""{"success":true,"data":[{"product_id":"P9","product_name":"Áo khoác","quantity":"1","weight":"0.5"}]}""") }
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // The root URL of the mock server, ending in a slash; it is a JVM-wide property, which is
        // why tearDown clears it.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // A shadow capabilities object with only NET_CAPABILITY_INTERNET is attached to the active
        // network, so code that asks ConnectivityManager about that network sees it as online.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        // Clearing the property before shutdown keeps a stale URL from leaking into later tests in
        // the same JVM.
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Polls for up to 10 seconds: each round advances the main looper's clock by 100 ms, running
     * whatever falls due, then sleeps 20 ms so OkHttp's own threads can progress. It returns
     * silently on timeout, so a hang shows up as the following assertion failing, e.g. an expected
     * "77" against null.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * The default product has an id (P3), so it needs no import; the third test passes one without
     * an id.
     */
    private fun viewModel(
        product: ProductModel = ProductModel().apply { id = "P3"; productName = "Áo thun"; quantity = "2"; weight = "0.3" }
    ): CreateAutoOrderViewModel {
        val app = RuntimeEnvironment.getApplication()
        // A real repository over BaseControllerV2 is used, so the save goes over HTTP to the mock
        // server rather than through a fake.
        return CreateAutoOrderViewModel(AutoPackageRepoImpl(BaseControllerV2()), app, ConfigServiceProvider(app)).apply {
            setCampaign(CampaignModel().apply {
                pickAddressId = "H5"
                timeRange = "08:00-10:00"
                // A weekly campaign on days "2" and "4" rather than a daily one; the first test
                // checks that the day list keeps its order.
                isDaily = false
                dayOfWeeks = arrayListOf("2", "4")
                customerIds = arrayListOf("C1")
                // Left blank; the first test expects pick_money to arrive as "0".
                pickMoney = ""
                productModels = arrayListOf(product)
            })
        }
    }

    @Test
    fun savingANewScenarioPostsItAndAnswersItsId() {
        val viewModel = viewModel()

        viewModel.submitCampaign()
        idleUntil { viewModel.successCreateAutoPkg.value != null }

        // "77" is the id in the default answer, so this shows the id is taken from the response's
        // data object.
        assertEquals("77", viewModel.successCreateAutoPkg.value)
        val body = JSONObject(posted.single())
        // The campaign sets no scenario type, so the view model is expected to fill in "1" on its
        // own for this screen.
        assertEquals("1", body.getString("scenario_type"))
        assertEquals("H5", body.getString("pick_address_id"))
        assertEquals("08:00-10:00", body.getString("time_range"))
        // Index 1 is the second day, "4", which checks that days are posted in the order given
        // rather than only that they are present.
        assertEquals("4", body.getJSONArray("day_of_weeks").getString(1))
        assertEquals("C1", body.getJSONArray("customer_ids").getString(0))
        assertEquals("0", body.getString("pick_money"))
        val product = body.getJSONArray("products").getJSONObject(0)
        assertEquals("P3", product.getString("product_id"))
        assertEquals("2", product.getString("quantity"))
    }

    @Test
    fun aRefusedScenarioShowsTheServersReason() {
        // Replaced before the view model is built, so the only scenario post gets a 400 whose
        // message field should reach the user unchanged.
        answer = MockResponse().setResponseCode(400).setBody("""{"success":false,"message":"Kịch bản trùng khung giờ"}""")
        val viewModel = viewModel()

        viewModel.submitCampaign()
        // Waits on the error half of mviState instead of successCreateAutoPkg, which stays null on
        // a refusal.
        idleUntil { viewModel.mviState.value.first != null }

        assertEquals("Kịch bản trùng khung giờ", viewModel.mviState.value.first?.message)
        assertNull(viewModel.successCreateAutoPkg.value)
    }

    @Test
    fun aScenarioWithANewProductIsSavedAfterTheProductIsCreated() {
        // A product with a name, quantity and weight but no id, so it has to be created through
        // the import path before the scenario can be saved.
        val viewModel = viewModel(ProductModel().apply { productName = "Áo khoác"; quantity = "1"; weight = "0.5" })

        viewModel.submitCampaign()
        idleUntil { viewModel.successCreateAutoPkg.value != null }

        // The import body is also the failure message, so a mismatch prints what was actually
        // sent; posted.single() below confirms only one save followed the import.
        assertTrue(imported.single(), imported.single().contains("Áo khoác"))
        assertEquals("77", viewModel.successCreateAutoPkg.value)
        assertEquals("H5", JSONObject(posted.single()).getString("pick_address_id"))
    }
}

/*
 * Robolectric tests of SettingsOverviewViewModel against a MockWebServer that stands in for the
 * settings endpoint. GET /api/v3/scenario/settings returns one saved setup, POST records its body,
 * and any other request gets 404. setUp points the auth server property at the server, gives the
 * active network the internet capability through the connectivity shadow, stores the shop's pages,
 * and builds the view model from three repositories over BaseControllerV2. Each test starts a call
 * and then uses await, which pumps the main looper until a LiveData value shows the answer. The
 * tests cover loading and saving back, a failed save, and a failed product list.
 */
package com.bradenex.gbusiness.xproject.settings.overview

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.repository.ListPagesRepositoryImpl
import com.bradenex.gbusiness.xproject.settings.data.repository.impl.SettingsOverviewRepositoryImpl
import com.bradenex.gbusiness.xproject.settings.data.repository.impl.SettingsProductRepositoryImpl
import com.bradenex.id.AuthenConstants
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.CopyOnWriteArrayList

/** The livestream settings overview loads the shop's settings from the server and saves them back. */
@RunWith(RobolectricTestRunner::class)
class SettingsOverviewViewModelTest {
    /**
     * JUnit creates a new test instance for each test method, so each test gets its own server and
     * its own list of posted bodies.
     */
    private val server = MockWebServer()
    /**
     * Filled on the server's thread by the dispatcher and read afterwards on the test thread,
     * hence a copy-on-write list.
     */
    private val posted = CopyOnWriteArrayList<String>()
    private lateinit var viewModel: SettingsOverviewViewModel

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
                return when {
                    // The saved setup holds pages p1 and p3, a deal rule for comments with a
                    // phone, a hide rule for all comments, one product and a print setting with
                    // size 58.
                    path.startsWith("/api/v3/scenario/settings") && request.method == "GET" -> MockResponse().setBody(
                        """{"success":true,"data":{
                          "pages":["p1","p3"],
                          "deal_auto_rule":{"comment_types":["has_phone"]},
                          "hide_auto_rule":{"comment_types":["all"]},
                          "products":[{"id":"11","name":"Áo thun","code":"A1","price":120000.0,"type":"1"}],
                          "print_setting":{"ip_prints":["192.168.1.50"],"bluetooth_prints":[],
                            "print_size":{"size":"58","customize":false},"print_fields":["comment","address"]}}}"""
                    )
                    path.startsWith("/api/v3/scenario/settings") && request.method == "POST" -> {
                        // The body must be read here, inside dispatch, and kept as text so the
                        // test can parse what was sent.
                        posted.add(request.body.readUtf8())
                        MockResponse().setBody("""{"success":true,"data":{"post_id":""}}""")
                    }
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        // The active network is given the internet capability so that a connectivity check made
        // before a request sees the device as online.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // the shop's pages as the app keeps them; p3 is not among them
        SharedPrefGChat.saveUserSocialPagesV3(
            """[{"id":"p1","name":"Shop Hoa","social_type":"facebook"},{"id":"p2","name":"Shop Lan","social_type":"facebook"}]"""
        )
        // Each repository gets its own BaseControllerV2 over the same application.
        viewModel = SettingsOverviewViewModel(
            SettingsOverviewRepositoryImpl(BaseControllerV2(app)),
            SettingsProductRepositoryImpl(BaseControllerV2(app)),
            ListPagesRepositoryImpl(BaseControllerV2(app))
        )
    }

    @After
    fun tearDown() {
        // Shutting the server down and clearing the property after each test keeps later tests
        // from reaching this server.
        server.shutdown()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
    }

    /**
     * Polls for up to ten seconds, idling the main looper before each check so posted LiveData
     * updates land. Unlike the wait in the chat test, it throws when time runs out.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("no answer")
    }

    @Test
    fun overviewLoadsTheSettingsAndSavesThemBack() {
        viewModel.getLiveStreamSettingsInfo()
        await { viewModel.liveOverviewSettingsModel.value != null }

        // The deal rule has_phone becomes phoneDeal true and allDeal false, and the hide rule all
        // becomes allHide true.
        assertEquals(true, viewModel.phoneDeal.value)
        assertEquals(false, viewModel.allDeal.value)
        assertEquals(true, viewModel.allHide.value)
        // only the pages the shop has are selected
        assertEquals(listOf("p1"), viewModel.pages.map { it.id })
        // The single product and the print setting come through exactly as the server sent them.
        assertEquals(listOf("A1"), viewModel.productModels.map { it.code })
        assertEquals(listOf("192.168.1.50"), viewModel.printSettingModel.ipPrints)
        assertEquals("58", viewModel.printSettingModel.printSize)

        // The save sends the values loaded just above, and the assertions below read them back
        // from the one recorded POST body.
        viewModel.setLiveStreamSettingsInfo()
        await { viewModel.successfullySave.value != null }

        assertTrue(viewModel.successfullySave.value!!)
        // single() fails unless exactly one POST was recorded.
        val body = JSONObject(posted.single())
        assertEquals("has_phone", body.getJSONObject("deal_auto_rule").getJSONArray("comment_types").getString(0))
        assertEquals("all", body.getJSONObject("hide_auto_rule").getJSONArray("comment_types").getString(0))
        assertEquals("p1", body.getJSONArray("pages").getString(0))
        // p3 is dropped on the way back as well, so the pages array holds p1 alone.
        assertEquals(1, body.getJSONArray("pages").length())
        assertEquals("A1", body.getJSONArray("products").getJSONObject(0).getString("code"))
        // The print size goes back nested under print_setting.print_size.size, the same shape it
        // was read from.
        assertEquals("58", body.getJSONObject("print_setting").getJSONObject("print_size").getString("size"))
    }

    @Test
    fun aFailedSaveIsReportedAsNotSaved() {
        // Replaced inside the test, so every request, GET and POST alike, fails with 500 and
        // success false.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setResponseCode(500).setBody("""{"success":false,"message":"Lỗi hệ thống"}""")
        }
        // The save is called straight away, without a load first.
        viewModel.setLiveStreamSettingsInfo()
        await { viewModel.successfullySave.value != null }

        // A failed save must set successfullySave to false, not leave it null.
        assertFalse(viewModel.successfullySave.value!!)
    }

    @Test
    fun aFailedProductListHidesTheLoading() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setResponseCode(500).setBody("""{"success":false,"message":"Lỗi hệ thống"}""")
        }
        viewModel.getListProduct()
        // Loading must be switched off even though the request failed; this wait depends on that.
        await { viewModel.isLoading.value == false }

        // After the failure, the first page of products is left unset.
        assertEquals(null, viewModel.fistPageOfProductModels.value)
    }
}

/*
 * Runs DeliverPopupViewModel against a MockWebServer whose near-offices endpoint returns three
 * offices (B1, B2, B3) only for district D7, and an empty list otherwise. Each test sets province
 * P1, district D7 and chosen office B3, calls initData() and waits for postOfficeStateFlow to
 * fill. It then feeds queries to searchArea() and reads the filtered list directly from the flow's
 * value.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.presentation.deliverpopup

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.id.AuthenConstants
import com.bradenex.sendrequireorder.gpackage.data.repository.GPackageRepositoryImpl
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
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
import java.time.Duration

/** The deliver popup of a BBS order: the post offices of the district, the one already chosen first, searched without accents. */
@RunWith(RobolectricTestRunner::class)
class DeliverPopupViewModelTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // The answer depends on districtId, so a request without D7 returns an empty list and
            // the tests' waits run out.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/api/v1/address/get-near-offices" -> MockResponse().setBody(
                    if (request.requestUrl!!.queryParameter("districtId") == "D7") """{"success":true,"data":[
                      {"id":"B1","name":"Bưu cục Trúc Bạch","phone":"0241"},{"id":"B2","name":"Bưu cục Hàng Bông","phone":"0242"},
                      {"id":"B3","name":"Bưu cục Phúc Xá","phone":"0243"}]}""" else """{"success":true,"data":[]}""")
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

    /**
     * Advances the main looper's clock 100 ms at a time, so delayed tasks also run, and gives up
     * quietly after 10 s.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * The province, district and chosen office are set after construction and before initData(),
     * which sends the province in its request.
     */
    private fun viewModel() = DeliverPopupViewModel(
        GPackageRepositoryImpl(BaseControllerV2()), ConfigServiceProvider(RuntimeEnvironment.getApplication())
    ).apply { mProvinceId = "P1"; mDistrictId = "D7"; postOfficeId = "B3" }

    @Test
    fun theChosenOfficeComesFirstAndTheSearchIgnoresAccents() {
        val viewModel = viewModel()

        viewModel.initData()
        // initData() loads in the background, so the test waits until the flow holds a non-empty
        // list.
        idleUntil { viewModel.postOfficeStateFlow.value.isNotEmpty() }

        val offices = viewModel.postOfficeStateFlow.value
        // The server sends B1, B2, B3 and the list comes back as B3, B2, B1, with the chosen B3
        // first and marked selected.
        assertEquals(listOf("B3", "B2", "B1"), offices.map { it.id })
        assertTrue(offices[0].isSelected)
        // takeRequest() returns the first recorded request, the near-offices call, whose
        // provinceId is P1.
        assertEquals("P1", server.takeRequest().requestUrl!!.queryParameter("provinceId"))

        // searchArea updates the flow's value at once, without driving the looper. "phuc xa" has
        // no accents, yet it matches only Bưu cục Phúc Xá, and the empty query brings all three
        // offices back.
        viewModel.searchArea("phuc xa")
        assertEquals(listOf("B3"), viewModel.postOfficeStateFlow.value.map { it.id })
        viewModel.searchArea("")
        assertEquals(3, viewModel.postOfficeStateFlow.value.size)
    }

    @Test
    fun aShorterQueryFindsTheOfficesItHadLeftOut() {
        val viewModel = viewModel()
        viewModel.initData()
        idleUntil { viewModel.postOfficeStateFlow.value.isNotEmpty() }

        // "buu cuc phuc" leaves only B3; the wider "buu cuc" must then search the full list again,
        // not the narrowed one, so all three return in their first order.
        viewModel.searchArea("buu cuc phuc")
        viewModel.searchArea("buu cuc")
        assertEquals(listOf("B3", "B2", "B1"), viewModel.postOfficeStateFlow.value.map { it.id })
    }
}

/*
 * Checks two replies read by HistoryLineMoneyRepositoryImpl. The hub list has an "all" entry first
 * and then the shop's pick addresses, with the numeric ids turned into text. A bill-list reply
 * that has success but no data is reported as an error. A MockWebServer dispatcher answers the
 * pick-address and bill-list paths and returns 404 for the rest. setUp points the server URL
 * property at it, initialises the app context and marks the network online. Each test runs the
 * suspend call with runBlocking and checks the Status and data it returns.
 */
package com.bradenex.orderprocess.fragment.historylinemoney

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.bradenex.id.AuthenConstants
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The line-money history's hub filter: the shop's pick addresses, after an "all" entry. */
@RunWith(RobolectricTestRunner::class)
class HistoryLineMoneyRepositoryImplTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // One pick address with a numeric province_id and ward_id and a null street_id, so the
            // test can see how each is turned into text.
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.contains("api/v1/shop/pick-addresses")) MockResponse().setBody(
                    """{"success":true,"data":[{"id":31,"fullname":"Kho Cầu Giấy","first_address":"12 Trần Thái Tông",
                    "province_id":1,"province":"Hà Nội","ward_id":77,"street_id":null,"tel":"0912345678"}]}""")
                else if (request.path!!.contains("api/v1/cashflow/list-bill"))
                    // success true but no data key at all, which the second test expects to be
                    // reported as an error.
                    MockResponse().setBody("""{"success":true,"message":"OK"}""")
                else MockResponse().setResponseCode(404)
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
    fun pickAddressesFollowTheAllEntryWithIdsAsText() {
        // runBlocking waits for the suspend call on the test thread, so the result is ready on the
        // next line with no looper idling.
        val result = runBlocking { HistoryLineMoneyRepositoryImpl(BaseControllerV2()).getListHub() }

        assertEquals(Status.SUCCESS, result.status)
        val hubs = result.data!!
        // The "Tất cả" entry comes first, followed by the server's one address.
        assertEquals(listOf("Tất cả", "12 Trần Thái Tông"), hubs.map { it.first_address })
        val hub = hubs[1]
        assertEquals(31, hub.id)
        assertEquals("Kho Cầu Giấy", hub.fullname)
        // province_id 1 and ward_id 77 arrive as numbers and are read as "1" and "77"; the null
        // street_id is read as "", not null.
        assertEquals("1", hub.province_id)
        assertEquals("77", hub.ward_id)
        assertEquals("", hub.street_id)
        assertEquals("0912345678", hub.tel)
    }

    @Test
    fun billListWithoutDataIsAnError() {
        val result = runBlocking {
            // Requests the bills with type "all", so the dispatcher's list-bill branch answers
            // with the reply that has no data.
            HistoryLineMoneyRepositoryImpl(BaseControllerV2()).getLineMoney("2026-12-01", "2026-12-20", "", "", "all", 1, 10)
        }

        assertEquals(Status.ERROR, result.status)
    }
}

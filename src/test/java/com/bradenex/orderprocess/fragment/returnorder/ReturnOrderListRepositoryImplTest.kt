/*
 * Tests ReturnOrderListRepositoryImpl.getRefundBill against a local MockWebServer reached through
 * the server-URL system property, with the active network marked as having internet. Each test
 * queues one reply and calls the suspend function through runBlocking. One test checks that a
 * success reply becomes Status.SUCCESS with its parsed list and the sent path. The other checks
 * that success false becomes Status.ERROR carrying the server's message.
 */
package com.bradenex.orderprocess.fragment.returnorder

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.bradenex.id.AuthenConstants
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class ReturnOrderListRepositoryImplTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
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
     * A new repository over a new BaseControllerV2 per call, blocking on the suspend call with
     * page 1, so each test sends exactly one request.
     */
    private fun refundBill() = runBlocking {
        ReturnOrderListRepositoryImpl(BaseControllerV2()).getRefundBill(RequestParam().apply { addParam("page", "1") })
    }

    @Test
    fun refundBillListComesFromTheServer() {
        // The rows sit under data.list, and only code is read back.
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"list":[{"id":3,"code":"RB3","alias":"S1.3","status":2}]}}"""))

        val result = refundBill()

        assertEquals(Status.SUCCESS, result.status)
        assertEquals("RB3", result.data!!.list!![0].code)
        // takeRequest with no timeout blocks until the request arrives. The page parameter is
        // expected in the query string.
        assertEquals("/api/v1/shop/refund/bill?page=1", server.takeRequest().path)
    }

    @Test
    fun refusedReplyBecomesAnErrorWithTheServerMessage() {
        // No data at all, only success false and a message.
        server.enqueue(MockResponse().setBody("""{"success":false,"message":"Không có phiếu hoàn"}"""))

        val result = refundBill()

        assertEquals(Status.ERROR, result.status)
        // The message is expected unchanged, including its Vietnamese diacritics.
        assertEquals("Không có phiếu hoàn", result.message)
    }
}

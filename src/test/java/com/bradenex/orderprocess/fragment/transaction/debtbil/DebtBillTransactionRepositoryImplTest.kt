/*
 * Calls the debt-bill repository directly over a fresh BaseControllerV2, blocking on its suspend
 * call with runBlocking, against a mock server with one queued response per test. Setup points the
 * URL property at the server, initializes the application context and gives the active network an
 * internet capability. One test checks how a successful envelope is parsed and which path was
 * requested. The other checks that a success flag of false becomes an error result carrying the
 * server's message.
 */
package com.bradenex.orderprocess.fragment.transaction.debtbil

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.bradenex.id.AuthenConstants
import gchat.ghtk.gservice.GchatApplicationContext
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
class DebtBillTransactionRepositoryImplTest {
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

    @Test
    fun ordersOfADebtBillComeFromTheBillsPathWithMissingFieldsAsZero() {
        // The second order has no amount field, and the test expects it to read as 0.
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":{"debtBillsInfo":[{"amount":50000,"billId":9,"billCode":"B9"}],"ordersInfo":[{"amount":20000,"packageOrder":123},{"packageOrder":124}]}}"""))

        // runBlocking waits for the suspend call to return its result, so no looper pumping is
        // done here.
        val result = runBlocking { DebtBillTransactionRepositoryImpl(BaseControllerV2()).getOrderListOfDebtBill("9") }

        assertEquals(Status.SUCCESS, result.status)
        assertEquals("B9", result.data!!.debtBillsInfo[0].billCode)
        assertEquals(listOf(20000, 0), result.data!!.ordersInfo.map { it.amount })
        // The bill id "9" becomes a path segment, not a query parameter.
        assertEquals("/shop/api/external/v2/shop-debt-bill/9/package-orders", server.takeRequest().path)
    }

    @Test
    fun aRefusedEnvelopeGivesAnError() {
        server.enqueue(MockResponse().setBody("""{"success":false,"message":"Không tìm thấy hoá đơn"}"""))

        val result = runBlocking { DebtBillTransactionRepositoryImpl(BaseControllerV2()).getOrderListOfDebtBill("1") }

        // The HTTP exchange itself succeeded, so only the envelope's success flag produces ERROR.
        assertEquals(Status.ERROR, result.status)
        assertEquals("Không tìm thấy hoá đơn", result.message)
    }
}

/*
 * Checks the bill repository against a local MockWebServer. Setup points the server URL property
 * at the mock server, initialises the app context and gives the Robolectric network internet
 * capability, then builds the repository over a BaseControllerV2. One test enqueues a successful
 * debt-bill list and checks both the request path and how a bill becomes a fee. The other enqueues
 * a refusal and checks that the failure carries the server's message. Teardown clears the property
 * and stops the server, so each test starts with its own empty queue.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.repository

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.bradenex.id.AuthenConstants
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeServiceType
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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

@RunWith(RobolectricTestRunner::class)
class BillServicePaymentRepositoryImplTest {
    private val server = MockWebServer()
    private lateinit var repository: BillServicePaymentRepositoryImpl

    @Before
    fun setUp() {
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        // Robolectric's default network has no internet capability; the repository checks it.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        repository = BillServicePaymentRepositoryImpl(BaseControllerV2(app))
    }

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun theShopsDebtBillsBecomeBillFeesWithTheirAmountsUnsigned() {
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":[{"billId":12,"billCode":"HD-12","amount":-150000,"status":"UNPAID"}]}"""
        ))

        // getBillPayment returns a Result, and getOrThrow rethrows a failure so that a failed
        // request fails the test at this line. runBlocking waits for the suspend call to finish.
        val bills = runBlocking { repository.getBillPayment(null) }.getOrThrow()

        // takeRequest returns the first recorded request. startsWith still matches if a query
        // string follows the path.
        assertTrue(server.takeRequest().path!!.startsWith("/shop/api/external/v1/shop-debt-bills"))
        assertEquals(1, bills.size)
        // The numeric billId 12 becomes the string id "12", and billCode becomes the fee's name.
        assertEquals("12", bills[0].id)
        assertEquals("HD-12", bills[0].name)
        // The body sends -150000 and the fee holds 150000, so the sign is dropped when the bill is
        // mapped.
        assertEquals(150000L, bills[0].amount)
        assertEquals(FeeServiceType.BILL, bills[0].type)
    }

    @Test
    fun aRefusedRequestFailsWithTheServerMessage() {
        // The status is 400 and success is false. The test expects a failed Result, not a thrown
        // exception.
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"success":false,"message":"Không tìm thấy hóa đơn"}"""))

        val result = runBlocking { repository.getBillPayment(null) }

        assertTrue(result.isFailure)
        // The message comes from the body's message field, not from the HTTP status line.
        assertEquals("Không tìm thấy hóa đơn", result.exceptionOrNull()!!.message)
    }
}

/*
 * Calls getNextBankPaymentSchedule on WithdrawTransactionRepositoryImpl twice against a mock
 * server holding two queued responses: a success page and then an HTTP 500. It checks the mapped
 * status, the paging fields, the request path and the error message. setUp points the server URL
 * property at the server, initialises the app context and fakes an online network.
 */
package com.bradenex.orderprocess.fragment.Wallet.withdraw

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
class WithdrawTransactionRepositoryImplTest {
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
    fun nextBankPaymentScheduleIsReadWithItsPagingAndAnHttpErrorGivesItsMessage() {
        // MockWebServer serves queued responses in order, so the first call gets the page with 3
        // pages and 41 elements and the second call gets the 500.
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"totalPages":3,"totalElements":41,"content":[]}}"""))
        // The message in the 500 response's JSON body is expected back as the result's message
        // with Status.ERROR, not as a thrown exception.
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"message":"Lỗi hệ thống"}"""))
        val repository = WithdrawTransactionRepositoryImpl(BaseControllerV2())
        val params = RequestParam().apply { addParam("page", 1) }

        // runBlocking runs each suspend call to completion in turn on the test thread, which fixes
        // which call receives which queued response.
        val schedule = runBlocking { repository.getNextBankPaymentSchedule(params) }
        val failed = runBlocking { repository.getNextBankPaymentSchedule(params) }

        assertEquals(Status.SUCCESS, schedule.status)
        assertEquals(3, schedule.data!!.totalPages)
        assertEquals(41, schedule.data!!.totalElements)
        // takeRequest returns the first recorded request. Its path shows the page param sent as a
        // query string on the schedule-v2 path.
        assertEquals("/api/v1/payment/next-bank-payment-schedule-v2?page=1", server.takeRequest().path)
        assertEquals(Status.ERROR, failed.status)
        assertEquals("Lỗi hệ thống", failed.message)
    }
}

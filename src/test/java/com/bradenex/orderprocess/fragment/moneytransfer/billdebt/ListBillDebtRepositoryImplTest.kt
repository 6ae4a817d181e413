package com.bradenex.orderprocess.fragment.moneytransfer.billdebt

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.fragment.moneytransfer.billdebt.model.BillDebtRaw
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The bill-debt list: held orders and the payment-key filters come from the payment service. */
@RunWith(RobolectricTestRunner::class)
class ListBillDebtRepositoryImplTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path!!.contains("hold-order/list") -> MockResponse().setBody(
                    """{"success":true,"data":{"number":0,"content":[{"amount":"150000","packageOrder":"S1.123","alias":"A1","pkgStatus":5,"paymentName":"COD"}],
                    "extraInfo":{"countOrderPayment":1,"totalAmount":150000}}}""")
                request.path!!.contains("hold-order/payment-key/list") -> MockResponse().setBody(
                    """{"success":true,"data":[{"payment_name":"Ví","payment_key":"wallet"}]}""")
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
    fun heldOrdersComeWithTheirTotals() {
        val result = runBlocking { ListBillDebtRepositoryImpl(BaseControllerV2()).getListHoldOrder(BillDebtRaw()) }

        assertEquals(Status.SUCCESS, result.status)
        val order = result.data!!.listItems.single()
        assertEquals("S1.123", order.packageOrder)
        assertEquals(150000L, order.amount)
        assertEquals(5, order.pkgStatus)
        assertEquals(150000L, result.data!!.extraInfo.totalAmount)
        assertEquals(1, result.data!!.extraInfo.countOrderPayment)
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertTrue(request.body.readUtf8().contains("\"pageIndex\":0"))
    }

    @Test
    fun paymentKeysBecomeFilterEntries() {
        val result = runBlocking { ListBillDebtRepositoryImpl(BaseControllerV2()).getListFiller() }

        assertEquals(Status.SUCCESS, result.status)
        assertEquals("Ví", result.data!!.single().getmName())
        assertEquals("wallet", result.data!!.single().type)
    }
}

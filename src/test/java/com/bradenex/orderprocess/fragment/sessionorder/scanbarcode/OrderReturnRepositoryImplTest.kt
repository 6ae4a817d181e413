/*
 * Tests OrderReturnRepositoryImpl against a local MockWebServer reached through the server-URL
 * system property, with the active network given internet capability. Two replies are queued and
 * consumed in call order. The first answers the search for a scanned code. The second answers the
 * confirm, which is rejected. The test checks both results, both paths, the POST method and the
 * exact JSON body.
 */
package com.bradenex.orderprocess.fragment.sessionorder.scanbarcode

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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class OrderReturnRepositoryImplTest {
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
    fun scannedCodeIsSearchedAndTheConfirmSendsTheOrdersAsJson() {
        // A single element with an empty Package object is enough to count as one found order.
        server.enqueue(MockResponse().setBody("""{"success":true,"data":[{"Package":{}}]}"""))
        // success false with a message makes the confirm call fail.
        server.enqueue(MockResponse().setBody("""{"success":false,"message":"Đơn đã trả"}"""))
        val repository = OrderReturnRepositoryImpl(BaseControllerV2())

        // The two blocking calls run one after the other, so the search takes the first queued
        // reply and the confirm takes the second.
        val found = runBlocking { repository.getPostList("S1.A2") }
        val confirmed = runBlocking { repository.confirmReturnOrder(listOf("S1.A2")) }

        assertEquals(Status.SUCCESS, found.status)
        assertEquals(1, found.data!!.size)
        // The scanned code travels as the term query parameter.
        assertTrue(server.takeRequest().path!!.endsWith("khach-hang/don-hang/tim-don-hang-v2?term=S1.A2"))
        val confirm = server.takeRequest()
        assertEquals("POST", confirm.method)
        assertTrue(confirm.path!!.endsWith("api/shop/package/confirm-return"))
        // The body is compared as exact text, so the field name, the array form and the spacing
        // all matter.
        assertEquals("""{"pkg_orders":["S1.A2"]}""", confirm.body.readUtf8())
        // A rejected confirm becomes Status.ERROR, with the server's message passed through.
        assertEquals(Status.ERROR, confirmed.status)
        assertEquals("Đơn đã trả", confirmed.message)
    }
}

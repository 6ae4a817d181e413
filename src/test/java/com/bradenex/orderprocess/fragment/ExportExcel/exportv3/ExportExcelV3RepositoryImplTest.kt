/*
 * Calls ExportExcelV3RepositoryImpl.exportData directly under runBlocking against a MockWebServer,
 * with the same server-URL and connectivity setup as the other export tests. One test checks that
 * a success body maps to SUCCESS with the server's message and that the posted JSON carries the
 * choice. The other checks that a 400 response maps to ERROR with the body's message.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.exportv3

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.bradenex.id.AuthenConstants
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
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
class ExportExcelV3RepositoryImplTest {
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
     * runBlocking holds the test thread until the suspend call returns, so no looper pumping is
     * needed. The trailing 1 is the value the success test finds as chats in the body.
     */
    private fun export() = runBlocking {
        ExportExcelV3RepositoryImpl(BaseControllerV2()).exportData(
            "01/06/2024 00:00:00", "30/06/2024 23:59:59", listOf("cod"), listOf("fee"), listOf("shop@example.com"), 1
        )
    }

    @Test
    fun exportPostsTheChoiceAsJsonAndGivesTheServerMessage() {
        // The message field of the success body is expected as result.message.
        server.enqueue(MockResponse().setBody("""{"success":true,"message":"Đã gửi biên bản"}"""))

        val result = export()

        assertEquals(Status.SUCCESS, result.status)
        assertEquals("Đã gửi biên bản", result.message)
        // Only one response is enqueued, so the first recorded request is the export post.
        val request = server.takeRequest()
        assertEquals("/api/v1/payment/report-transaction", request.path)
        val body = JSONObject(request.body.readUtf8())
        assertEquals("cod", body.getJSONArray("paymentKeys").getString(0))
        assertEquals("shop@example.com", body.getJSONArray("emails").getString(0))
        assertEquals(1, body.getInt("chats"))
    }

    @Test
    fun httpFailureGivesTheServerError() {
        // A 400 with a JSON body is expected to give ERROR and the body's message, not the HTTP
        // status text.
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"message":"Khoảng thời gian không hợp lệ"}"""))

        val result = export()

        assertEquals(Status.ERROR, result.status)
        assertEquals("Khoảng thời gian không hợp lệ", result.message)
    }
}

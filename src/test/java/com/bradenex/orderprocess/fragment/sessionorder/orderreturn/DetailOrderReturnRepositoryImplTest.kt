/*
 * Tests DetailOrderReturnRepositoryImpl.confirmReturn against a local MockWebServer reached
 * through the server-URL system property, with the active network given internet capability. One
 * queued success reply is consumed by the blocking call. The test checks the result status, the
 * exact ticket path and the decoded form fields.
 */
package com.bradenex.orderprocess.fragment.sessionorder.orderreturn

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.bradenex.id.AuthenConstants
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.Status
import java.net.URLDecoder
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

/** Asking to have a returned order sent back again opens a ticket on the set server. */
@RunWith(RobolectricTestRunner::class)
class DetailOrderReturnRepositoryImplTest {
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
    fun confirmedReturnOpensATicketForTheOrderAndPickAddress() {
        server.enqueue(MockResponse().setBody("""{"success":true,"message":"Đã tạo yêu cầu"}"""))

        // The first argument appears in the form as alias and the second as pick_add_id.
        val result = runBlocking { DetailOrderReturnRepositoryImpl(BaseControllerV2()).confirmReturn("S1.77", "9") }

        assertEquals(Status.SUCCESS, result.status)
        val request = server.takeRequest()
        // Compared exactly, so the request carries no query string.
        assertEquals("/api/v1/ticket/add", request.path)
        // The form is URL-encoded and is decoded before the substring checks.
        val form = URLDecoder.decode(request.body.readUtf8(), "UTF-8")
        // feedback_type_id=273 comes from neither argument, yet it has to be in the form.
        assertTrue(form, form.contains("alias=S1.77") && form.contains("feedback_type_id=273") && form.contains("pick_add_id=9"))
    }
}

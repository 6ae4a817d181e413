/*
 * Robolectric tests for getDetailsSession of NewDetailSessionRepositoryImpl, against a
 * MockWebServer whose detail path gives a full session only when the session_id query parameter is
 * 78. Any other id is refused with success false and a message. The flow is collected with
 * runBlocking and must emit exactly one Result. The success test checks the parsed fields and the
 * summed shipping, and the failure test checks that the server's message becomes the exception
 * message.
 */
package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.bradenex.id.AuthenConstants
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import kotlinx.coroutines.flow.toList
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

/** The detail of a BBS session (NewDetailSessionBBSFragment): the server's session and its orders, or its refusal as a failed Result. */
@RunWith(RobolectricTestRunner::class)
class NewDetailSessionRepositoryImplTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/api/v1/package-session/bbs/detail" -> MockResponse().setBody(
                    if (request.requestUrl!!.queryParameter("session_id") == "78") """{"success":true,"data":{"session_id":78,
                        "alias":"BBS78","bbs_type":1,"pick_date":"2026-12-17","packages":[{"order":101,"ship_money":30000},{"order":102,"ship_money":45000}]}}"""
                    else """{"success":false,"message":"Phiên không tồn tại"}""")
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
    fun aSessionComesWithItsOrdersAndTheirShippingTotal() = runBlocking {
        // getOrThrow fails the test with the carried exception if the Result is a failure.
        val session = NewDetailSessionRepositoryImpl(BaseControllerV2()).getDetailsSession("78").toList().single().getOrThrow()

        assertEquals(78, session.sessionId)
        assertEquals("BBS78", session.alias)
        assertEquals("2026-12-17", session.pickDate)
        assertEquals(listOf(101L, 102L), session.packages.map { it.order })
        // 30000 + 45000 = 75000, the two packages' ship_money summed into totalFeeService.
        assertEquals(75000L, session.totalFeeService)
    }

    @Test
    fun aRefusedSessionComesBackAsAFailureWithTheServersReason() = runBlocking {
        val result = NewDetailSessionRepositoryImpl(BaseControllerV2()).getDetailsSession("S77").toList().single()

        assertTrue(result.isFailure)
        assertEquals("Phiên không tồn tại", result.exceptionOrNull()!!.message)
        // takeRequest returns the first recorded request, which is the detail call, and the id S77
        // arrives as given, letters included.
        assertEquals("S77", server.takeRequest().requestUrl!!.queryParameter("session_id"))
    }
}

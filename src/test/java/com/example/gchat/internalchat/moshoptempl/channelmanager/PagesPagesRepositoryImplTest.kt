/*
 * Calls the pages repository's notification update against one mock server shared by the whole
 * class. The server is started once before all tests and stopped after them. Before each test the
 * cached chat client is cleared and an internet connection is faked. Each test queues one
 * response, runs the suspending update with runBlocking, and checks both the returned result and
 * the POST body. In the body, the ids are split from a comma-separated string with the empty entry
 * dropped, and the flag is sent as 1 or 0.
 */
package com.example.gchat.internalchat.moshoptempl.channelmanager

import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.bradenex.id.AuthenConstants
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The pages manager turns chat notifications of the chosen pages on or off on the server. */
@RunWith(RobolectricTestRunner::class)
class PagesPagesRepositoryImplTest {
    companion object {
        /**
         * Kept in the companion object, so one server and one URL property serve every test in the
         * class.
         */
        private val server = MockWebServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server.start()
            System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Before
    fun setUp() {
        GChatsTokenServiceBuilder.clearRetrofit() // the chat server's client is kept per JVM: this test's server
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun update(ids: String, on: Boolean) = runBlocking {
        // A new repository is built for each call; the last argument is true in every call here.
        PagesPagesRepositoryImpl(BaseControllerV2()).updateListChannel(ids, on, true)
    }

    @Test
    fun turningNotificationsOnSendsThePageIdsWithTheFlag() {
        server.enqueue(MockResponse().setBody("""{"success":true,"message":"ok","data":{}}"""))

        // The empty entry between the two commas must not reach the server: pids is expected to
        // hold only p1 and p2.
        val result = update("p1,,p2", true)

        assertEquals(Status.SUCCESS, result.status)
        // Each test takes the one request it made, so the shared server's record stays in step
        // from one test to the next.
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        // Only the end of the path is checked, so any prefix the client's base path adds does not
        // matter.
        assertTrue(request.path!!.endsWith("v1/social/page/setup/notification"))
        val body = request.body.readUtf8()
        assertTrue(body, body.contains("\"pids\":[\"p1\",\"p2\"]"))
        assertTrue(body, body.contains("\"notification\":1"))
    }

    @Test
    fun aRefusedUpdateGivesTheFailureMessage() {
        // The server refuses the update with a message of its own.
        server.enqueue(MockResponse().setBody("""{"success":false,"message":"Page không tồn tại"}"""))

        val result = update("p3", false)

        assertEquals(Status.ERROR, result.status)
        // The result carries the repository's fixed failure text, not the server's "Page không tồn
        // tại".
        assertEquals("Cập nhật trạng thái Pages thất bại", result.message)
        // Turning notifications off sends the flag as 0.
        assertTrue(server.takeRequest().body.readUtf8().contains("\"notification\":0"))
    }
}

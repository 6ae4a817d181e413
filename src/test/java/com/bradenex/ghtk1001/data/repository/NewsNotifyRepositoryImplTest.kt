/*
 * Checks how NewsNotifyRepositoryImpl marks a notification read, using a local MockWebServer. The
 * server's address is put into a system property once for the class. Each test then clears the
 * cached chat client and makes Robolectric's network report internet. Queued JSON replies are
 * answered in order, and the recorded request is checked afterwards. Both tests share one server,
 * so each test must consume exactly the replies it queues and the requests it causes.
 */
package com.bradenex.ghtk1001.data.repository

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

/** Opening a notification of the feed marks it read on the server (the notifications screen's tap). */
@RunWith(RobolectricTestRunner::class)
class NewsNotifyRepositoryImplTest {
    /**
     * Shared by every test of the class: it is started before the first test and shut down after
     * the last.
     */
    companion object {
        // The gchat domain's client is built once, on the first call, with the server setting of
        // that moment: one server serves every test here.
        private val server = MockWebServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server.start()
            // Together with the clear in setUp, this makes the next chat client built use this
            // server. server.url("/") ends in a slash, so the recorded paths start at /api.
            System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // Cleared before shutdown so later test classes in the same JVM do not read a closed
            // server's address.
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Before
    fun setUp() {
        GChatsTokenServiceBuilder.clearRetrofit() // the chat server's client is kept per JVM: this test's server
        val app = RuntimeEnvironment.getApplication()
        // Initialised again before every test on the application Robolectric provides for that
        // test.
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The shadow ConnectivityManager now reports the active network as having internet
        // capability, for any code that asks before sending.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * Builds a fresh repository on a new BaseControllerV2 for each call and blocks the test thread
     * until the result is back.
     */
    private fun markRead(id: String) = runBlocking {
        NewsNotifyRepositoryImpl(BaseControllerV2()).updateNotification(id)
    }

    @Test
    fun markingANotificationReadPutsItsIdToTheNewsNotifications() {
        // One queued reply for the one request this test makes.
        server.enqueue(MockResponse().setBody("""{"success":true,"message":"ok"}"""))

        val result = markRead("noti-42")

        assertEquals(Status.SUCCESS, result.status)
        assertEquals(true, result.data)
        // takeRequest returns the oldest recorded request, here the only one.
        val request = server.takeRequest()
        assertEquals("PUT", request.method)
        assertEquals("/api/v3/news/notifications", request.path)
        // Only the id field is matched, as JSON text with no space after the colon; the other
        // fields of the body are not checked.
        assertTrue(request.body.readUtf8().contains("\"id\":\"noti-42\""))
    }

    @Test
    fun aRefusedMarkAndAnExpiredAccountGiveErrors() {
        server.enqueue(MockResponse().setBody("""{"success":false,"message":"Thông báo không tồn tại"}"""))
        // This reply says success true, yet the test below expects ERROR for it; the assertions
        // check only the status and that the message reaches the result.
        server.enqueue(MockResponse().setBody(
            """{"success":true,"message":"Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu) để đổi mật khẩu","data":{"id":"x"}}"""
        ))

        // Order matters: the first call consumes the first queued reply and the second call
        // consumes the second.
        val refused = markRead("gone")
        val expired = markRead("x")

        assertEquals(Status.ERROR, refused.status)
        assertEquals("Thông báo không tồn tại", refused.message)
        assertEquals(Status.ERROR, expired.status)
        // The !! makes the test throw if the error result carries no message.
        assertTrue(expired.message!!.contains("Đổi mật khẩu"))
    }
}

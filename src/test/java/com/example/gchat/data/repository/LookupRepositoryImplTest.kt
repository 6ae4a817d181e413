/*
 * Calls LookupRepositoryImpl.getListFriends with a keyword against one MockWebServer shared by the
 * whole class, started in @BeforeClass and stopped in @AfterClass. Each test queues one reply and
 * takes its one request, so the server's queue and its recorded requests stay in step from test to
 * test. The first test checks that a friend's user, channel id, friend key and first activity are
 * mapped, and that the keyword goes as a query on a GET to /api/v3/friends. The second checks that
 * a reply with success true but a password-change message still ends in ERROR status.
 */
package com.example.gchat.data.repository

import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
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

/** The look-up screen's friend search: the friends of a keyword with their user, channel and last order. */
@RunWith(RobolectricTestRunner::class)
class LookupRepositoryImplTest {
    companion object {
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
        // Dropped before each test even though the server stays the same, so no client built
        // elsewhere in the JVM is reused.
        GChatsTokenServiceBuilder.clearRetrofit() // the chat server's client is kept per JVM: this test's server
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * Builds a fresh repository over a new BaseControllerV2 for each search and blocks on the
     * suspend call, so each test gets one finished result.
     */
    private fun search(keyword: String) = runBlocking {
        LookupRepositoryImpl(BaseControllerV2()).getListFriends(RequestParam().apply { addParam("keyword", keyword) })
    }

    @Test
    fun searchingFriendsListsThemWithTheirUserChannelAndLastOrder() {
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":[{"user":{"fullname":"Lan Anh","user_id":"u1"},"channel_id":"c1",
               "friend_key":"k1","friend_activities":[{"obj":"S123","obj_type":"package","content":"đang giao"}]}]}"""
        ))

        val result = search("lan")

        assertEquals(Status.SUCCESS, result.status)
        val friend = result.data!!.single()
        assertEquals("Lan Anh", friend.userDTO?.fullname)
        assertEquals("c1", friend.channelId)
        assertEquals("k1", friend.friendKey)
        // first() fails the test if the activity list is empty.
        assertEquals("S123", friend.friendActivities.first().obj)
        val request = server.takeRequest()
        assertEquals("GET", request.method)
        assertTrue(request.path!!.startsWith("/api/v3/friends"))
        assertTrue(request.path!!.contains("keyword=lan"))
    }

    @Test
    fun anAccountThatMustChangeItsPasswordGetsAnError() {
        server.enqueue(MockResponse().setBody(
            """{"success":true,"message":"Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu) để đổi mật khẩu","data":[]}"""
        ))

        val result = search("lan")

        assertEquals(Status.ERROR, result.status)
        // Taken although it is not checked, so this request does not stay recorded on the shared
        // server and get returned by a later takeRequest in this class.
        server.takeRequest()
    }
}

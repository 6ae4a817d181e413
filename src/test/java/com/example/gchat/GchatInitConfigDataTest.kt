/*
 * Drives GchatInitConfigData.initData against a MockWebServer that answers the access-token and
 * configs endpoints and returns 404 for anything else. setUp points the chat server URL at the
 * mock server, initialises the application context and PlainSecretStore, and fakes an
 * internet-capable network. It also stores a SHOP login type and a chat token and drops any cached
 * Retrofit client; tearDown undoes these. The first test checks that, with nothing stored, both
 * endpoints are called in that order and their results are kept in SharedPrefGChat. The second
 * checks that a stored user and config lead to no request while the callback still runs.
 */
package com.example.gchat

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import gchat.ghtk.gservice.service.v2.ServerSetting
import gchat.ghtk.gservice.AppConstant
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.pref.PlainSecretStore
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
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

/**
 * The start (MainActivity) calls GchatInitConfigData.initData: the chat user and the chat server's
 * configuration are fetched from the server once and kept.
 */
@RunWith(RobolectricTestRunner::class)
class GchatInitConfigDataTest {
    private val server = MockWebServer()
    /**
     * Written on the server's thread and read by the test, so both sides go through
     * synchronized(paths).
     */
    private val paths = mutableListOf<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                synchronized(paths) { paths.add(request.path!!) }
                return when {
                    request.path!!.startsWith("/api/v3/auth/access_token") -> MockResponse()
                        .setBody("""{"success":true,"data":{"user_id":"u-9","fullname":"Lan","username":"lan"}}""")
                    request.path!!.startsWith("/api/v3/configs") -> MockResponse()
                        .setBody("""{"success":true,"data":{"feeds_config":{}}}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        PlainSecretStore.open(app)
        // The shadow connectivity manager reports the INTERNET capability for the active network.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        SharedPrefGChat.saveLoginType(AppConstant.AccountEnum.SHOP)
        SharedPrefGChat.saveTokenGChat("tok-1")
        // Dropped here and again in tearDown, so a client built for another test's server URL is
        // not reused and this test's client is not left for the next test.
        GChatsTokenServiceBuilder.clearRetrofit()
    }

    @After
    fun tearDown() {
        GChatsTokenServiceBuilder.clearRetrofit()
        PlainSecretStore.close(RuntimeEnvironment.getApplication())
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /** Runs the main looper until condition holds, then a little longer so the run ends. */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // After the condition holds, 25 more idles of 20 ms (about half a second) let the work
        // that follows it finish before the assertions and tearDown run.
        repeat(25) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun firstStartFetchesTheChatUserAndTheConfigAndKeepsThem() {
        var done = false
        GchatInitConfigData.newInstance().initData(RuntimeEnvironment.getApplication()) { done = true }
        // Waits for both the callback and a non-empty stored config rather than for the callback
        // alone, so the config check below does not race the write.
        runUntil { done && SharedPrefGChat.getConfigGchat().isNotEmpty() }

        assertTrue(done)
        assertTrue(SharedPrefGChat.getCurrentUserInfor().contains("u-9"))
        assertTrue(SharedPrefGChat.getConfigGchat().isNotEmpty())
        // Query strings are cut at '?' so only the endpoints and their order are compared; a third
        // request or a swapped order fails this.
        assertEquals(listOf("/api/v3/auth/access_token", "/api/v3/configs"), synchronized(paths) { paths.map { it.substringBefore('?') } })
    }

    @Test
    fun keptUserAndConfigAreNotFetchedAgain() {
        // With a user and a config already stored, initData is expected to finish with zero
        // requests to the server.
        SharedPrefGChat.saveCurrentUserInfor("""{"user_id":"u-1"}""")
        SharedPrefGChat.saveConfigGchat("""{"feeds_config":{}}""")
        var done = false
        GchatInitConfigData.newInstance().initData(RuntimeEnvironment.getApplication()) { done = true }
        runUntil { done }

        assertTrue(done)
        assertEquals(0, server.requestCount)
    }
}

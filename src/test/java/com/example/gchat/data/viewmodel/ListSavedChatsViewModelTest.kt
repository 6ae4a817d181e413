/*
 * Tests ListSavedChatsViewModel from Koin against a MockWebServer under Robolectric. setUp resets
 * the cached client, sets the server URL property and marks the network connected. The load helper
 * runs one page request, waits for it to reach the server and then for updateLoadMore, and returns
 * its path. The test makes three loads in a row against a good page, a 500 and an empty page, and
 * checks the query of the last one.
 */
package com.example.gchat.data.viewmodel

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import gchat.ghtk.gservice.service.v2.ServerSetting
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A chat's saved messages: they are read page by page, and no page is left out. */
@RunWith(RobolectricTestRunner::class)
class ListSavedChatsViewModelTest {
    private val server = MockWebServer()
    private lateinit var viewModel: ListSavedChatsViewModel

    @Before
    fun setUp() {
        GChatsTokenServiceBuilder.clearRetrofit()
        server.start()
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        viewModel = GlobalContext.get().get()
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Idles the main looper in 20 ms steps until the condition holds or 10 seconds pass; a timeout
     * is left for the next check to catch.
     */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Waits twice: first for the server to count one more request, then for updateLoadMore to turn
     * true. Resetting it to false afterwards keeps the next load from seeing a stale true.
     */
    private fun load(firstLoad: Boolean): String {
        val done = server.requestCount + 1
        viewModel.getListSaveMessages(firstLoad)
        runUntil { server.requestCount == done }
        val path = server.takeRequest(10, TimeUnit.SECONDS)!!.path!!
        runUntil { viewModel.updateLoadMore.value == true }
        viewModel.updateLoadMore.value = false
        return path
    }

    @Test
    fun aSavedPageThatFailedIsAskedForAgain() {
        // The replies serve the three loads in order: one saved message, a server error, then an
        // empty page.
        server.enqueue(MockResponse().setBody("""{"success":true,"data":[{"id":1,"content":"Giao trước 5h"}]}"""))
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody("""{"success":true,"data":[]}"""))
        viewModel.channelId = "ch1"

        load(firstLoad = true)
        load(firstLoad = false)
        val retry = load(firstLoad = false)

        // The third request still asks for page=1, so the page whose reply failed was not skipped.
        assertTrue(retry, retry.contains("page=1"))
    }
}

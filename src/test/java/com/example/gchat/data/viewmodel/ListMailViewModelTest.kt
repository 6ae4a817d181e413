/*
 * Tests ListMailViewModel, built by hand over ListEmailRepositoryImpl and a BaseControllerV2,
 * against a MockWebServer under Robolectric. setUp resets the cached client, sets the server URL
 * property, initialises GchatApplicationContext and marks the network connected. The test loads
 * the first page of mail for the partner, then loads more and checks that the new page is
 * appended. The skip sent on each request follows from how many mails are already in emailsList.
 */
package com.example.gchat.data.viewmodel

import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.example.gchat.data.repository.ListEmailRepositoryImpl
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.ServerSetting
import gchat.ghtk.gservice.service.v2.Status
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

/** A chat's mail tab: the mail with the chat's partner, first page then the next one added to it. */
@RunWith(RobolectricTestRunner::class)
class ListMailViewModelTest {
    private val server = MockWebServer()
    private lateinit var viewModel: ListMailViewModel

    @Before
    fun setUp() {
        GChatsTokenServiceBuilder.clearRetrofit() // the chat server's client is kept per JVM: this test's server
        server.start()
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        viewModel = ListMailViewModel(ListEmailRepositoryImpl(BaseControllerV2(app), app))
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Keeps idling the main looper every 20 ms until the condition is true or 10 seconds have gone
     * by.
     */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Builds a reply holding one mail per id under data.Body.SearchResponse.m; page("1", "2")
     * gives m:[{"id":"1"},{"id":"2"}].
     */
    private fun page(vararg ids: String) = MockResponse().setBody(
        """{"success":true,"data":{"Body":{"SearchResponse":{"m":[${ids.joinToString(",") { """{"id":"$it"}""" }}]}}}}"""
    )

    @Test
    fun partnersMailLoadsThenTheNextPageIsAdded() {
        server.enqueue(page("1", "2"))
        server.enqueue(page("3"))
        // Mail with a direct chat's partner is asked for by that partner's user name.
        viewModel.mailWithChannelDirect = true
        viewModel.userName = "lan"

        viewModel.getEmailsList()
        runUntil { viewModel.emailsList.value?.status == Status.SUCCESS }
        assertEquals(listOf("1", "2"), viewModel.emailsList.value!!.data!!.map { it.id })
        val first = server.takeRequest().path!!
        assertTrue(first, first.startsWith("/api/mail/v1/channels") && first.contains("username=lan") && first.contains("skip=0"))

        var added: Pair<Int, Int>? = null
        // The callback receives the newly added mails and the index where they start.
        viewModel.loadMoreData { list, start -> added = list.size to start }
        runUntil { added != null }
        // One new mail starts at index 2, right after the two already listed.
        assertEquals(1 to 2, added)
        assertEquals(listOf("1", "2", "3"), viewModel.emailsList.value!!.data!!.map { it.id })
        // skip equals the number of mails already loaded, 2.
        assertTrue(server.takeRequest().path!!.contains("skip=2"))
    }
}

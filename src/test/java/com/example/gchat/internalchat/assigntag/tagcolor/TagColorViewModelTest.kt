/*
 * Takes TagColorViewModel from the application's Koin container against a MockWebServer with
 * internet capability faked. Before each test it sets channel chn_42 in internal mode and passes
 * one tag to setupTagSelect. assignTag sends one request to /v1/social/channel/tags, and the tests
 * tell its two outcomes apart by which LiveData gets a value. A successful reply with null data
 * leaves an empty list in successAssign, while a 400 reply leaves the server's message in
 * errorMessage and successAssign null.
 */
package com.example.gchat.internalchat.assigntag.tagcolor

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.example.gchat.internalchat.ListConversation.model.Tag
import gchat.ghtk.gservice.service.v2.ServerSetting
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Assigning the chosen tags of the tag dialog to a channel: the dialog closes once the server takes them, and stays open with the server's message when it does not. */
@RunWith(RobolectricTestRunner::class)
class TagColorViewModelTest {
    private val server = MockWebServer()
    private lateinit var viewModel: TagColorViewModel

    @Before
    fun setUp() {
        server.start()
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        viewModel = GlobalContext.get().get()
        viewModel.channelId = "chn_42"
        viewModel.channelMode = "internal"
        viewModel.setupTagSelect(listOf(Tag("7", "Khách quen", false)), emptyList(), emptyList())
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            // idleFor also moves the looper's clock 50 ms per pass, so tasks posted with a short
            // delay run as well as those already due.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun tagsTheServerTakesWithoutSendingThemBackCloseTheDialog() {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":null}"""))

        viewModel.assignTag()
        runUntil { viewModel.successAssign.value != null }

        assertEquals("/v1/social/channel/tags", server.takeRequest().path)
        // The result must be an empty list rather than null, because null is what the refused case
        // below must leave.
        assertEquals(emptyList<Tag>(), viewModel.successAssign.value)
    }

    @Test
    fun aRefusedAssignmentShowsTheServerMessageAndKeepsTheDialogOpen() {
        // The message comes with status 400, not in a success reply.
        server.enqueue(MockResponse().setResponseCode(400)
            .setBody("""{"success":false,"message":"Không gán được tag cho hội thoại"}"""))

        viewModel.assignTag()
        // Waits on either outcome, so a wrong one ends the wait at once instead of running to the
        // ten-second limit.
        runUntil { viewModel.errorMessage.value != null || viewModel.successAssign.value != null }

        assertEquals("Không gán được tag cho hội thoại", viewModel.errorMessage.value)
        assertNull(viewModel.successAssign.value)
    }
}

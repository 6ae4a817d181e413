/*
 * Runs the mini chat view model's voice sending against a local MockWebServer and Robolectric's
 * record of started services. Only the message load goes to the mock server. The audio file is
 * handed to SendFileService through an Intent, and the test reads that Intent back from the shadow
 * application. The test checks the message placeholder shown at once, the callback action, and
 * each Intent extra that links the upload to the channel and to the placeholder.
 */
package com.example.gchat.data.viewmodel

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import gchat.ghtk.gservice.service.v2.Status
import com.example.gchat.internalchat.conversationdetails.SendFileService
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import gchat.ghtk.gservice.service.v2.ServerSetting
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Voice: a recorded voice message shows in the conversation at once and its file goes to the upload service for the channel. */
@RunWith(RobolectricTestRunner::class)
class MiniChatViewModelVoiceTest {
    private val server = MockWebServer()
    private lateinit var viewModel: MiniChatViewModel

    @Before
    fun setUp() {
        server.start()
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        GChatsTokenServiceBuilder.clearRetrofit()
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val koin = GlobalContext.get() // the program's Koin, started by its application
        viewModel = koin.get()
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Runs queued main-looper work in 20 ms steps until the condition holds or 10,000 ms pass,
     * without failing on timeout.
     */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun recordedVoiceShowsAtOnceAndGoesToTheUploadService() {
        // Only one response is enqueued, because sending the audio is expected to start a service
        // rather than make a request to this server.
        server.enqueue(MockResponse().setBody("""{"success":true,"data":[{"id":"m1","channel_id":"ch9","text":"hi"}]}"""))
        viewModel.conversationId = "ch9"
        viewModel.getMessages()
        runUntil { viewModel.messagesLiveData.value?.status == Status.SUCCESS }
        val inserted = mutableListOf<String>()

        viewModel.sendAudio("/data/rec/voice1.m4a", 7) { action, _ -> inserted.add(action) }
        // The wait ends once the insert callback has run. The placeholder is read after that.
        runUntil { inserted.isNotEmpty() }

        val shown = viewModel.messagesLiveData.value!!.data!!
        assertEquals(listOf("insert_item"), inserted)
        // The duration passed as the Int 7 is stored as the Double 7.0, and the local file path is
        // used as the media url.
        assertEquals(Triple("audio", "/data/rec/voice1.m4a", 7.0), shown[0].mediaList!![0].let { Triple(it.mime, it.url, it.duration) })
        // nextStartedService returns the earliest started Intent that has not yet been read, so
        // this is the first service started after the send.
        val upload = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(SendFileService::class.java.name, upload.component!!.className)
        // message_ref_id must equal the placeholder's uniqueCode, which ties the finished upload
        // to the message already on screen.
        assertEquals(listOf("ch9", "audio", shown[0].uniqueCode), listOf("channel_id", "type", "message_ref_id").map { upload.getStringExtra(it) })
        // The file paths travel as a String array extra named list_file.
        assertEquals(listOf("/data/rec/voice1.m4a"), upload.getStringArrayExtra("list_file")!!.toList())
    }
}

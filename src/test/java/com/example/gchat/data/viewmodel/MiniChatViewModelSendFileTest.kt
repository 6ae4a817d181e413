/*
 * Follows a picked file from the placeholder shown in the conversation to the message the server
 * receives. sendAttachments shows an unsent TextMessage at once and hands back a key and ids, and
 * the test's callback schedules the upload-and-send work with them. WorkManager runs that work
 * against a MockWebServer holding two replies in order: first the upload, whose first file id f88
 * then goes into the message form, and then the message. The test waits for the worker tagged
 * SendMessageWorker to succeed before reading either request.
 */
package com.example.gchat.data.viewmodel

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.example.gchat.internalchat.conversationdetails.WorkManagerScheduler
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import gchat.ghtk.gservice.service.v2.ServerSetting
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Sending a file in a conversation: it shows at once as an unsent attachment, is uploaded, and the message the server gets names the uploaded file's id. */
@RunWith(RobolectricTestRunner::class)
class MiniChatViewModelSendFileTest {
    private val server = MockWebServer()
    private lateinit var viewModel: MiniChatViewModel

    @Before
    fun setUp() {
        server.start()
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        GChatsTokenServiceBuilder.clearRetrofit()
        val app = RuntimeEnvironment.getApplication()
        // Set up before the view model and the scheduled work are created.
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // VALIDATED is added along with INTERNET, so a check that requires a validated network
        // also passes.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // WorkManager starts with the application through the manifest's androidx.startup provider, which Robolectric
        // creates only when asked: it is started here for this test's application, its queue kept in memory
        val configuration = Configuration.Builder().build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor), true))
        viewModel = GlobalContext.get().get() // the program's Koin, started by MyApplication
    }

    @After
    fun tearDown() {
        // Cleared so that a later test does not get this test's WorkManager instance.
        WorkManagerImpl.setDelegate(null)
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Gives the worker's upload and send up to 15 s, idling the main looper every 20 ms; on
     * timeout it returns without failing.
     */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun pickedFileShowsUnsentIsUploadedAndSentWithItsId() {
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":[{"id":"f88","name":"bao-gia.pdf","url":"https://files.example/f88.pdf","ext":"pdf","size":11}]}"""))
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"id":"m50","channel_id":"ch9","text":"","attachments":[]}}"""))
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.filesDir, "bao-gia.pdf").apply { writeText("%PDF-1.4 hi") }
        // A file URI string; this same string goes to sendAttachments and to the scheduled work.
        val path = Uri.fromFile(file).toString()
        viewModel.conversationId = "ch9"
        val shown = mutableListOf<TextMessage>()
        var refId: String? = null

        // the conversation screen's gallery step: the placeholder shows, then the upload-and-send work is scheduled
        viewModel.sendAttachments(listOf(path), { shown.add(it) }) { key, ids ->
            refId = key
            // The work receives the same path, the key handed back as its reference, the channel
            // ch9 and the ids from sendAttachments.
            WorkManagerScheduler.scheduleOneTimeWork(app, arrayOf(path), key, "ch9", arrayOf(), ids, "ConversationDetailsV2Fragment")
        }

        val work = WorkManager.getInstance(app)
        // singleOrNull returns null unless exactly one work carries the tag, so scheduling the
        // work twice would keep this wait from ending.
        runUntil { work.getWorkInfosByTag("SendMessageWorker").get().singleOrNull()?.state == WorkInfo.State.SUCCEEDED }
        val upload = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("POST" to "/api/v3/public/upload", upload.method to upload.requestUrl!!.encodedPath)
        val part = upload.body.readUtf8()
        // The multipart part is named attachment and carries the file's name and its contents.
        assertTrue(part, part.contains("name=\"attachment\"; filename=\"bao-gia.pdf\"") && part.contains("%PDF-1.4 hi"))
        val sent = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("POST" to "/api/v3/messages", sent.method to sent.requestUrl!!.encodedPath)
        val form = sent.body.readUtf8()
        // Compared as an exact set: just these four fields, with ref_id equal to the callback's
        // key and file_id taken from the upload reply.
        assertEquals(form, setOf("channel_id=ch9", "msg_type=text", "ref_id=$refId", "file_id=f88"), form.split("&").toSet())
        val placeholder = shown.single()
        // The placeholder's uniqueCode is that same key, which ties the placeholder to the sent
        // message's ref_id.
        assertEquals(refId, placeholder.uniqueCode)
        assertEquals(false, placeholder.isStatusSended)
        // The PDF is listed among the non-image attachments, under its file name.
        assertEquals("bao-gia.pdf", placeholder.getListAttachmentNotImage().single().fileName)
    }
}

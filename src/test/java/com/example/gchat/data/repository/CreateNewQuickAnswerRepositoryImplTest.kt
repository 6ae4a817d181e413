/*
 * Uploads the two image attachments of a TemplateAnswer through the CreateNewQuickAnswerRepository
 * from Koin. It checks that both files go in one multipart request to api/v3/public/upload and
 * that the ids in the server's reply come back in order. Setup and teardown match the other
 * chat-server repository tests: the cached client is dropped, the mock server is started, the URL
 * property is set and an internet-capable network is faked.
 */
package com.example.gchat.data.repository

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.example.gchat.data.model.Attachment
import com.example.gchat.data.model.TemplateAnswer
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import gchat.ghtk.gservice.service.v2.ServerSetting
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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
import java.io.File

/** A new quick answer: the images picked for it are uploaded before it is saved. */
@RunWith(RobolectricTestRunner::class)
class CreateNewQuickAnswerRepositoryImplTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        GChatsTokenServiceBuilder.clearRetrofit() // the chat server's client is kept per JVM: this test's server
        server.start()
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun everyPickedImageIsUploaded() {
        // Only one response is queued and it carries both ids, matching a single upload request
        // for both files.
        server.enqueue(MockResponse().setBody("""{"success":true,"data":[{"id":"a1"},{"id":"a2"}]}"""))
        val dir = RuntimeEnvironment.getApplication().cacheDir
        // Real files are written to the cache directory, and their names shelf.jpg and label.jpg
        // are what the body's filename parts are checked for below.
        val shelf = File(dir, "shelf.jpg").apply { writeText("shelf") }
        val label = File(dir, "label.jpg").apply { writeText("label") }
        val answer = TemplateAnswer(
            imageAndVideoPath = mutableListOf(Attachment(url = shelf.path, mime = "image"), Attachment(url = label.path, mime = "image"))
        )
        val repository = GlobalContext.get().get<CreateNewQuickAnswerRepository>()

        val uploaded = runBlocking { repository.uploadAttachments(answer) }

        assertEquals(listOf("a1", "a2"), uploaded.map { it.id })
        val request = server.takeRequest()
        // endsWith rather than equals, so any path prefix before api/v3/public/upload is accepted;
        // the path is the failure message.
        assertTrue(request.path, request.path!!.endsWith("api/v3/public/upload"))
        val body = request.body.readUtf8()
        // Both parts share the form field name attachment, and each keeps its own file name.
        assertTrue(body, body.contains("name=\"attachment\"; filename=\"shelf.jpg\"") && body.contains("name=\"attachment\"; filename=\"label.jpg\""))
    }
}

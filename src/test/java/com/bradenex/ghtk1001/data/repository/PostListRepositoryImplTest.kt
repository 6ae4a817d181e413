/*
 * Checks that PostListRepositoryImpl.updatePost sends a PUT to the posts endpoint of a local
 * MockWebServer. It also checks that the server's list reply becomes a result holding a single
 * post. The server address is set as a system property once for the class. Each test clears the
 * cached chat client so it is rebuilt against that address, and makes Robolectric's network report
 * internet before the call.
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
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Editing the note of a post's image in the preview (GNewPreviewImageVM.updateAttachment) puts the new content to the posts. */
@RunWith(RobolectricTestRunner::class)
class PostListRepositoryImplTest {
    companion object {
        /**
         * Started once before the class's tests and shut down after the last one.
         */
        private val server = MockWebServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server.start()
            // Read when the chat client is built; setUp forces a new build by clearing the cached
            // client.
            System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            // The property is cleared first so no later class picks up this server's address.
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
        // The shadow manager reports internet on the active network for any code that checks
        // before sending.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @Test
    fun anEditedNoteGivesBackThePostTheServerLists() {
        // The reply's data is a list holding one post; the result's data is expected to be that
        // post, p7.
        server.enqueue(MockResponse().setBody("""{"success":true,"data":[{"post_id":"p7","content":"Giá mới"}]}"""))

        // Blocks the test thread until the repository returns its result.
        val result = runBlocking { PostListRepositoryImpl(BaseControllerV2()).updatePost("p7", "Giá mới") }

        assertEquals(Status.SUCCESS, result.status)
        // With ?., a result without data compares as null and fails this equality instead of
        // throwing.
        assertEquals("p7", result.data?.postId)
        val request = server.takeRequest()
        assertEquals("PUT", request.method)
        // The path carries no query string; the request body is not checked here.
        assertEquals("/api/v3/posts", request.path)
    }
}

/*
 * Opens GNewPreviewImageActivity for one post and an image position, with every GET under
 * /api/v3/posts answered by one image post carrying two attachments. Setup also points the app at
 * the server through a system property, clears the cached Retrofit, gives the network internet and
 * stores a signed-in user. The test waits until both the large image list and the thumbnail strip
 * hold two items. It then checks the large list's URLs in order, which strip item is selected, and
 * that a GET naming the post reached the server.
 */
package com.bradenex.ghtk1001.ui.previewimage

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.ghtk1001.R
import com.bradenex.id.AuthenConstants
import com.example.gchat.data.model.Attachment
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** Previewing a post's images: GNewPreviewImageActivity with GNewPreviewImageVM from the program's Koin (its application starts it). */
@RunWith(RobolectricTestRunner::class)
class GNewPreviewImageActivityTest {
    private val server = MockWebServer()
    private var host: ActivityController<GNewPreviewImageActivity>? = null
    /**
     * The dispatcher adds entries from the server's threads while the test reads them, hence a
     * copy-on-write list.
     */
    private val paths = java.util.concurrent.CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                // Each entry is "METHOD path", so the final assertion can match on both.
                paths.add(request.method + " " + path)
                return when {
                    // No query is required here, so a path that names the post, such as
                    // /api/v3/posts/p5, gets the image post too.
                    request.method == "GET" && path.startsWith("/api/v3/posts") -> MockResponse().setBody(
                        """{"success":true,"data":[{"post_id":"p5","content":"Hàng mới về","type":"IMAGE","status":"ACCEPTED",
                           "author":{"id":"a1","fullname":"Minh"},
                           "attachments":[{"id":"f1","url":"https://img.example/1.jpg","type":"image"},{"id":"f2","url":"https://img.example/2.jpg","type":"image"}]}]}""")
                    else -> MockResponse().setBody("""{"success":true}""")
                }
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        GChatsTokenServiceBuilder.clearRetrofit()
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // the signed-in chat user, as gchat's login stores it
        SharedPrefGChat.saveCurrentUserInfor("""{"id":"u1","user_id":"u1","fullname":"Lan"}""")
    }

    @After
    fun tearDown() {
        // Skipped when the activity was never built; otherwise pause, stop, destroy in order.
        host?.pause()?.stop()?.destroy()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Polls in 20 ms steps of looper time and real sleep for up to 10 s of real time, then returns
     * whether or not done() holds.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * Reads the adapter's current list untyped, because the large list and the strip hold
     * different item types: URL strings in one and Attachment objects in the other.
     */
    private fun shown(list: RecyclerView): List<Any?> = (list.adapter as ListAdapter<*, *>).currentList

    @Test
    fun thePostsImagesTheServerGivesAreShownLargeAndInTheStrip() {
        val intent = Intent(RuntimeEnvironment.getApplication(), GNewPreviewImageActivity::class.java)
            .putExtra(GNewPreviewImageActivity.EXTRA_POST_ID, "p5")
            .putExtra(GNewPreviewImageActivity.KEY_POSITION_IMAGE, 1)
        host = Robolectric.buildActivity(GNewPreviewImageActivity::class.java, intent).setup()
        val large = host!!.get().findViewById<RecyclerView>(R.id.rcPreviewImage)
        val strip = host!!.get().findViewById<RecyclerView>(R.id.rcPreviewImageList)
        // Both lists are waited for, because they can fill at different times.
        idleUntil { shown(large).size == 2 && shown(strip).size == 2 }

        assertEquals(listOf("https://img.example/1.jpg", "https://img.example/2.jpg"), shown(large))
        // the strip marks the image tapped in the post
        assertEquals(listOf(false, true), shown(strip).map { (it as Attachment).isSelected })
        // The recorded paths serve as the failure message. Any GET under the posts path containing
        // the post id passes, whether the id is in the path or the query.
        assertTrue(paths.toString(), paths.any { it.startsWith("GET /api/v3/posts") && it.contains("p5") })
    }
}

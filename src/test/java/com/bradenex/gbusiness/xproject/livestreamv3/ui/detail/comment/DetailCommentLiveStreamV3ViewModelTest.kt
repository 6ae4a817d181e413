/*
 * Runs the comment tab's view model, taken from the app's Koin container, against a MockWebServer.
 * The server answers the comments path of post 111_222 with two commenters and every other path
 * with an empty list. refreshListChannel(true) starts the load, and awaitDone idles the main
 * looper until refreshChannelsLiveData leaves LOADING. The loaded channels are then fed into a
 * CommentLivestreamAdapter. The test checks their names, their deal flags and the comma-joined
 * channel ids the adapter builds for a range of rows.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment.adapter.CommentLivestreamAdapter
import com.bradenex.id.AuthenConstants
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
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
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.CopyOnWriteArrayList

/** The live post's comment tab loads its commenters page by page from the server and lists them in its rows. */
@RunWith(RobolectricTestRunner::class)
class DetailCommentLiveStreamV3ViewModelTest {
    /**
     * Its URL is set as the server-URL property before the test fetches the view model from Koin.
     */
    private val server = MockWebServer()
    /**
     * Every request path, added from the server's threads and read on the test thread.
     */
    private val paths = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
                paths.add(path)
                // Any path starting with the post's comments endpoint, whatever its query, gets
                // the two commenters; other paths get success with an empty data array.
                return if (path.startsWith("/api/v3/scenario/post/111_222/comments")) MockResponse().setBody(
                    """{"success":true,"data":[
                      {"channel":"111_9001","name":"Lan Anh","avatar":"","text":"chốt 2 áo","comment_id":"c1",
                       "last_time_comment":"2026-12-15 20:05:00","has_phone":true,"has_deal":false},
                      {"channel":"111_9002","name":"Minh Tú","avatar":"","text":"còn size M không","comment_id":"c2",
                       "last_time_comment":"2026-12-15 20:04:00","has_phone":false,"has_deal":true}]}"""
                ) else MockResponse().setBody("""{"success":true,"data":[]}""")
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
    }

    private fun <T> awaitDone(value: () -> Resource<T>?): Resource<T> {
        // Ten-second poll that idles the main looper and returns the first non-null value past
        // LOADING; it throws when time runs out.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val current = value()
            if (current != null && current.status != Status.LOADING) return current
            Thread.sleep(20)
        }
        throw AssertionError("no answer")
    }

    @Test
    fun theFirstPageListsThePostsCommenters() {
        // the tab's view model as the program's Koin makes it for the screen
        val viewModel = GlobalContext.get().get<DetailCommentLiveStreamV3ViewModel>()
        // Set before refreshing, since the request path checked below is built from it.
        viewModel.postId = "111_222"

        // Starts the first-page load, whose result lands in refreshChannelsLiveData.
        viewModel.refreshListChannel(true)
        val result = awaitDone { viewModel.refreshChannelsLiveData.value }

        assertEquals(Status.SUCCESS, result.status)
        // The first page is asked for with size=10; the path list is printed if the check fails.
        assertTrue(paths.toString(), paths.any { it.startsWith("/api/v3/scenario/post/111_222/comments") && it.contains("size=10") })
        // The adapter is built apart from the view model and filled with the loaded data.
        val adapter = CommentLivestreamAdapter(isFacebookPersonal = false)
        adapter.addData(result.data!!)
        assertEquals(listOf("Lan Anh", "Minh Tú"), adapter.listChannel.map { it.name })
        // has_deal from the JSON lands in hasDeal, in the server's order.
        assertEquals(listOf(false, true), adapter.listChannel.map { it.hasDeal })
        // the rows' channels go out together for their colours and tags
        assertEquals("111_9001,111_9002", adapter.getParamChannelsID(0, adapter.itemCount))
        // The view model keeps its own list of the loaded channels as well.
        assertEquals(2, viewModel.listChannel.size)
    }
}

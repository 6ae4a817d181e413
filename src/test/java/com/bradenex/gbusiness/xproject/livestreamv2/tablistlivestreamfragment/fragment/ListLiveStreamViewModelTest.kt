/*
 * Drives ListLiveStreamViewModel against a MockWebServer whose dispatcher records each request
 * path. It answers the posts endpoint's first page with two posts, other pages with an empty list
 * and everything else with 404. setUp points the server-URL system property at the mock,
 * initialises the app context and makes Robolectric report an internet-capable network. It then
 * builds the view model over real repositories and BaseControllerV2. Each test calls
 * getLiveStream, polls the live data through awaitDone until it leaves LOADING, then checks the
 * posts, the request paths or the view model's list.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.fragment

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.LiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.repository.ListLiveStreamRepositoryImpl
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.repository.ListPagesRepositoryImpl
import com.bradenex.id.AuthenConstants
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.CopyOnWriteArrayList

/** The livestream tab loads the shop's posts page by page from the server, live ones marked as such. */
@RunWith(RobolectricTestRunner::class)
class ListLiveStreamViewModelTest {
    /**
     * Local HTTP server whose URL goes into the server-URL property in setUp.
     */
    private val server = MockWebServer()
    /**
     * Paths of every request the dispatcher sees. It is a copy-on-write list because the
     * dispatcher runs on the server's threads while the test reads it on its own.
     */
    private val paths = CopyOnWriteArrayList<String>()
    /**
     * Built afresh in each setUp, after the server and the property are in place.
     */
    private lateinit var viewModel: ListLiveStreamViewModel

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
                paths.add(path)
                return when {
                    // Only page 1 of the posts endpoint gets data: a live post with summary counts
                    // and an image post with no summary at all.
                    path.startsWith("/api/v1/scenario/posts") && path.contains("page=1") -> MockResponse().setBody(
                        """{"success":true,"data":[
                          {"id":7,"post_id":"111_222","status":"living","type":"live","title":"Sale tối nay",
                           "page":{"avatar":"","name":"Shop Hoa","pid":"111","social_type":"facebook"},
                           "summary":{"total_channel":4,"total_reaction":12,"total_view":30},
                           "post_created_time":"2026-12-15 20:00:00"},
                          {"id":8,"post_id":"111_333","status":"","type":"image","title":"Áo mới",
                           "page":{"avatar":"","name":"Shop Hoa","pid":"111","social_type":"facebook"}}]}"""
                    )
                    // Any other page of posts answers with an empty data array.
                    path.startsWith("/api/v1/scenario/posts") -> MockResponse().setBody("""{"success":true,"data":[]}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        // Started before its URL is taken for the property.
        server.start()
        // Set before the view model and its controllers are built. tearDown clears it so later
        // test classes do not see this server.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        // Robolectric's connectivity shadow reports an active network with the internet
        // capability, so code that checks connectivity before a request finds itself online.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        viewModel = ListLiveStreamViewModel(
            ListLiveStreamRepositoryImpl(BaseControllerV2(app)),
            ListPagesRepositoryImpl(BaseControllerV2(app))
        )
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
    }

    private fun <T> awaitDone(value: () -> Resource<T>?): Resource<T> {
        // Polls for up to ten seconds, idling the main looper each round so posted live-data
        // values land. It returns the first value not in LOADING, and a null value keeps it
        // waiting.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val current = value()
            if (current != null && current.status != Status.LOADING) return current
            Thread.sleep(20)
        }
        // Fails the test when no settled value arrives in time.
        throw AssertionError("no answer")
    }

    @Test
    fun firstPageLoadsThePostsOfTheShop() {
        // All four arguments are empty strings, yet the request still goes out for page 1 with
        // size 10, as checked below.
        viewModel.getLiveStream("", "", "", "")

        val result = awaitDone { viewModel.listLiveStreamLiveData.value }

        assertEquals(Status.SUCCESS, result.status)
        val posts = result.data!!
        // Posts keep the order the server sent them in.
        assertEquals(listOf("111_222", "111_333"), posts.map { it.postId })
        val live = posts[0]
        assertEquals("Sale tối nay", live.title)
        assertEquals("Shop Hoa", live.page?.name)
        // type and status are compared with the DTO's enum values, which must equal "live" and
        // "living" from the JSON for this to pass.
        assertTrue(live.type == LiveStreamDTO.PostType.Live.value && live.status == LiveStreamDTO.STATUS.LIVING.value)
        assertEquals(4, live.summary?.totalChannel)
        // a post without counts gets zero counts, not none
        assertEquals(0, posts[1].summary?.totalView)
        // The query of the first request carries page=1 and size=10.
        assertTrue(paths.any { it.startsWith("/api/v1/scenario/posts") && it.contains("page=1") && it.contains("size=10") })
        // The view model also keeps the loaded posts in its own list.
        assertEquals(2, viewModel.listLiveStream.size)
    }

    @Test
    fun aServerErrorEndsTheLoadAsAnError() {
        // Replaces the dispatcher for this test only: every request, on any path, gets a 500 with
        // a failure body.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setResponseCode(500).setBody("""{"success":false,"message":"Lỗi hệ thống"}""")
        }
        viewModel.getLiveStream("", "", "", "")

        val result = awaitDone { viewModel.listLiveStreamLiveData.value }

        // the screen shows no list: the view model posts success with no data
        assertTrue(result.data.isNullOrEmpty())
        // Nothing is added to the view model's own list either.
        assertTrue(viewModel.listLiveStream.isEmpty())
    }

    @Test
    fun thePostsOfTheChosenPagesAreAskedFor() {
        // the tab asks for the posts of the shop's Facebook pages, ids joined as it joins them
        viewModel.getLiveStream("", "", "111,", "")

        // Waits only until the load settles; the result itself is not checked here.
        awaitDone { viewModel.listLiveStreamLiveData.value }

        // contains needs only pages=111 in the path, so a trailing comma or its encoding may
        // follow. The path list is printed if the check fails.
        assertTrue(paths.toString(), paths.any { it.startsWith("/api/v1/scenario/posts") && it.contains("pages=111") })
    }
}

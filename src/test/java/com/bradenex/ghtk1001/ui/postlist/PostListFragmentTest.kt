/*
 * Runs PostListFragment under Robolectric against a MockWebServer that acts as the feed API. setUp
 * points the app at the server through a system property, clears the Retrofit held by
 * GChatsTokenServiceBuilder, gives the active network internet and stores a signed-in user. Each
 * posts request then takes the next queued page. Each test queues pages, opens the fragment and
 * polls the main looper until the list fills. It then checks the shown posts, the load-more flag
 * and the recorded query strings.
 */
package com.bradenex.ghtk1001.ui.postlist

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ListAdapter
import com.bradenex.id.AuthenConstants
import com.example.gchat.data.model.Post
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

/** The 1001 feed (the app's 1001 tab): PostListFragment with PostListVM from the program's Koin (its application starts it). */
@RunWith(RobolectricTestRunner::class)
class PostListFragmentTest {
    private val server = MockWebServer()
    private var host: ActivityController<AppCompatActivity>? = null
    /**
     * Bodies are served one per posts request, in the order they were queued. Once the queue is
     * empty, a success with an empty data array is served, so extra requests still get valid JSON.
     */
    private var feedPages = ArrayDeque<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                return when {
                    // Only the bare posts path or one with a query takes a queued page. A path
                    // such as /api/v3/posts/p1 gets the plain success body below.
                    path.startsWith("/api/v3/posts?") || path == "/api/v3/posts" ->
                        MockResponse().setBody(feedPages.removeFirstOrNull() ?: """{"success":true,"data":[]}""")
                    else -> MockResponse().setBody("""{"success":true}""")
                }
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        GChatsTokenServiceBuilder.clearRetrofit()
        val app = RuntimeEnvironment.getApplication()
        // The active network gets the internet capability, so a connectivity check through
        // ConnectivityManager finds a connection.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // the signed-in chat user, as gchat's login stores it
        SharedPrefGChat.saveCurrentUserInfor("""{"id":"u1","user_id":"u1","fullname":"Lan"}""")
    }

    @After
    fun tearDown() {
        // The safe calls skip this when a test failed before an activity was built. The steps
        // follow the lifecycle order: pause, stop, destroy.
        host?.pause()?.stop()?.destroy()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    private fun post(id: String, content: String, score: Long) =
        """{"post_id":"$id","content":"$content","score":$score,"type":"TEXT","status":"ACCEPTED",
           "author":{"id":"a-$id","fullname":"Minh"},"total_like":2,"total_comment":0}"""

    /**
     * setup() brings the activity to resumed and commitNow adds the fragment at once, so its
     * binding exists on return. The zone given here is the one the first test expects as
     * zone=SOCIAL.
     */
    private fun openFeed(): PostListFragment {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = PostListFragment.newInstance("SOCIAL")
        host!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Only Post items are kept, so other kinds of rows in the adapter's list are not counted.
     */
    private fun shownPosts(fragment: PostListFragment): List<Post> =
        (fragment.binding.rcPostList.adapter as ListAdapter<*, *>).currentList.filterIsInstance<Post>()

    /**
     * Each round runs 20 ms of main-looper time and then sleeps 20 ms of real time, so the network
     * threads can answer. After 10 s of real time it returns without failing, and the assertions
     * that follow report the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * takeRequest removes requests in arrival order, but requestCount keeps the total since start,
     * so this is called at most once per test. The filter keeps only posts requests that carry a
     * query.
     */
    private fun feedRequests() =
        (1..server.requestCount).map { server.takeRequest().path!! }.filter { it.startsWith("/api/v3/posts?") }

    @Test
    fun theFeedLoadsThePostsOfItsZoneAndShowsThem() {
        feedPages.add("""{"success":true,"data":[${post("p1", "Chào cả nhà 1001", 900)},${post("p2", "Ship hàng Tết", 800)}]}""")

        val fragment = openFeed()
        idleUntil { shownPosts(fragment).size == 2 }

        assertEquals(listOf("p1", "p2"), shownPosts(fragment).map { it.postId })
        // The adapter's list can be set before its rows are bound as views, so the text is waited
        // for separately.
        idleUntil { find(fragment.binding.rcPostList, "Chào cả nhà 1001") }
        assertTrue(find(fragment.binding.rcPostList, "Chào cả nhà 1001"))
        val request = feedRequests().single()
        // The first page asks for this zone, a page size of 20 and accepted posts only.
        assertTrue(request, request.contains("zone=SOCIAL") && request.contains("limit=20") && request.contains("status=ACCEPTED"))
    }

    @Test
    fun aFeedTheServerRefusesShowsThatThereAreNoPosts() {
        // A body with success false and no data. The fragment must show its empty-state text and
        // no rows.
        feedPages.add("""{"success":false,"message":"Lỗi hệ thống"}""")

        val fragment = openFeed()
        idleUntil { fragment.binding.tvPostListNoData.visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, fragment.binding.tvPostListNoData.visibility)
        assertEquals("Không tồn tại bài viết nào.", fragment.binding.tvPostListNoData.text.toString())
        assertTrue(shownPosts(fragment).isEmpty())
    }

    @Test
    fun aFullPageLetsTheFeedAskForTheNextFromTheLastScoreAndAShortPageStopsIt() {
        // A full page of 20 posts, equal to the limit of 20. Scores fall from 999 (1000 - 1) to
        // 980 (1000 - 20). The second page holds one post, fewer than the limit, which ends
        // paging.
        feedPages.add("""{"success":true,"data":[${(1..20).joinToString(",") { post("p$it", "bài $it", 1000L - it) }}]}""")
        feedPages.add("""{"success":true,"data":[${post("p21", "bài 21", 500)}]}""")
        val fragment = openFeed()
        idleUntil { shownPosts(fragment).size == 20 }
        assertTrue(fragment.viewModel.enableLoadMore)

        fragment.viewModel.getPostList() // what the list's scroll listener calls at the last row
        idleUntil { shownPosts(fragment).size == 21 }

        assertEquals(21, shownPosts(fragment).size)
        assertEquals(false, fragment.viewModel.enableLoadMore)
        val requests = feedRequests()
        assertEquals(2, requests.size)
        // The second request starts below the last shown score: the 20th post's score, 1000 - 20 =
        // 980. The opening request carries no cursor.
        assertTrue(requests[1], requests[1].contains("before=980"))
        assertTrue(!requests[0].contains("before="))
    }

    /**
     * Depth-first walk of the view tree. It returns true as soon as any TextView's text contains
     * the given text.
     */
    private fun find(view: View, text: String): Boolean {
        if (view is TextView && view.text.toString().contains(text)) return true
        if (view is ViewGroup) for (i in 0 until view.childCount) if (find(view.getChildAt(i), text)) return true
        return false
    }
}

/*
 * Opens PostListFragment with "SOCIAL" and "STATE_CATEGORY" against a local MockWebServer that
 * serves feed pages from a queue and two news tags. The test waits until the list's adapter holds
 * a FilterCategoryGhtkNewView and the second tag's name is drawn. It then checks the header's tag
 * list, its starting selection, the tag text on screen, and that tags were asked for once with
 * group=news. setUp points the app at the server, resets Retrofit, gives the network internet and
 * stores the signed-in user before the fragment is built.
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
import com.bradenex.ghtk1001.data.model.FilterCategoryGhtkNewView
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
class PostListFilterTagsTest {
    private val server = MockWebServer()
    private var host: ActivityController<AppCompatActivity>? = null
    /**
     * Each feed request takes the next queued body. When the queue is empty, the feed gets a page
     * with an empty data list.
     */
    private var feedPages = ArrayDeque<String>()
    /**
     * Paths of the tag requests, added on the server's thread and read by the test without a lock.
     */
    private val tagRequests = java.util.concurrent.CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                return when {
                    // Matches the feed path both with and without a query string.
                    path.startsWith("/api/v3/posts?") || path == "/api/v3/posts" ->
                        MockResponse().setBody(feedPages.removeFirstOrNull() ?: """{"success":true,"data":[]}""")
                    // Serves two tags, ids 3 and 7.
                    path.startsWith("/api/v3/tags") -> { tagRequests.add(path); MockResponse().setBody(
                        """{"success":true,"data":[{"id":"3","name":"Khuyến mãi"},{"id":"7","name":"Tuyển dụng"}]}""") }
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
        host?.pause()?.stop()?.destroy()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Builds one post's JSON. For example, post("5", "x", 10) gives post_id "5", author id "a-5"
     * and score 10, with type TEXT and status ACCEPTED.
     */
    private fun post(id: String, content: String, score: Long) =
        """{"post_id":"$id","content":"$content","score":$score,"type":"TEXT","status":"ACCEPTED",
           "author":{"id":"a-$id","fullname":"Minh"},"total_like":2,"total_comment":0}"""

    /**
     * Returns the first filter header item in the adapter's current list, or null before one is
     * submitted. The cast fails if the list's adapter is not a ListAdapter.
     */
    private fun filterHeader(fragment: PostListFragment): FilterCategoryGhtkNewView? =
        (fragment.binding.rcPostList.adapter as ListAdapter<*, *>).currentList.filterIsInstance<FilterCategoryGhtkNewView>().firstOrNull()

    /**
     * Polls for up to 10 seconds, advancing the main looper by 20 ms and sleeping 20 ms per round.
     * It returns quietly on timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    @Test
    fun theCategoryFeedShowsTheNewsTagsTheServerGivesWithAllChosen() {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = PostListFragment.newInstance("SOCIAL", "STATE_CATEGORY")
        host!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Waits for the header in the data and for its last tag drawn on screen, since the data
        // can arrive before the view is bound.
        idleUntil { filterHeader(fragment) != null && find(fragment.binding.rcPostList, "Tuyển dụng") }

        val header = filterHeader(fragment)!!
        // The server sent two tags but the header holds three names, so the leading entry is added
        // by the app ahead of the server's tags.
        assertEquals(listOf("Tất cả", "Khuyến mãi", "Tuyển dụng"), header.categoryList.map { it.tagName })
        // At the start, only the leading entry, id "-1", is selected.
        assertEquals(listOf("-1"), header.categorySelectedList.map { it.tagId })
        assertTrue(find(fragment.binding.rcPostList, "Khuyến mãi") && find(fragment.binding.rcPostList, "Tuyển dụng"))
        // single means exactly one tag request was made.
        assertTrue(tagRequests.toString(), tagRequests.single().contains("group=news"))
    }

    /**
     * Returns true once any TextView, searched depth-first, contains text.
     */
    private fun find(view: View, text: String): Boolean {
        if (view is TextView && view.text.toString().contains(text)) return true
        if (view is ViewGroup) for (i in 0 until view.childCount) if (find(view.getChildAt(i), text)) return true
        return false
    }
}

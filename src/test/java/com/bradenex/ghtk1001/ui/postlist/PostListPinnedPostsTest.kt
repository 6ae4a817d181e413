/*
 * Checks the pinned-posts list, which PostListFragment shows when its arguments carry the PIN type
 * filter. Setup matches the feed tests: a MockWebServer whose dispatcher serves queued pages to
 * posts requests, a system property pointing the app at it, a cleared Retrofit, a network with
 * internet and a stored signed-in user. The single test builds the fragment from an explicit
 * argument bundle rather than through newInstance. It waits until both queued posts are listed and
 * their text is drawn, then checks that the one posts request asked for pinned posts.
 */
package com.bradenex.ghtk1001.ui.postlist

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ListAdapter
import com.bradenex.ghtk1001.data.model.PostTypeFilter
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

/** The feed's pinned posts (the list its 'more pinned posts' opens): PostListFragment with PostListVM from the program's Koin (its application starts it). */
@RunWith(RobolectricTestRunner::class)
class PostListPinnedPostsTest {
    private val server = MockWebServer()
    private var host: ActivityController<AppCompatActivity>? = null
    /**
     * Queued response bodies for posts requests. When the queue runs out, a success with an empty
     * data list is returned.
     */
    private var feedPages = ArrayDeque<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                return when {
                    // Matches the bare posts path or one with a query string. Every other path,
                    // including /api/v3/posts/<id>, gets a bare success.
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
        // Marks the active network as having internet, so a connectivity check through
        // ConnectivityManager does not stop the load.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // the signed-in chat user, as gchat's login stores it
        SharedPrefGChat.saveCurrentUserInfor("""{"id":"u1","user_id":"u1","fullname":"Lan"}""")
    }

    @After
    fun tearDown() {
        // Null when the test failed before building the activity; otherwise the activity is taken
        // down in lifecycle order.
        host?.pause()?.stop()?.destroy()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    private fun post(id: String, content: String, score: Long) =
        """{"post_id":"$id","content":"$content","score":$score,"type":"TEXT","status":"ACCEPTED",
           "author":{"id":"a-$id","fullname":"Minh"},"total_like":2,"total_comment":0}"""

    private fun openFeed(): PostListFragment {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = PostListFragment.newInstance("SOCIAL")
        host!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun shownPosts(fragment: PostListFragment): List<Post> =
        (fragment.binding.rcPostList.adapter as ListAdapter<*, *>).currentList.filterIsInstance<Post>()

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        // Alternates 20 ms of looper time with 20 ms of real sleep, so responses from the server's
        // threads reach the main thread. It stops after 10 s of real time without throwing.
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private fun feedRequests() =
        (1..server.requestCount).map { server.takeRequest().path!! }.filter { it.startsWith("/api/v3/posts?") }

    @Test
    fun thePinnedListAsksForPinnedPostsAndShowsThem() {
        feedPages.add("""{"success":true,"data":[${post("p7", "Lịch nghỉ Tết", 990)},${post("p3", "Quy định giao hàng", 950)}]}""")
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = PostListFragment().apply { // the arguments openPostPinFragment gives it
            arguments = Bundle().apply {
                putString("EXTRA_STATE_ADAPTER", "STATE_NONE")
                putString("EXTRA_STATE_HEADER", "DEFAULT")
                putString("EXTRA_TITLE", "Bài viết đáng chú ý")
                // The PIN filter is the argument that should turn the request into one with
                // type=pinned, as checked below.
                putString("EXTRA_POST_TYPE_FILTER", PostTypeFilter.PIN.value)
            }
        }
        host!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Both conditions are waited for, because the list can hold the posts before their rows
        // are drawn.
        idleUntil { shownPosts(fragment).size == 2 && find(fragment.binding.rcPostList, "Lịch nghỉ Tết") }

        // Posts are shown in the order the server sent them.
        assertEquals(listOf("p7", "p3"), shownPosts(fragment).map { it.postId })
        assertTrue(find(fragment.binding.rcPostList, "Lịch nghỉ Tết"))
        val request = feedRequests().single()
        assertTrue(request, request.contains("type=pinned"))
    }

    /**
     * Recursive search for a TextView whose text contains the given text.
     */
    private fun find(view: View, text: String): Boolean {
        if (view is TextView && view.text.toString().contains(text)) return true
        if (view is ViewGroup) for (i in 0 until view.childCount) if (find(view.getChildAt(i), text)) return true
        return false
    }
}

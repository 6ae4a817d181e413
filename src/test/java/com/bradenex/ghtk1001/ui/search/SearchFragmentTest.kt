/*
 * Opens Post1001BehaviorActivity on its search screen and types a word into SearchFragment's box.
 * The search results live in a PostListFragment held by SearchFragment's child fragment manager.
 * Setup matches the feed tests: posts requests take queued bodies, other paths get a bare success,
 * and the app points at the MockWebServer with internet on and a user stored. After typing, the
 * test waits for the child page to list the one queued post. It then checks that exactly one
 * query-carrying posts request was made and that it carried the keyword.
 */
package com.bradenex.ghtk1001.ui.search

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.recyclerview.widget.ListAdapter
import com.bradenex.ghtk1001.ui.behavior.Post1001BehaviorActivity
import com.bradenex.ghtk1001.ui.postlist.PostListFragment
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

/** Searching the feed: Post1001BehaviorActivity's SearchFragment, whose pages are PostListFragments in search modes. */
@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    private val server = MockWebServer()
    private var host: ActivityController<Post1001BehaviorActivity>? = null
    /**
     * Bodies for posts requests in queue order. An empty-data success is served once the queue is
     * used up.
     */
    private var feedPages = ArrayDeque<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                return when {
                    // Only the bare posts path or one with a query gets a queued body.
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
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Gives the active network internet, so a connectivity check does not block the search
        // request.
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

    private fun post(id: String, content: String, score: Long) =
        """{"post_id":"$id","content":"$content","score":$score,"type":"TEXT","status":"ACCEPTED",
           "author":{"id":"a-$id","fullname":"Minh"},"total_like":2,"total_comment":0}"""

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * Returns an empty list while the page, its binding, the list or the adapter is still missing,
     * so it can be polled before the page is ready.
     */
    private fun shownPosts(page: PostListFragment?): List<Post> =
        (page?.binding?.rcPostList?.adapter as ListAdapter<*, *>?)?.currentList?.filterIsInstance<Post>().orEmpty()

    @Test
    fun typedWordsAreSearchedOnTheOpenTabAndWhatTheServerFindsIsListed() {
        feedPages.add("""{"success":true,"data":[${post("p5", "Ship hàng Tết giá rẻ", 600)}]}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), Post1001BehaviorActivity::class.java)
            .putExtra(Post1001BehaviorActivity.EXTRA_SCREEN, "SearchFragment")
        host = Robolectric.buildActivity(Post1001BehaviorActivity::class.java, intent).setup()
        // Runs pending main-looper work, so the activity's fragment transaction has added
        // SearchFragment before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test if the activity holds no SearchFragment or more than one.
        val search = host!!.get().supportFragmentManager.fragments.filterIsInstance<SearchFragment>().single()
        // A lambda rather than a value, so each poll looks the page up again in case it is created
        // or replaced later.
        val page = { search.childFragmentManager.fragments.filterIsInstance<PostListFragment>().firstOrNull() }
        idleUntil { page()?.view != null }

        // Nothing else is pressed, so the request has to follow from the text change alone.
        search.binding.edtSearch1001.setText("ship")
        idleUntil { shownPosts(page()).isNotEmpty() }

        assertEquals(listOf("p5"), shownPosts(page()).map { it.postId })
        // requestCount covers every request since start, and each is taken once in arrival order.
        // Only posts requests carrying a query are kept.
        val requests = (1..server.requestCount).map { server.takeRequest().path!! }.filter { it.startsWith("/api/v3/posts?") }
        // single() also requires that no other query-carrying posts request was made, for example
        // one sent before the word was typed.
        assertTrue(requests.toString(), requests.single().contains("keyword=ship"))
    }
}

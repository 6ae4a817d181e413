/*
 * Starts Post1001BehaviorActivity on its PostDetailFragment under Robolectric, against a local
 * MockWebServer. The server's dispatcher answers by method and path and records every request as
 * "METHOD path" with its body. setUp points the chat client at the server, reports internet and
 * stores a signed-in user u1. Each test sets postJson before opening the screen, then pumps the
 * main looper until the list shows what it waits for. It then checks the adapter's items, the
 * title and the recorded requests. tearDown takes the activity through pause, stop and destroy,
 * then closes the server.
 */
package com.bradenex.ghtk1001.ui.behavior

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ListAdapter
import com.bradenex.ghtk1001.ui.postdetail.PostDetailFragment
import com.bradenex.id.AuthenConstants
import com.example.gchat.data.model.Comment
import com.example.gchat.data.model.Post
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

/** Opening a post of the 1001 feed (a push tap, a feed row): Post1001BehaviorActivity's PostDetailFragment. */
@RunWith(RobolectricTestRunner::class)
class Post1001BehaviorActivityTest {
    /**
     * A new server for each test instance; it is started in setUp and shut down in tearDown.
     */
    private val server = MockWebServer()
    private var host: ActivityController<Post1001BehaviorActivity>? = null
    /**
     * Read by the dispatcher on every posts request, so each test must set it before open()
     * triggers the load.
     */
    private var postJson = ""
    /**
     * Written on the server's threads and read on the test thread, so every access goes through
     * synchronized(bodies).
     */
    private val bodies = mutableListOf<Pair<String, String>>()

    private val comment1 = """{"comment_id":"c1","post_id":"p7","parent_id":"p7","content":"Hàng về chưa shop?","author":{"id":"a2","fullname":"Hoa"},"total_comment":0,"created":"2026-12-16 08:00:00"}"""
    private val comment2 = """{"comment_id":"c2","post_id":"p7","parent_id":"p7","content":"Mai về nhé","author":{"id":"a1","fullname":"Minh"},"total_comment":0,"created":"2026-12-16 08:00:00"}"""

    @Before
    fun setUp() {
        // Branches are tried in order: the posts query first, then a comments GET naming c1, then
        // any other comments GET, then a comment POST. Anything else gets a bare success.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                // Reading the body consumes it, so a copy is kept here for the tests to inspect
                // what the screen sent.
                synchronized(bodies) { bodies.add(request.method + " " + path to request.body.readUtf8()) }
                return when {
                    path.startsWith("/api/v3/posts?") -> MockResponse().setBody("""{"success":true,"data":[$postJson]}""")
                    // Must stay above the general comments branch, or a load naming c1 would get
                    // both comments.
                    request.method == "GET" && path.startsWith("/api/v3/comments?") && path.contains("comment_id=c1") ->
                        MockResponse().setBody("""{"success":true,"data":[$comment1]}""")
                    request.method == "GET" && path.startsWith("/api/v3/comments?") ->
                        MockResponse().setBody("""{"success":true,"data":[$comment1,$comment2]}""")
                    // The reply describes comment r1 with parent c1, which the reply test later
                    // waits for in the list.
                    request.method == "POST" && path == "/api/v3/comments" -> MockResponse().setBody(
                        """{"success":true,"data":[{"comment_id":"r1","parent_id":"c1","post_id":"p7","content":"Cảm ơn bạn","author":{"id":"u1","fullname":"Lan"},"created":"2026-12-16 08:00:00"}]}""")
                    else -> MockResponse().setBody("""{"success":true}""")
                }
            }
        }
        server.start()
        // Together with the clear below, this makes the next chat client built use this test's
        // server.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        GChatsTokenServiceBuilder.clearRetrofit()
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The stored user id u1 differs from author a1 of the test posts, which the ONLY_ME test
        // depends on.
        SharedPrefGChat.saveCurrentUserInfor("""{"id":"u1","user_id":"u1","fullname":"Lan"}""")
    }

    @After
    fun tearDown() {
        // Null when a test failed before open(); the chain then does nothing.
        host?.pause()?.stop()?.destroy()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Only the status and the author id vary between tests; post p7 always reports one like and
     * two comments.
     */
    private fun post(status: String, authorId: String) =
        """{"post_id":"p7","content":"Ai cần ship Tết?","score":700,"type":"TEXT","status":"$status",
           "author":{"id":"$authorId","fullname":"Minh"},"total_like":1,"total_comment":2}"""

    /**
     * EXTRA_SCREEN picks the fragment, and the extras name the post and optionally a comment.
     * setup() drives the activity to resumed, and idling the main looper lets the fragment
     * transaction settle before the lookup.
     */
    private fun open(vararg extras: Pair<String, String>): PostDetailFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), Post1001BehaviorActivity::class.java)
            .putExtra(Post1001BehaviorActivity.EXTRA_SCREEN, "PostDetailFragment")
        extras.forEach { intent.putExtra(it.first, it.second) }
        host = Robolectric.buildActivity(Post1001BehaviorActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the activity hosts no PostDetailFragment or more than one.
        return host!!.get().supportFragmentManager.fragments.filterIsInstance<PostDetailFragment>().single()
    }

    /**
     * Reads the adapter's current list, so it shows only what has been submitted so far.
     */
    private fun shown(fragment: PostDetailFragment): List<Any?> =
        (fragment.binding.rcPostDetail.adapter as ListAdapter<*, *>).currentList

    /**
     * Polls for up to 10 seconds. Each round runs main-looper work due within the next 20 ms, then
     * sleeps 20 ms so the server threads can answer. It returns quietly on timeout, leaving the
     * assertions that follow to report the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    @Test
    fun openingAPostShowsItWithItsComments() {
        postJson = post("ACCEPTED", "a1")
        val fragment = open(Post1001BehaviorActivity.EXTRA_POST_ID to "p7")
        // Waits for any Comment in the list; the assertions below expect the post first, followed
        // by both comments.
        idleUntil { shown(fragment).any { it is Comment } }

        val list = shown(fragment)
        assertEquals("p7", (list.first() as Post).postId)
        assertEquals(listOf("c1", "c2"), list.filterIsInstance<Comment>().map { it.id })
        // The title is built from the author's fullname Minh given in postJson.
        assertEquals("Bài viết của Minh", fragment.binding.tvPostDetailTitle.text.toString())
        val paths = synchronized(bodies) { bodies.map { it.first } }
        // The message lists every recorded path if the check fails.
        assertTrue(paths.toString(), paths.any { it.startsWith("GET /api/v3/posts?") && it.contains("post_id=p7") })
        assertTrue(paths.toString(), paths.any { it.startsWith("GET /api/v3/comments?") && it.contains("pid=p7") })
    }

    @Test
    fun aReplyFromAPushTapGoesToTheCommentAndIsListedUnderIt() {
        postJson = post("ACCEPTED", "a1")
        // With c1 named, the dispatcher's c1 branch applies, so only c1 is listed at first.
        val fragment = open(Post1001BehaviorActivity.EXTRA_POST_ID to "p7", Post1001BehaviorActivity.EXTRA_COMMENT_ID to "c1")
        idleUntil { shown(fragment).any { it is Comment } }

        fragment.binding.edtPostDetailComment.setText("Cảm ơn bạn")
        fragment.binding.ivPostDetailSend.performClick()
        // Waits for r1, the comment returned by the POST reply.
        idleUntil { shown(fragment).filterIsInstance<Comment>().any { it.id == "r1" } }

        // c2 is absent because the c1 load returned only c1, and r1 is listed after it.
        assertEquals(listOf("c1", "r1"), shown(fragment).filterIsInstance<Comment>().map { it.id })
        val sent = synchronized(bodies) { bodies.single { it.first == "POST /api/v3/comments" }.second }
        // The body is matched on a field named pid, on c1 and on the typed text, not on its exact
        // layout.
        assertTrue(sent, sent.contains("name=\"pid\"") && sent.contains("c1") && sent.contains("Cảm ơn bạn"))
    }

    @Test
    fun aPostOnlyItsAuthorMaySeeIsNotShownToOthers() {
        // The post is ONLY_ME and written by a1, while the stored user is u1.
        postJson = post("ONLY_ME", "a1") // the signed-in user is u1

        val fragment = open(Post1001BehaviorActivity.EXTRA_POST_ID to "p7")
        // Waits for any dialog fragment on the activity, not for a particular one.
        idleUntil { host!!.get().supportFragmentManager.fragments.any { it is DialogFragment } }

        assertNotNull(host!!.get().supportFragmentManager.fragments.firstOrNull { it is DialogFragment })
        // Neither the post nor any comment may reach the list.
        assertTrue(shown(fragment).none { it is Post || it is Comment })
    }
}

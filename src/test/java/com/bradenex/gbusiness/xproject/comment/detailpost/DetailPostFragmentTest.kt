/*
 * Puts DetailPostFragment in user-comment mode over a mock server that serves a post detail and
 * one customer comment and accepts a reply POST. It checks the reply request and the rows the
 * adapter shows, and a second test drives DetailPostAdapter on its own. Each request's method,
 * path and body is logged under a lock because the dispatcher runs on server threads. setUp opens
 * PlainSecretStore first and saves a logged-in shop. tearDown closes the store and clears the URL
 * in a finally block, so both happen even if destroying the host throws. The fragment test waits
 * on the adapter's rows rather than on a fixed time.
 */
package com.bradenex.gbusiness.xproject.comment.detailpost

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.xproject.model.PageChannelDTO
import com.bradenex.gbusiness.xproject.model.newcomment.CommentNewModel
import com.bradenex.gbusiness.xproject.model.newcomment.DetailPostModel
import com.bradenex.gbusiness.xproject.model.newcomment.ItemType
import com.bradenex.gbusiness.xproject.model.newcomment.LevelType
import com.bradenex.gbusiness.xproject.model.newcomment.PostCommentNewModel
import com.bradenex.gbusiness.xproject.model.newcomment.ReplyCommentModel
import com.bradenex.id.AuthenConstants
import com.google.gson.Gson
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.pref.PlainSecretStore
import gchat.ghtk.gservice.pref.SharedPrefGChat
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

/** A customer's comments under a post: the shop replies to one of them and the reply is posted to the server. */
@RunWith(RobolectricTestRunner::class)
class DetailPostFragmentTest {
    private val server = MockWebServer()
    private var host: ActivityController<AppCompatActivity>? = null
    /**
     * A plain list, guarded by synchronizing on the list itself both where the dispatcher writes
     * and where the test reads.
     */
    private val requests = mutableListOf<Pair<String, String>>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                // The key is "METHOD path", so the reply POST can be told apart from GETs.
                synchronized(requests) { requests.add(request.method + " " + path to request.body.readUtf8()) }
                return when {
                    // Prefix matches on the path, so any query string after it is allowed.
                    path.startsWith("/v2/social/channel/posts/detail") -> MockResponse().setBody(
                        """{"success":true,"data":{"id":"111_222","content":"Váy hoa mới về","total_comment":1}}""")
                    // One comment, c1, whose sender pid 111 and uid u9 match the channel the test
                    // opens.
                    path.startsWith("/v2/social/comments") -> MockResponse().setBody(
                        """{"success":true,"data":[{"id":"c1","mid":"c1","content":"Còn size M không shop?","last_id":"c1",
                           "sent_at":"2026-12-17 08:00:00","sender":{"uid":"u9","pid":"111","fullname":"Hoa"}}]}""")
                    // Only a POST reaches the reply answer; a GET to the same path falls through
                    // to 404.
                    request.method == "POST" && path.startsWith("/v1/social/reply") -> MockResponse().setBody(
                        """{"success":true,"data":{"commentId":"r1"}}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        // Opened before the app context and prefs are set up, and closed in tearDown.
        PlainSecretStore.open(RuntimeEnvironment.getApplication())
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // a logged-in shop
        SharedPrefGChat.saveAccCurrent("""{"shop":{"id":"77","name":"Shop A","g_code":"S77"}}""")
    }

    @After
    fun tearDown() {
        try {
            // Destroying the host runs first, so the fragment stops before the server goes away.
            host?.pause()?.stop()?.destroy()
        } finally {
            PlainSecretStore.close(RuntimeEnvironment.getApplication())
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    /**
     * Checks the condition before each step, so it returns at once if the condition already holds.
     * Otherwise it advances the looper 20 ms at a time, up to 10 s, and then returns without
     * failing.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** The screen's rows: the post first, then each comment followed by its replies. */
    private fun rows(fragment: DetailPostFragment) = fragment.mAdapter?.dataList.orEmpty()

    @Test
    fun theShopRepliesToACustomersCommentUnderThePost() {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // The post id 111_222 is expected to show up in the reply body.
        val post = PostCommentNewModel().apply { id = "111_222"; content = "Váy hoa mới về" }
        // Gson builds the channel from JSON; u9 and 111 match the comment's sender.
        val channel = Gson().fromJson("""{"channel":"u9","pid":"111","name":"Hoa"}""", PageChannelDTO::class.java)
        val inputShown = mutableListOf<Boolean>()
        // the comment tab opens the customer's comments under the post
        val fragment = DetailPostFragment.newInstance(
            "VALUE_LOAD_USER_COMMENT_POST", post, null, channel,
            isLivestream = false, isPersonal = false, isClickFromQuote = false,
            callback = object : DetailPostFragment.DetailPostActionCallback {
                override fun closeCallback(isSwitchTabMessenger: Boolean, mPostCommentNewModel: PostCommentNewModel?, msId: String?) {}
                override fun displayInputBottom(isShow: Boolean) { inputShown.add(isShow) }
                override fun showQuoteCommentView(post: PostCommentNewModel?, comment: CommentNewModel?, imagesComment: List<String>, isReplyComment: Boolean, isEdit: Boolean) {}
                override fun hideQuote() {}
            }
        )
        // commitNow attaches the fragment synchronously so its loads start before the wait.
        host!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Waits until the loaded comment c1 has become a row.
        idleUntil { rows(fragment).any { it.comment?.mId == "c1" } }
        // The same comment object is later given to sendReplyMessage and checked for its reply
        // list.
        val customerComment = rows(fragment).first { it.comment?.mId == "c1" }.comment!!
        assertEquals("Còn size M không shop?", customerComment.text)

        // the input bar sends the shop's answer to that comment
        fragment.sendReplyMessage("Dạ còn ạ", emptyList(), customerComment)
        // Waits until a reply row carries the server's commentId r1 and a sendingStatus of 1,
        // which shows the server's answer has been applied to the row.
        idleUntil { rows(fragment).any { (it.comment as? ReplyCommentModel)?.mId == "r1" && it.comment?.sendingStatus == 1 } }

        // single fails if the reply POST was sent zero times or more than once.
        val sent = synchronized(requests) { requests.single { it.first.startsWith("POST /v1/social/reply") }.second }
        // The body must carry the reply text, the parent comment id c1 and the post id 111_222.
        assertTrue(sent, sent.contains("Dạ") && sent.contains("c1") && sent.contains("111_222"))
        val reply = rows(fragment).first { it.comment is ReplyCommentModel }
        // The reply is shown one level under its comment.
        assertEquals(LevelType.TWO, reply.levelItem)
        assertEquals("Dạ còn ạ", reply.comment!!.text)
        assertEquals(1, reply.comment!!.sendingStatus)
        assertEquals("r1", reply.comment!!.mId)
        // The reply is also added to the parent comment's own reply list, not only shown as a row.
        assertEquals(listOf("Dạ còn ạ"), customerComment.reply.map { it.text })
    }

    @Test
    fun repliesLoadedUnderACommentAreAddedAsNewRows() {
        val post = PostCommentNewModel().apply { id = "111_222"; content = "Váy hoa mới về" }
        // Starts from two rows, the post at 0 and one comment at 1, so index 2 is just past the
        // comment.
        val adapter = DetailPostAdapter(
            mutableListOf(DetailPostModel(post, null, ItemType.TEXT_POST), DetailPostModel(null, CommentNewModel())),
            typePost = null
        )
        val told = mutableListOf<String>()
        // Records only insert and change notifications; a whole-list refresh would call onChanged,
        // which isn't recorded, and leave told empty.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { told.add("inserted $positionStart+$itemCount") }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { told.add("changed $positionStart+$itemCount") }
        })

        // two replies of the comment come in below it
        adapter.insertItems(2, listOf(
            DetailPostModel(null, CommentNewModel(), levelItem = LevelType.TWO),
            DetailPostModel(null, CommentNewModel(), levelItem = LevelType.TWO)
        ))

        // 2 existing rows plus 2 inserted gives 4.
        assertEquals(4, adapter.itemCount)
        // A single ranged insert at position 2 for 2 items, with no change notification, is
        // expected.
        assertEquals(listOf("inserted 2+2"), told)
    }
}

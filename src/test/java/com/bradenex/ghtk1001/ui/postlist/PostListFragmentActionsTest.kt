/*
 * Drives five reader actions on the single post of the 1001 feed, each test starting from
 * openFeedRow in a fresh activity. The actions are: a long-pressed reaction, the list of who
 * reacted, a report, a confirmed hide, and sharing an affiliate post. A local MockWebServer serves
 * whatever post holds when the feed is asked for, along with reactions and a link, and records
 * every request with its body. Helpers find text in views and in shown dialogs, walk up from a
 * text to the nearest clickable parent, and filter the recorded requests by method and path.
 * tearDown dismisses the dialogs still shown before the activity goes down its lifecycle.
 */
package com.bradenex.ghtk1001.ui.postlist

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.LinearLayout
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ListAdapter
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.ui.reactions.ListReactionsNewsFragment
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** What a reader does to a post of the 1001 feed: react, see who reacted, report, hide and share it. */
@RunWith(RobolectricTestRunner::class)
class PostListFragmentActionsTest {
    private val server = MockWebServer()
    private var host: ActivityController<AppCompatActivity>? = null
    /**
     * Pairs of "METHOD path" and body. They are written on the server's thread and read on the
     * test's, so every access locks on it.
     */
    private val requests = mutableListOf<Pair<String, String>>()

    /**
     * A var so a test can swap the post before openFeedRow. The dispatcher reads it each time the
     * feed is requested. The default is post p1 with two LOVE reactions, none of them by the
     * current user.
     */
    private var post = """{"post_id":"p1","content":"Ai cần ship Tết?","score":900,"type":"TEXT","status":"ACCEPTED",
        "author":{"id":"a1","fullname":"Minh","user_type":"shop"},"total_like":2,"total_comment":0,
        "reactions":[{"id":1,"name":"LOVE","count":2,"me":false}]}"""

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                synchronized(requests) { requests.add(request.method + " " + path to request.body.readUtf8()) }
                return when {
                    request.method == "GET" && path.startsWith("/api/v3/posts?") ->
                        MockResponse().setBody("""{"success":true,"data":[$post]}""")
                    // Two LOVE reactions on p1, by two different authors.
                    request.method == "GET" && path.startsWith("/api/v3/reactions?") -> MockResponse().setBody(
                        """{"success":true,"data":[{"id":"r1","pid":"p1","type":"LOVE","author":{"id":"a2","fullname":"Hoa"}},
                        {"id":"r2","pid":"p1","type":"LOVE","author":{"id":"a3","fullname":"Tuấn"}}]}""")
                    request.method == "POST" && path == "/api/v3/links" -> MockResponse().setBody(
                        """{"success":true,"data":[{"type":"AFFILIATE","status":1,"url":"https://s.example/aff/u1"}]}""")
                    // This comes after the links case, so a POST to links gets its own answer and
                    // every other POST gets data true.
                    request.method == "POST" -> MockResponse().setBody("""{"success":true,"data":true}""")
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
        SharedPrefGChat.saveCurrentUserInfor("""{"id":"u1","user_id":"u1","fullname":"Lan"}""")
    }

    @After
    fun tearDown() {
        // Dismisses every dialog Robolectric still tracks as shown, so none is left open when the
        // activity is destroyed.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        host?.pause()?.stop()?.destroy()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Builds the activity, adds PostListFragment for "SOCIAL", and waits until the first Post in
     * the adapter's list has a laid-out view holder. It returns the fragment and that row's view,
     * and throws if no row appears within the wait.
     */
    private fun openFeedRow(): Pair<PostListFragment, View> {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = PostListFragment.newInstance("SOCIAL")
        host!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.binding.rcPostList
        // Items in the list that are not a Post are skipped. A position with no laid-out holder
        // gives null, so row keeps the wait going.
        fun row() = (list.adapter as ListAdapter<*, *>).currentList.indexOfFirst { it is Post }
            .takeIf { it >= 0 }?.let { list.findViewHolderForAdapterPosition(it)?.itemView }
        idleUntil { row() != null }
        return fragment to row()!!
    }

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

    /**
     * Takes a snapshot under the lock. The prefix includes the method, so "POST /api/v3/reactions"
     * never matches the GET calls.
     */
    private fun sent(prefix: String) = synchronized(requests) { requests.filter { it.first.startsWith(prefix) } }

    /**
     * Returns the first TextView, searched depth-first, whose text contains text, or null.
     */
    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString().contains(text)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Looks only in dialogs still showing, through each window's decor view.
     */
    private fun shownDialogText(text: String): View? =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOfOrNull { find(it.window!!.decorView, text) }

    /**
     * Opens the row's more menu, waits for the item's text to show in a dialog, then climbs from
     * the text to the nearest view with a click listener and clicks it. It throws if no clickable
     * parent is found.
     */
    private fun clickMore(row: View, item: String) {
        row.findViewById<View>(R.id.ivTopPostItmMore)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        idleUntil { shownDialogText(item) != null }
        var v: View? = shownDialogText(item)
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun holdingTheReactButtonOpensTheBarAndThePickedReactionIsSentAndShown() {
        val (fragment, row) = openFeedRow()
        val button = row.findViewById<View>(R.id.vBottomPostItmActionReaction)!!
        val t0 = SystemClock.uptimeMillis()
        // A press at the view's origin at time t0.
        button.dispatchTouchEvent(MotionEvent.obtain(t0, t0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // Moving the main looper's clock past the long-press timeout, plus 50 ms, lets the
        // long-press callback posted on ACTION_DOWN run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 50L))
        // Runs whatever the long press posted, such as opening the bar.
        shadowOf(Looper.getMainLooper()).idle()
        val bar = fragment.binding.tdhPostList
        assertTrue(bar.isShowingReaction)

        val icons = bar.findViewById<LinearLayout>(com.belmerel.fbreaction.R.id.react_group_view)!!
        val wow = icons.getChildAt(2) // the bar's order is ReactType's: LOVE, LIKE, WOW, ...
        // The centre of the third icon in on-screen coordinates, used as the release point.
        val at = IntArray(2).also { wow.getLocationOnScreen(it) }
        val x = at[0] + wow.width / 2f
        val y = at[1] + wow.height / 2f
        // It has the same down time t0, so the release ends the same gesture that opened the bar.
        button.dispatchTouchEvent(MotionEvent.obtain(t0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        idleUntil { sent("POST /api/v3/reactions").isNotEmpty() }

        // Exactly one reaction is sent, naming the post and WOW.
        val body = sent("POST /api/v3/reactions").single().second
        assertTrue(body, body.contains("p1") && body.contains("WOW"))
        assertTrue(!bar.isShowingReaction)
        // After the pick, the button's label shows the picked reaction's name.
        assertEquals("Ngạc nhiên", row.findViewById<TextView>(R.id.tvBottomPostItmActionReaction)!!.text.toString())
    }

    @Test
    fun theReactionCountOpensTheListOfWhoReacted() {
        val (_, row) = openFeedRow()
        row.findViewById<View>(R.id.tvBottomPostItmCountReaction)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the count adds exactly one ListReactionsNewsFragment to the activity.
        val list = host!!.get().supportFragmentManager.fragments.filterIsInstance<ListReactionsNewsFragment>().single()
        idleUntil { find(list.requireView(), "Tuấn") != null }

        assertTrue(find(list.requireView(), "Hoa") != null)
        assertTrue(find(list.requireView(), "Tuấn") != null)
        assertEquals(2, list.binding.tabLayoutReactionNews.tabCount) // "all" and LOVE
        val asked = sent("GET /api/v3/reactions?").map { it.first }
        // The test expects two reaction requests, both for p1, one of them with type=LOVE.
        assertEquals(asked.toString(), 2, asked.size)
        assertTrue(asked.toString(), asked.all { it.contains("pid=p1") } && asked.any { it.contains("type=LOVE") })
    }

    @Test
    fun aReportSendsThePostAndTheChosenReason() {
        val (fragment, row) = openFeedRow()
        clickMore(row, fragment.getString(R.string.more_action_report_post))
        val report = host!!.get().supportFragmentManager.fragments.filterIsInstance<com.example.gchat.dialog.InternalReportDialog>().single()
        // The dialog's contents arrive after it opens, so the test waits for the send label first.
        idleUntil { find(report.requireView(), fragment.getString(R.string.send)) != null }
        var send: View? = find(report.requireView(), fragment.getString(R.string.send))
        // The label itself may have no click listener, so the test climbs to the nearest parent
        // that has one.
        while (send != null && !send.hasOnClickListeners()) send = send.parent as? View
        send!!.performClick()
        idleUntil { sent("POST /api/v3/reports").isNotEmpty() }

        val body = sent("POST /api/v3/reports").single().second
        // No reason is picked before sending, so the body carries the reason the dialog has
        // selected when it opens.
        assertTrue(body, body.contains("p1") && body.contains("Thông tin sai sự thật"))
    }

    @Test
    fun hidingAPostAsksFirstThenTellsTheServer() {
        val (fragment, row) = openFeedRow()
        clickMore(row, fragment.getString(R.string._1001_more_action_hide_post))
        // The hide item opens a confirm dialog first.
        idleUntil { shownDialogText(fragment.getString(R.string._1001_hide_post_item_content_confirm)) != null }
        // Nothing is sent before the user confirms.
        assertTrue(sent("POST /api/v3/blocks").isEmpty())

        var ok: View? = shownDialogText("Ẩn")
        while (ok != null && !ok.hasOnClickListeners()) ok = ok.parent as? View
        ok!!.performClick()
        // The feed asked for a second time marks the end of the hide.
        idleUntil { synchronized(requests) { requests.size } > 0 && sent("GET /api/v3/posts?").size >= 2 }

        // Joins method, path and body so a single contains check covers both the path and the post
        // id.
        val hide = synchronized(requests) { requests.map { it.first + " " + it.second } }
        assertTrue(hide.toString(), hide.any { it.startsWith("POST /api/v3/blocks") && it.contains("p1") })
        assertTrue(sent("GET /api/v3/posts?").size >= 2) // the feed is loaded again
    }

    @Test
    fun sharingAnAffiliatePostMakesTheUsersLinkAndShowsIt() {
        // Swapped before openFeedRow, so the feed serves an AFFILIATE post whose desc field is
        // itself a JSON string.
        post = """{"post_id":"p2","content":"Giới thiệu bạn bè","score":900,"type":"AFFILIATE","status":"ACCEPTED",
            "desc":"{\"background_affiliate\":\"https://img.example/bg.png\"}",
            "author":{"id":"a1","fullname":"Minh","user_type":"shop"},"total_like":0,"total_comment":0}"""
        val (_, row) = openFeedRow()
        row.findViewById<View>(R.id.tvPostAffiliateOpenNow)!!.performClick()
        // The invite dialog is added only after the link response arrives.
        idleUntil { host!!.get().supportFragmentManager.fragments.any { it is com.bradenex.ghtk1001.dialog.InviteInstallAppDialog } }

        val body = sent("POST /api/v3/links").single().second
        // The body must be exactly this JSON, with the type in lower case.
        assertEquals("""{"type":"affiliate"}""", body)
        val dialog = host!!.get().supportFragmentManager.fragments.filterIsInstance<com.bradenex.ghtk1001.dialog.InviteInstallAppDialog>().single()
        // The dialog shows the url from the links response unchanged.
        assertEquals("https://s.example/aff/u1",
            dialog.requireView().findViewById<TextView>(R.id.tvInviteInstallAppLink)!!.text.toString())
    }
}

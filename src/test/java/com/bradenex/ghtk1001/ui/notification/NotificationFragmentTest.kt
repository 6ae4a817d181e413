/*
 * Opens Post1001BehaviorActivity with EXTRA_SCREEN set to "NotificationFragment" against a local
 * MockWebServer that serves two notifications. The test checks both row texts and the list
 * request's query, then taps the second row. After the tap it expects a PostDetailFragment for
 * that notification's post and a PUT that marks it read. setUp points the app at the server,
 * resets Retrofit, gives the network internet and stores the signed-in user first. Every request
 * is kept with its body so the read call's payload can be checked after the tap.
 */
package com.bradenex.ghtk1001.ui.notification

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bradenex.ghtk1001.ui.behavior.Post1001BehaviorActivity
import com.bradenex.ghtk1001.ui.postdetail.PostDetailFragment
import com.bradenex.id.AuthenConstants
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

/** The feed's notifications (the bell of the 1001 feed): NotificationFragment with gchat's GchatNotificationVM. */
@RunWith(RobolectricTestRunner::class)
class NotificationFragmentTest {
    private val server = MockWebServer()
    private var host: ActivityController<Post1001BehaviorActivity>? = null
    /**
     * Holds pairs of "METHOD path" and body. It is written on the server's thread and read on the
     * test's, so every access locks on it.
     */
    private val requests = mutableListOf<Pair<String, String>>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                synchronized(requests) { requests.add(request.method + " " + path to request.body.readUtf8()) }
                return when {
                    // Notification 11 is an unread comment on post p7. Notification 12 is a LOVE
                    // reaction already marked read, on post p8. Both posts belong to the signed-in
                    // user u1.
                    request.method == "GET" && path.startsWith("/api/v3/notifications?") -> MockResponse().setBody(
                        """{"success":true,"data":[
                        {"id":11,"type":"COMMENT","action":"COMMENT","is_read":0,"score":"900","created":"2026-12-16T08:00:00.000Z",
                         "author":{"id":"a2","fullname":"Hoa"},"post":{"post_id":"p7","author":{"id":"u1","fullname":"Lan"}}},
                        {"id":12,"type":"POST","action":"LOVE","is_read":1,"score":"800","created":"2026-12-16T07:00:00.000Z",
                         "author":{"id":"a3","fullname":"Minh"},"post":{"post_id":"p8","author":{"id":"u1","fullname":"Lan"}}}]}""")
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
        host?.pause()?.stop()?.destroy()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * Returns the first TextView whose text contains text, searching depth-first, or null.
     */
    private fun rowWith(view: View, text: String): View? {
        if (view is TextView && view.text.toString().contains(text)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) rowWith(view.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun theFeedsNotificationsAreListedAndATapOpensThePostAndMarksItRead() {
        val intent = Intent(RuntimeEnvironment.getApplication(), Post1001BehaviorActivity::class.java)
            .putExtra(Post1001BehaviorActivity.EXTRA_SCREEN, "NotificationFragment")
        // The EXTRA_SCREEN value names the screen the activity is expected to host.
        host = Robolectric.buildActivity(Post1001BehaviorActivity::class.java, intent).setup()
        // Runs the fragment work the activity posted while starting, so the NotificationFragment
        // exists when it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // single fails if the activity holds no NotificationFragment or more than one.
        val fragment = host!!.get().supportFragmentManager.fragments.filterIsInstance<NotificationFragment>().single()
        val list = fragment.binding.rcNotificationList
        // The second notification's text only appears once the list has its data and is bound.
        idleUntil { rowWith(list, "Minh đã bày tỏ cảm xúc về bài viết của bạn") != null }

        assertTrue(rowWith(list, "Hoa đã trả lời bình luận của bạn") != null)
        assertTrue(rowWith(list, "Minh đã bày tỏ cảm xúc về bài viết của bạn") != null)
        val asked = synchronized(requests) { requests.map { it.first } }.single { it.startsWith("GET /api/v3/notifications?") }
        // The request must carry group=1001, type=all and limit=20.
        assertTrue(asked, asked.contains("group=1001") && asked.contains("type=all") && asked.contains("limit=20"))

        // The assertions below expect position 1 to be notification 12, whose post is p8.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Waits for both the detail screen and the read call, because either may come first.
        idleUntil { host!!.get().supportFragmentManager.fragments.any { it is PostDetailFragment } &&
            synchronized(requests) { requests.any { it.first == "PUT /api/v3/notifications" } } }

        val detail = host!!.get().supportFragmentManager.fragments.filterIsInstance<PostDetailFragment>().single()
        // The detail screen gets the tapped notification's post id in its arguments.
        assertEquals("p8", detail.arguments?.getString(Post1001BehaviorActivity.EXTRA_POST_ID))
        val read = synchronized(requests) { requests.first { it.first == "PUT /api/v3/notifications" }.second }
        // The read body must name notification 12 and the 1001 group.
        assertTrue(read, read.contains("12") && read.contains("1001"))
    }
}

package com.bradenex.gbusiness.xproject.livestreamv2

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.DetailLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.PageInfoInLiveStream
import com.bradenex.id.AuthenConstants
import com.google.gson.Gson
import gchat.ghtk.gservice.GchatApplicationContext
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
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
import java.util.concurrent.CopyOnWriteArrayList

/** A live post opened from the livestream list shows its commenters in the comment tab, as the server lists them. */
@RunWith(RobolectricTestRunner::class)
class DetailLiveStreamV2ActivityTest {
    private val server = MockWebServer()
    private val paths = CopyOnWriteArrayList<String>()
    private var controller: ActivityController<DetailLiveStreamV2Activity>? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
                paths.add(path)
                return if (path.startsWith("/api/v3/scenario/post/111_222/comments")) MockResponse().setBody(
                    """{"success":true,"data":[
                      {"channel":"111_9001","name":"Lan Anh","avatar":"","text":"chốt 2 áo","comment_id":"c1",
                       "last_time_comment":"2026-12-15 20:05:00","has_phone":true,"has_deal":false},
                      {"channel":"111_9002","name":"Minh Tú","avatar":"","text":"còn size M không","comment_id":"c2",
                       "last_time_comment":"2026-12-15 20:04:00","has_phone":false,"has_deal":false}]}"""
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
        controller?.pause()?.stop()?.destroy()
        server.shutdown()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
    }

    private fun names(list: RecyclerView?): List<String> =
        if (list == null) emptyList()
        else (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.channelNameTV)?.text?.toString() }

    @Test
    fun theCommentTabListsThePostsCommenters() {
        // the extras the livestream list puts when it opens a live post
        val post = DetailLiveStreamDTO().apply {
            postId = "111_222"
            type = "live"
            status = "living"
            title = "Sale tối nay"
            page = PageInfoInLiveStream().apply { name = "Shop Hoa"; pid = "111"; socialType = "facebook" }
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailLiveStreamV2Activity::class.java)
            .putExtra("post_id", "111_222")
            .putExtra("post_type", "live")
            .putExtra("from", "live_stream")
            .putExtra("live", Gson().toJson(post))
        controller = Robolectric.buildActivity(DetailLiveStreamV2Activity::class.java, intent).setup()
        val activity = controller!!.get()

        var shown = emptyList<String>()
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end && shown.size < 2) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val list = activity.findViewById<RecyclerView>(R.id.rcvListCommentLivestream)
            list?.measure(0, 0)
            list?.layout(0, 0, 1080, 4000)
            shown = names(list)
            Thread.sleep(20)
        }

        assertTrue(paths.toString(), paths.any { it.startsWith("/api/v3/scenario/post/111_222/comments") && it.contains("size=10") })
        assertTrue(shown.toString(), shown == listOf("Lan Anh", "Minh Tú"))
    }
}

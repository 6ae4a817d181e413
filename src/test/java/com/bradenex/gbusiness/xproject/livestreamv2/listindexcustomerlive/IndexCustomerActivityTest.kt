/*
 * Opens IndexCustomerActivity with a live stream passed as JSON and serves statistics for post
 * 111_222 from a mock server. It checks that the request was made and that the list's quantity
 * texts include the viewer and commenter counts. Only the statistics path gets a body, every other
 * path gets 404, and each path is recorded for the final check. RecyclerView rows exist only after
 * layout, so the test's wait loop measures and lays out the list itself between looper advances.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.DetailLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.PageInfoInLiveStream
import com.bradenex.id.AuthenConstants
import com.bradenex.ui.views.GhtkTextView
import com.google.gson.Gson
import gchat.ghtk.gservice.GchatApplicationContext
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
import java.util.concurrent.CopyOnWriteArrayList

/** The live stream detail's statistics screen loads the post's counts from the server and shows them row by row. */
@RunWith(RobolectricTestRunner::class)
class IndexCustomerActivityTest {
    private val server = MockWebServer()
    /**
     * Written on the server thread and read by the test, hence copy-on-write.
     */
    private val paths = CopyOnWriteArrayList<String>()
    private var controller: ActivityController<IndexCustomerActivity>? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
                paths.add(path)
                // The post id in the path is the stream's postId; startsWith allows a query string
                // after it.
                return if (path.startsWith("/api/v1/scenario/post/111_222/statistics")) MockResponse().setBody(
                    """{"success":true,"data":{
                      "current":{"money":1500000,"view_user":30,"reaction_user":12,"comment_user":4,"deal_user":2,
                                 "has_phone_user":3,"full_info_user":1,"pkg_delivering_user":0,"pkg_success_user":0,
                                 "pkg_return_user":0,"product":5},
                      "change":{"money":0,"view_user":6,"reaction_user":0,"comment_user":-1,"deal_user":0,
                                "has_phone_user":0,"full_info_user":0,"pkg_delivering_user":0,"pkg_success_user":0,
                                "pkg_return_user":0,"product":0}}}"""
                ) else MockResponse().setResponseCode(404)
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

    /**
     * Reads tvQuantity from each attached child only, so rows not yet laid out are missing. A
     * child without that view yields the text "null", because toString is called on the null
     * result.
     */
    private fun quantities(list: RecyclerView): List<String> =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<GhtkTextView>(R.id.tvQuantity)?.text.toString() }

    @Test
    fun theDetailsStreamOpensWithItsCountsFromTheServer() {
        // the detail screen hands over its loaded stream as JSON
        val stream = DetailLiveStreamDTO().apply {
            // This postId is the one the statistics path must contain.
            postId = "111_222"
            type = "live"
            status = "living"
            title = "Sale tối nay"
            page = PageInfoInLiveStream().apply { name = "Shop Hoa"; socialType = "facebook" }
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), IndexCustomerActivity::class.java)
            .putExtra("live_stream", Gson().toJson(stream))
        controller = Robolectric.buildActivity(IndexCustomerActivity::class.java, intent).setup()
        val activity = controller!!.get()
        val list = activity.findViewById<RecyclerView>(R.id.rcvCustomerLive)!!

        // Loops for up to 10 s until a row shows "30 KH", the view_user count of 30.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && !quantities(list).contains("30 KH")) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // A measure spec of 0 is UNSPECIFIED with size 0; the layout then gives the list 1080
            // by 4000 pixels so it binds enough children to include the rows checked.
            list.measure(0, 0)
            list.layout(0, 0, 1080, 4000)
            Thread.sleep(20)
        }

        // Confirms the counts came from the server call and not from the stream handed over.
        assertTrue(paths.any { it.startsWith("/api/v1/scenario/post/111_222/statistics") })
        // The title comes from the stream JSON, not from the server.
        assertEquals("Sale tối nay", activity.findViewById<android.widget.TextView>(R.id.tv_title)!!.text.toString())
        val shown = quantities(list)
        // a live post shows its viewers; the comment row carries the commenters
        assertTrue(shown.toString(), shown.contains("30 KH"))
        // "4 KH" is the current comment_user of 4; the change values are not checked.
        assertTrue(shown.toString(), shown.contains("4 KH"))
    }
}

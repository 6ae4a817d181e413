/*
 * Runs the quick reply view model's first page and load-more against a local MockWebServer. Each
 * reply's desc is itself a JSON array of message parts, written out as a JSON string. The tests
 * check the shown texts and ids, and the skip and limit query values on each request. They also
 * check the insert range reported by load-more. The second test makes sure the offset for the next
 * page counts every row the server returned, including one the list leaves out.
 */
package com.example.gchat.data.viewmodel

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import gchat.ghtk.gservice.service.v2.ServerSetting
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The shop's quick messages: the saved replies show, and the next ones are added after them. */
@RunWith(RobolectricTestRunner::class)
class QuickMessageVMTest {
    private val server = MockWebServer()
    private lateinit var viewModel: QuickMessageVM

    @Before
    fun setUp() {
        GChatsTokenServiceBuilder.clearRetrofit() // the chat server's client is kept per JVM: this test's server
        server.start()
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val koin = GlobalContext.get() // the program's Koin, started by its application
        viewModel = koin.get()
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Runs the main looper every 20 ms until the condition holds or 10,000 ms pass. It ends
     * silently on timeout.
     */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun shopsQuickMessagesShowThenTheNextOnesAreAdded() {
        // JSONObject.quote turns the inner array into an escaped JSON string, so desc arrives as a
        // string value holding JSON rather than as a nested array.
        fun reply(id: String, text: String) =
            """{"id":"$id","desc":${JSONObject.quote("""[{"msg_type":"text","text":"$text"}]""")}}"""
        server.enqueue(MockResponse().setBody("""{"success":true,"data":[${reply("q1", "Chào bạn")},${reply("q2", "Shop đã nhận đơn")}]}"""))
        server.enqueue(MockResponse().setBody("""{"success":true,"data":[${reply("q3", "Cảm ơn bạn")}]}"""))

        viewModel.getQuickReplyList()
        runUntil { viewModel.quickLiveData.value != null }
        val shown = viewModel.quickLiveData.value!!
        // Each shown entry is a list of message parts, and every reply here has exactly one part.
        assertEquals(listOf("Chào bạn", "Shop đã nhận đơn"), shown.map { it.single().quickContent })
        assertEquals(listOf("q1", "q2"), shown.map { it.single().id })
        // After a first page of two replies, the view model is expected to report that there is
        // nothing more to load.
        assertTrue(viewModel.finishLoadMore)
        val first = server.takeRequest().path!!
        // The first request asks for offset 0 and a page of 10. The path is passed as the
        // assertion message, so a failure prints it.
        assertTrue(first, first.startsWith("/api/v3/quick_reply") && first.contains("skip=0") && first.contains("limit=10"))

        var added: Pair<Int, Int>? = null
        // The callback receives the index where the new rows start and how many were added.
        viewModel.loadMoreQuickReplyList { start, count -> added = start to count }
        runUntil { added != null }
        // Two replies were already shown, so q3 is inserted at index 2 and the count is 1.
        assertEquals(2 to 1, added)
        assertEquals("Cảm ơn bạn", viewModel.quickLiveData.value!![2].single().quickContent)
        // The next offset equals the number of rows already received, which is 2.
        assertTrue(server.takeRequest().path!!.contains("skip=2"))
    }

    @Test
    fun aReplyWithoutContentDoesNotBringEarlierRepliesBackOnLoadMore() {
        fun reply(id: String, text: String) =
            """{"id":"$id","desc":${JSONObject.quote("""[{"msg_type":"text","text":"$text"}]""")}}"""
        // The page holds q1 to q9 with text, plus q10 with an empty desc. That makes 10 rows, a
        // full page.
        val firstPage = (1..9).map { reply("q$it", "Mẫu $it") } + """{"id":"q10","desc":""}"""
        server.enqueue(MockResponse().setBody("""{"success":true,"data":[${firstPage.joinToString(",")}]}"""))
        server.enqueue(MockResponse().setBody("""{"success":true,"data":[${reply("q11", "Mẫu 11")}]}"""))

        viewModel.getQuickReplyList()
        runUntil { viewModel.quickLiveData.value != null }
        // q10 has no content and is left out of the list, so 9 entries show.
        assertEquals(9, viewModel.quickLiveData.value!!.size)
        server.takeRequest()

        var added: Pair<Int, Int>? = null
        viewModel.loadMoreQuickReplyList { start, count -> added = start to count }
        runUntil { added != null }
        val next = server.takeRequest().path!!
        // The offset must be 10, the number of rows the server sent. An offset of 9, the number
        // shown, would ask the server for q10 again.
        assertTrue(next, next.contains("skip=10"))
    }
}

/*
 * Exercises the quick-reply view model from Koin against a MockWebServer. The server answers
 * list-by-post-id with two saved replies, create with a new reply of id 3 and anything else with
 * success. The test sets the post id and loads the saved replies, then sets content and adds a
 * reply. After each step it polls listQuickReply through awaitIds and checks the order of the ids.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.comment.quickreply

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.bradenex.id.AuthenConstants
import gchat.ghtk.gservice.GchatApplicationContext
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The quick replies of a live post: the saved ones and the ones the shop writes in the sheet. */
@RunWith(RobolectricTestRunner::class)
class QuickReplyLivestreamV3ViewModelTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
                return when {
                    // Matched by substring, so any prefix or query on the path still gets these
                    // answers.
                    path.contains("quick-replies/list-by-post-id") -> MockResponse().setBody(
                        """{"success":true,"data":[{"id":1,"content":"Dạ shop còn hàng ạ"},{"id":2,"content":"Chị inbox shop nhé"}]}"""
                    )
                    // The created reply comes back with id 3, which the list is expected to show
                    // first.
                    path.contains("quick-replies/create") -> MockResponse().setBody(
                        """{"success":true,"data":{"id":3,"content":"Shop chốt đơn cho chị nhé"}}"""
                    )
                    else -> MockResponse().setBody("""{"success":true,"data":true}""")
                }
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
        server.shutdown()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
    }

    /**
     * Polls up to ten seconds for listQuickReply to hold at least size ids. On timeout it returns
     * whatever is there, or an empty list, so the assertion that follows reports the mismatch.
     */
    private fun awaitIds(viewModel: QuickReplyLivestreamV3ViewModel, size: Int): List<Int?> {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val ids = viewModel.listQuickReply.value?.map { it.id }
            if (ids != null && ids.size >= size) return ids
            Thread.sleep(20)
        }
        return viewModel.listQuickReply.value?.map { it.id }.orEmpty()
    }

    @Test
    fun aReplyWrittenAfterTheSavedOnesLoadGoesOnTopOfThem() {
        val viewModel = GlobalContext.get().get<QuickReplyLivestreamV3ViewModel>()
        viewModel.setPostId("111_222")
        viewModel.getQuickReply()
        // Two saved replies come back as three entries, the last with id -1, so the wait asks for
        // three.
        assertEquals(listOf(1, 2, -1), awaitIds(viewModel, 3))

        viewModel.setContentQuick("Shop chốt đơn cho chị nhé")
        // Sends the content set just before as a new reply; the reply the server creates is what
        // enters the list.
        viewModel.addQuickReply(false)

        // the new reply, then the saved ones and the trailing entry
        assertEquals(listOf(3, 1, 2, -1), awaitIds(viewModel, 4))
    }
}

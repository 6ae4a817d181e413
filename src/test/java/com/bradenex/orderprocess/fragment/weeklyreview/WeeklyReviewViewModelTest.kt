/*
 * Tests the weekly review view model over its real repository with a mock server. Each test sets
 * the server's answers per path, and the server records every POST body after URL-decoding it. One
 * test loads a week's options and the shop's earlier answer, checks which options come back
 * checked, then sends a review and inspects the single posted body. The other sends with nothing
 * checked and expects a prompt instead of a request. Setup initializes the application context and
 * gives the active network an internet capability.
 */
package com.bradenex.orderprocess.fragment.weeklyreview

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.bradenex.id.AuthenConstants
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import java.net.URLDecoder
import java.time.Duration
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The week's options load with the shop's earlier answer checked; checked options are sent back as the review. */
@RunWith(RobolectricTestRunner::class)
class WeeklyReviewViewModelTest {
    private val server = MockWebServer()
    /**
     * Reply bodies keyed by encoded path. A path with no entry gets a refusal envelope.
     */
    private val answers = mutableMapOf<String, String>()
    /**
     * Filled on the server's thread and read by the test after idling.
     */
    private val posted = mutableListOf<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The body is read before replying, since its buffer can be read only once.
                if (request.method == "POST") posted.add(URLDecoder.decode(request.body.readUtf8(), "UTF-8"))
                return MockResponse().setBody(answers[request.requestUrl!!.encodedPath] ?: """{"success":false,"message":"Lỗi"}""")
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
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun earlierAnswerIsCheckedAndTheReviewSendsTheCheckedOptions() {
        answers["/api/v1/review/cskh/options"] = """{"success":true,"data":{"detail":{"1":{"11":"Nhanh","12":"Lịch sự"},"3":{"31":"Chậm"}},
            "sort":{"1":["11","12"],"3":["31"]}}}"""
        answers["/api/v1/review/cskh/history"] = """{"success":true,"data":{"satisfied":{"review":"1","message":"Tốt","review_details":{"12":"Lịch sự"}}}}"""
        answers["/api/v1/review/cskh/create"] = """{"success":true,"message":"Cảm ơn"}"""
        val viewModel = WeeklyReviewViewModel(WeeklyReviewRepositoryImpl(BaseControllerV2()))

        viewModel.getReview("23-2024")
        idleUntil { viewModel.weeklyReview.value != null }

        val root = viewModel.weeklyReview.value!!
        assertEquals("Tốt", root.message)
        // The history names rate "1" and detail "12", so of group "1"'s two options only the
        // second, 12, comes back checked.
        assertEquals(listOf(false, true), root.listReviewOption!!.map { it.isCheck })
        // optionId takes the review value of the earlier answer.
        assertEquals("1", viewModel.optionId.value)

        // With 12 still checked from the history, the body carries rate 1 and detail 12 at index
        // 0, along with the message and the week.
        viewModel.createReview("1", "23-2024", "Rất tốt")
        idleUntil { viewModel.messageLivedata.value != null }

        // The view model reports a key, not the server's message text.
        assertEquals("MESSAGE_THANKS_SHOP", viewModel.messageLivedata.value)
        val body = posted.single()
        assertTrue(body, body.contains("rate_id[0]=1") && body.contains("rate_details[0]=12") && body.contains("good_message=Rất tốt"))
        assertTrue(body, body.contains("time=23-2024"))
    }

    @Test
    fun noCheckedOptionAsksForOneAndSendsNothing() {
        val viewModel = WeeklyReviewViewModel(WeeklyReviewRepositoryImpl(BaseControllerV2()))

        // The view model is fresh, so no option was ever loaded or checked.
        viewModel.createReview("1", "23-2024", "")
        idleUntil { viewModel.messageLivedata.value != null }

        assertEquals("SELECT_REVIEW", viewModel.messageLivedata.value)
        // posted stays empty, so the selection check happens before any request is made.
        assertTrue(posted.isEmpty())
    }
}

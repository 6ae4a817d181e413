/*
 * Points the app's server URL at a MockWebServer that answers every request with success false. It
 * then calls loadMoreProducts twice on an AvailableInStockPresenter and records the page asked for
 * by each products/list request. Page 1 both times shows that a failed load does not move the page
 * on. The server thread puts page numbers into a blocking queue, which the test thread polls while
 * it drives the Robolectric main looper. After each test, the property and the server are cleared.
 */
package com.bradenex.product.ui.availableInstockfragment

import android.os.Looper
import com.bradenex.base.ContainerActivity
import com.bradenex.id.AuthenConstants
import gchat.ghtk.gservice.GchatApplicationContext
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** A page of products that failed to load is asked for again on the next scroll. */
@RunWith(RobolectricTestRunner::class)
class AvailableInStockPresenterTest {
    private val server = MockWebServer()
    /**
     * A thread-safe queue, because dispatch runs on the server's thread and the test thread reads
     * it.
     */
    private val pages = LinkedBlockingQueue<String>()

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun aFailedPageOfProductsIsAskedForAgain() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Only products/list requests are recorded. Other calls made during startup get
                // the same failure body but are not counted.
                if (request.requestUrl!!.encodedPath.endsWith("products/list")) pages.add(request.requestUrl!!.queryParameter("page")!!)
                return MockResponse().setBody("""{"success":false,"message":"Lỗi"}""")
            }
        }
        server.start()
        // The property is set before the context and the presenter are created, so their requests
        // reach the mock server.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        GchatApplicationContext.init(RuntimeEnvironment.getApplication())
        val presenter = AvailableInStockPresenter(Robolectric.buildActivity(ContainerActivity::class.java).setup().get())

        val asked = (1..2).map {
            presenter.loadMoreProducts()
            var page: String? = null
            // Each call waits up to ten seconds of real time for its request. Idling the looper
            // between polls lets main-thread callbacks run.
            val deadline = System.currentTimeMillis() + 10_000
            while (page == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                page = pages.poll(20, TimeUnit.MILLISECONDS)
            }
            // After the request arrives, a second of looper time and real sleeps lets the failure
            // reply be handled before the next call. That way the second page number reflects the
            // presenter's state after the error.
            repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
            page
        }

        assertEquals(listOf("1", "1"), asked)
    }
}

/*
 * Builds ProductDetailViewModel on a WarehouseRepository whose Retrofit service goes to a
 * MockWebServer, and starts it for product 77. It then feeds in a socket message of mode
 * buyer_view_product and switches to event mode. The test expects a products/events request that
 * carries product_id 77. The dispatcher answers every call with an empty success and queues the
 * product id of each events request for the test thread to poll. The server property is set before
 * the service is built, and tearDown stops the server and clears the property.
 */
package com.bradenex.product.ui.detail

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.model.product.ProductModel
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.services.IWarehouseService
import com.bradenex.shopservice.data.repository.impl.WarehouseRepository
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The product's events are loaded when the screen switches to them after a live event came first. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailViewModelTest {
    private val server = MockWebServer()
    /**
     * A thread-safe queue, because dispatch runs on the server's thread while the test polls.
     */
    private val eventRequests = LinkedBlockingQueue<String>()

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
    }

    @Test
    fun switchingToEventsAfterALiveEventLoadsTheEvents() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                // Only events requests are queued, so start-up calls to other paths cannot end the
                // wait.
                if (url.encodedPath.endsWith("products/events")) eventRequests.add(url.queryParameter("product_id")!!)
                return MockResponse().setBody("""{"success":true,"data":{}}""")
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val context = RuntimeEnvironment.getApplication()
        val service = ServiceFactory().getRetrofit("https://api-one.example/api/fulfilment/v1/warehouse-service/",
            DomainType.DOMAIN_MOSHOP, false, context).create(IWarehouseService::class.java)
        val model = ProductDetailViewModel(WarehouseRepository(service, context))
        // The ProductModel has only its id set. Half a second of looper time lets the start-up
        // calls run before the socket message arrives.
        model.start(ProductModel().apply { id = "77" })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        // data.content is itself a JSON string. The raw Kotlin string keeps \" as written, so
        // after parsing, content reads {"fullname":"Lan"}. created_at is 1766000000 in seconds.
        model.handleSocket("""{"data":{"id":"e1","mode":"buyer_view_product","created_at":1766000000,"content":"{\"fullname\":\"Lan\"}"}}""")
        // Switching to event mode right after the live event is the order under test. The events
        // request must still go out.
        model.showEventMode(true)
        var productId: String? = null
        // Waits up to five seconds of real time, idling the looper between polls of the queue.
        val deadline = System.currentTimeMillis() + 5000
        while (productId == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            productId = eventRequests.poll(20, TimeUnit.MILLISECONDS)
        }

        // A null here means that no events request arrived within the five seconds.
        assertEquals("77", productId)
    }
}

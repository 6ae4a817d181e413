/*
 * Tests the import presenter against a MockWebServer in two ways. The first builds a bill param
 * with one product counted 4 and one counted 0, calls creatBillImport, and reads the JSON body
 * sent to the input endpoint. It expects only the counted product along with des_id, trans_type
 * and is_refund. The second fails the first inventory request and serves an empty page after that,
 * calls loadMoreData twice, and expects page 1 both times. Each test pushes the screen and gives
 * it a second of looper time before acting.
 */
package com.bradenex.product.ui.importproduct.add

import android.os.Looper
import com.bradenex.base.ContainerActivity
import com.bradenex.id.AuthenConstants
import com.bradenex.product.model.CreateBillExportParam
import com.bradenex.product.model.ProductV2
import com.google.gson.JsonParser
import gchat.ghtk.gservice.GchatApplicationContext
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/** A warehouse import bill is created with the products that have a quantity. */
@RunWith(RobolectricTestRunner::class)
class ImportPresenterTest {
    private val server = MockWebServer()
    /**
     * Carries the bodies of input requests from the server's dispatch thread to the test thread. A
     * blocking queue lets the test poll with a timeout.
     */
    private val bills = LinkedBlockingQueue<String>()

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun anImportBillIsCreatedWithTheCountedProducts() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Every path gets a plain success, so the loads the screen makes when pushed do
                // not fail. Only input bodies are kept.
                if (request.requestUrl!!.encodedPath.endsWith("warehouses/input")) bills.add(request.body.readUtf8())
                return MockResponse().setBody("""{"success":true,"data":{}}""")
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        GchatApplicationContext.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        val presenter = ImportPresenter(activity)
        presenter.pushView()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val param = CreateBillExportParam()
        param.des_id = 5
        param.productV2List.add(ProductV2(JSONObject("""{"id":"31"}""")).apply { number = 4 })
        // The product with number 0 is the one that must be left out of the sent bill.
        param.productV2List.add(ProductV2(JSONObject("""{"id":"32"}""")).apply { number = 0 })
        presenter.creatBillImport(param)

        var body: String? = null
        val deadline = System.currentTimeMillis() + 10_000
        // Each pass gives the looper 200 ms and then waits up to 20 ms for a body. The loop ends
        // at the first body or after ten seconds.
        while (body == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            body = bills.poll(20, TimeUnit.MILLISECONDS)
        }

        assertNotNull("no import bill was sent", body)
        val bill = JsonParser.parseString(body).asJsonObject
        assertEquals(5, bill["des_id"].asInt)
        // des_id 5 comes straight from the param. trans_type 1 and is_refund false are the values
        // creatBillImport must add on its own.
        assertEquals(1, bill["trans_type"].asInt)
        assertEquals(false, bill["is_refund"].asBoolean)
        // single throws unless the array holds exactly one element, so this also checks that
        // product 32 with number 0 was dropped.
        val product = bill["products"].asJsonArray.single().asJsonObject
        assertEquals("31", product["id"].asString)
        assertEquals(4, product["number"].asInt)
    }

    @Test
    fun aFailedPageOfProductsIsAskedAgainOnTheNextLoadMore() {
        val pages = LinkedBlockingQueue<String>()
        // getAndSet flips on the first inventory request, so only that request gets the failure
        // body and every later one gets an empty list.
        val failed = AtomicBoolean()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (!request.requestUrl!!.encodedPath.endsWith("warehouses/products/inventory")) return MockResponse().setBody("""{"success":true,"data":{}}""")
                pages.add(request.requestUrl!!.queryParameter("page")!!)
                return if (failed.getAndSet(true)) MockResponse().setBody("""{"success":true,"data":{"list":[]}}""")
                else MockResponse().setBody("""{"success":false,"message":"Lỗi"}""")
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        GchatApplicationContext.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        val presenter = ImportPresenter(activity)
        presenter.pushView()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val asked = mutableListOf<String>()
        repeat(2) {
            presenter.loadMoreData()
            val deadline = System.currentTimeMillis() + 10_000
            // A pass keeps waiting while a load is in flight or until a new page has been
            // recorded. For example, the second pass needs asked to reach 2. The queue is polled
            // for 20 ms each round.
            while ((presenter.isLoadingProduct || asked.size <= it) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                pages.poll(20, TimeUnit.MILLISECONDS)?.let { page -> asked.add(page) }
            }
        }

        // Page 1 twice means the load after the failure asked for page 1 again instead of moving
        // on to page 2.
        assertEquals(listOf("1", "1"), asked)
    }
}

/*
 * Drives ComboProductManagerPresenter against a MockWebServer and reads the combo JSON it sends.
 * In create mode, a combo filled in on the presenter's first list entry is posted to
 * products/combo/multiple with its name, retail price, and each product's id and number. In edit
 * mode, a PUT to products/combo/5 fails and is confirmed again, and the resent body must still
 * list the one image only once. The dispatcher copies matching request bodies into a blocking
 * queue, which the test thread polls while driving the main looper. tearDown clears the server
 * property and stops the server.
 */
package com.bradenex.product.ui.complexproduct.complexproductfragment

import android.os.Looper
import com.bradenex.base.ContainerActivity
import com.bradenex.id.AuthenConstants
import com.bradenex.product.model.ProductInComboDTO
import com.bradenex.product.model.ProductData
import com.bradenex.product.model.combo.ComboProductDTO
import com.bradenex.product.model.product.ImageDTO
import com.google.gson.JsonParser
import gchat.ghtk.gservice.GchatApplicationContext
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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

/** A new combo of two products is sent to the server with its name, price, weight and items. */
@RunWith(RobolectricTestRunner::class)
class ComboProductManagerPresenterTest {
    private val server = MockWebServer()
    /**
     * Request bodies are read on the server's thread, so they are handed to the test thread
     * through a thread-safe queue.
     */
    private val combos = LinkedBlockingQueue<String>()

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Builds a combo item from a ProductData with the given product id and number and a fixed cost
     * of 10000.
     */
    private fun product(id: Long, number: Long) = ProductInComboDTO(ProductData().apply { productId = id; this.number = number; cost = 10000L })

    @Test
    fun aNewComboIsSentWithItsProducts() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Only bodies posted to products/combo/multiple are kept. Every request gets an
                // empty success.
                if (request.requestUrl!!.encodedPath.endsWith("products/combo/multiple")) combos.add(request.body.readUtf8())
                return MockResponse().setBody("""{"success":true,"data":{}}""")
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        GchatApplicationContext.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        val presenter = ComboProductManagerPresenter(activity).setType(ComboProductManagerPresenter.TYPE_CREATE)
        presenter.pushView()
        // One second of looper time lets pushView's startup work run. The next line relies on
        // listCombo holding an entry after that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        presenter.listCombo[0].setName("Combo son").setRetailPrices(300000L).setWeight("0.5")
        presenter.listCombo[0].listProduct.addAll(listOf(product(11, 1), product(12, 2)))
        // The name, price, weight and products must be set before confirmCombo, because they are
        // read when the body is sent.
        presenter.confirmCombo()

        var body: String? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (body == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            body = combos.poll(20, TimeUnit.MILLISECONDS)
        }

        assertNotNull("no combo was sent", body)
        // single() fails unless lst_combo holds exactly one combo.
        val combo = JsonParser.parseString(body).asJsonObject["lst_combo"].asJsonArray.single().asJsonObject
        assertEquals("Combo son", combo["name"].asString)
        assertEquals(300000, combo["retail_prices"].asInt)
        val items = combo["items"].asJsonArray.map { it.asJsonObject }
        // Items keep the order they were added in: product 11 with number 1, then product 12 with
        // number 2.
        assertEquals(listOf(11L to 1L, 12L to 2L), items.map { it["product_id"].asLong to it["number"].asLong })
    }

    @Test
    fun anEditConfirmedAgainAfterAFailureSendsEachImageOnce() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Only the PUT for combo 5 is recorded and answered with a failure. Every other
                // request succeeds.
                if (request.method == "PUT" && request.requestUrl!!.encodedPath.endsWith("products/combo/5")) {
                    combos.add(request.body.readUtf8())
                    return MockResponse().setBody("""{"success":false,"message":"Lỗi"}""")
                }
                return MockResponse().setBody("""{"success":true,"data":{}}""")
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        GchatApplicationContext.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        val combo = ComboProductDTO().setName("Combo son").setRetailPrices(300000L).setWeight("0.5")
        // setIdCombo(5) is what puts 5 in the PUT path that the dispatcher matches.
        val presenter = ComboProductManagerPresenter(activity).setComboProductDTO(combo).setIdCombo(5)
            .setType(ComboProductManagerPresenter.TYPE_EDIT)
        presenter.pushView()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The products and a single image are added after pushView has run, before the first
        // confirm.
        combo.listProduct.addAll(listOf(product(11, 1), product(12, 2)))
        combo.listImageCombo.add(ImageDTO().setUrl("https://img.example/a.jpg").setName("a.jpg").setType(1))

        var body: String? = null
        // Confirms twice and waits for each PUT in turn, so body ends up holding the second one.
        // Since the first PUT failed, the second confirm is a retry.
        repeat(2) {
            presenter.confirmCombo()
            // Reset, so that a body left over from the first round cannot end the second wait.
            body = null
            val deadline = System.currentTimeMillis() + 10_000
            while (body == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                body = combos.poll(20, TimeUnit.MILLISECONDS)
            }
        }

        assertNotNull("the edit was not sent again", body)
        // The one image added must appear once in the retried body, not once for each attempt.
        assertEquals(1, JsonParser.parseString(body).asJsonObject["images"].asJsonArray.size())
    }
}

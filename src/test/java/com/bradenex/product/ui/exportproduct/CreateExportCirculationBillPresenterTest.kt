package com.bradenex.product.ui.exportproduct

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

/** A warehouse export (circulation) bill is sent with only the products that have a quantity. */
@RunWith(RobolectricTestRunner::class)
class CreateExportCirculationBillPresenterTest {
    private val server = MockWebServer()
    private val bills = LinkedBlockingQueue<String>()

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun anExportBillDropsEveryProductWithoutAQuantity() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.requestUrl!!.encodedPath.endsWith("warehouses/output")) bills.add(request.body.readUtf8())
                return MockResponse().setBody("""{"success":true,"message":"Đã tạo phiếu","data":{}}""")
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        GchatApplicationContext.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        val presenter = CreateExportCirculationBillPresenter(activity)
        presenter.pushView()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val param = CreateBillExportParam()
        param.des_id = 7
        // two empty lines in a row: both go
        listOf("41" to 2, "42" to 0, "43" to 0, "44" to 5).forEach { (id, n) ->
            param.productV2List.add(ProductV2(JSONObject("""{"id":"$id"}""")).apply { number = n })
        }
        presenter.creatBillExport(param)

        var body: String? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (body == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            body = bills.poll(20, TimeUnit.MILLISECONDS)
        }

        assertNotNull("no export bill was sent", body)
        val bill = JsonParser.parseString(body).asJsonObject
        assertEquals(7, bill["des_id"].asInt)
        assertEquals(listOf("41" to 2, "44" to 5), bill["products"].asJsonArray.map {
            it.asJsonObject["id"].asString to it.asJsonObject["number"].asInt
        })
    }
}

/*
 * Builds a Retrofit IWarehouseService through ServiceFactory and wraps it in WarehouseRepository
 * and CreateBillCheckViewModel. It checks that createBillsCheck posts the picked warehouse id, the
 * product ids and the processing time to bills-check, and then sets the success message. The base
 * URL given to getRetrofit names another host, yet the request is read from the mock server with
 * the base path kept. The test therefore relies on SERVER_URL_PROPERTY, set before the service is
 * built, sending traffic there. The server gets one queued success reply.
 */
package com.bradenex.product.ui.billcheck.create

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.remote.response.billscheck.WareHouseModel
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.services.IWarehouseService
import com.bradenex.shopservice.data.repository.impl.WarehouseRepository
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A stock-check bill is created for the picked warehouse, the checked products and the planned time. */
@RunWith(RobolectricTestRunner::class)
class CreateBillCheckViewModelTest {
    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
    }

    @Test
    fun aStockCheckBillIsCreated() {
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        // Only one reply is queued, so the test expects a single request.
        server.enqueue(MockResponse().setBody("""{"success":true,"message":"ok"}"""))
        val context = RuntimeEnvironment.getApplication()
        val service = ServiceFactory().getRetrofit("https://api-one.example/api/fulfilment/v1/warehouse-service/",
            DomainType.DOMAIN_MOSHOP, false, context).create(IWarehouseService::class.java)
        val model = CreateBillCheckViewModel(WarehouseRepository(service, context))

        model.updateHubPicked(WareHouseModel(wareHouseId = 8))
        // The looper is drained after the warehouse is picked, before the time and the products
        // are set.
        shadowOf(Looper.getMainLooper()).idle()
        model.updateProcessTime("2026-12-20 09:00")
        model.updateListProductsId(listOf(101L, 102L))
        model.createBillsCheck()
        // Waits up to five seconds for messSuccess, draining the main looper so that a value
        // delivered through it can land.
        val deadline = System.currentTimeMillis() + 5000
        while (model.messSuccess.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // takeRequest blocks until a request arrives, so it returns the single POST even if the
        // loop timed out.
        val request = server.takeRequest()
        assertEquals("/api/fulfilment/v1/warehouse-service/bills-check", request.path)
        val bill = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertEquals(8, bill["shop_warehouse_id"].asInt)
        // The product ids go out as a JSON number array: listOf(101L, 102L) becomes [101,102].
        assertEquals("[101,102]", bill["product_detail_id"].toString())
        assertEquals("2026-12-20 09:00", bill["processing_time"].asString)
        assertEquals("Tạo phiếu kiểm thành công!", model.messSuccess.value)
    }
}

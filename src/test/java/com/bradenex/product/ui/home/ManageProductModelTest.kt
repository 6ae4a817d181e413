/*
 * Builds the home product model on Retrofit services made by ServiceFactory, with one product list
 * queued on a MockWebServer whose address is in the server URL property. After
 * callGetListProducts, the test idles the main looper until arrayListProductLiveData holds a
 * value. It then checks that the recorded request carries the warehouse service path and that the
 * first product's name and total_sell_diff came through from the JSON. tearDown stops the server
 * and clears the property.
 */
package com.bradenex.product.ui.home

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.services.IFancyService
import com.bradenex.shopservice.data.remote.services.IWarehouseService
import com.bradenex.shopservice.data.repository.impl.FancyRepository
import com.bradenex.shopservice.data.repository.impl.WarehouseRepository
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ManageProductModelTest {
    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
    }

    @Test
    fun theProductTabListsTheServersProducts() {
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        // One queued response serves the one expected call. Its total_sell_diff of 2 is what
        // totalSellDiff must read back.
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":[{"id":"P1","name":"Son môi","total_sell":4,"total_sell_diff":2}]}"""))
        val context = RuntimeEnvironment.getApplication()
        val factory = ServiceFactory()
        // The base URL's host differs from the mock's. The assertion on takeRequest therefore
        // passes only if the call lands on the mock with the base URL's path kept.
        val warehouse = factory.getRetrofit("https://api-one.example/api/fulfilment/v1/warehouse-service/",
            DomainType.DOMAIN_MOSHOP, false, context).create(IWarehouseService::class.java)
        val fancy = factory.getRetrofit("https://web-portal.example", DomainType.DOMAIN_WEB, false, context)
            .create(IFancyService::class.java)
        val model = ManageProductModel(WarehouseRepository(warehouse, context), FancyRepository(fancy), context)

        model.callGetListProducts()
        val deadline = System.currentTimeMillis() + 5000
        // The loop idles the main looper and sleeps 10 ms until the LiveData holds a value or five
        // seconds pass.
        while (model.arrayListProductLiveData.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // takeRequest blocks until the mock has recorded a request, so it returns the first call
        // the model made.
        assertTrue(server.takeRequest().path!!.startsWith("/api/fulfilment/v1/warehouse-service/products/list"))
        val product = model.arrayListProductLiveData.value!![0]
        assertEquals("Son môi", product.name)
        assertEquals(2, product.totalSellDiff)
    }
}

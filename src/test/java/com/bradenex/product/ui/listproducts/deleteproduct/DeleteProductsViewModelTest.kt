/*
 * Builds DeleteProductsViewModel on a warehouse Retrofit service, with one success reply queued on
 * a MockWebServer named by the server URL property. One selected product is passed to
 * selectProduct, and then removeProduct is called. Once the model sets its message, the test
 * checks the request path, checks that the body is a JSON array of the selected ids, and checks
 * the success message text.
 */
package com.bradenex.product.ui.listproducts.deleteproduct

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.model.product.ProductModel
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.services.IWarehouseService
import com.bradenex.shopservice.data.repository.impl.WarehouseRepository
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeleteProductsViewModelTest {
    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
    }

    @Test
    fun theSelectedProductsAreDeletedOnTheServer() {
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        // The reply lists 7 as valid, matching the one selected id, and it is the only queued
        // response.
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"valid":[7]}}"""))
        val context = RuntimeEnvironment.getApplication()
        val service = ServiceFactory().getRetrofit("https://api-one.example/api/fulfilment/v1/warehouse-service/",
            DomainType.DOMAIN_MOSHOP, false, context).create(IWarehouseService::class.java)
        val model = DeleteProductsViewModel(WarehouseRepository(service, context))

        model.selectProduct(ProductModel().apply { id = "7"; isSelected = true })
        model.removeProduct()
        val deadline = System.currentTimeMillis() + 5000
        // message stays null until the reply is handled, so the loop idles the main looper and
        // sleeps until it is set or five seconds pass.
        while (model.message.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val request = server.takeRequest()
        assertEquals("/api/fulfilment/v1/warehouse-service/products/delete-multi", request.path)
        // Ids go out as strings in a JSON array. For example, a product with id "7" gives the body
        // ["7"].
        assertEquals("[\"7\"]", request.body.readUtf8())
        assertEquals("Xóa sản phẩm thành công !", model.message.value)
    }
}

/*
 * Tests WarehouseRepository against a mock server reached through the server-URL property, while
 * keeping the warehouse path of the configured base address. Setup builds the service and the
 * repository with the Robolectric application context, and the await helper collects whichever
 * callback fires. One test checks the request path and the mapping of the category list. The other
 * checks that a successful response without product data is reported through onError.
 */
package com.bradenex.shopservice.data.repository.impl

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.model.product.ProductModel
import com.bradenex.shopservice.data.model.product.category.CategoryModel
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.remote.services.IWarehouseService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WarehouseRepositoryTest {
    private val server = MockWebServer()
    private lateinit var repository: WarehouseRepository

    @Before
    fun setUp() {
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val context = RuntimeEnvironment.getApplication()
        // The base address carries the fulfilment warehouse path and only its host is expected to
        // be replaced, so request paths start with /api/fulfilment/v1/warehouse-service/.
        val service = ServiceFactory().getRetrofit("https://api-one.example/api/fulfilment/v1/warehouse-service/", DomainType.DOMAIN_MOSHOP, false, context)
            .create(IWarehouseService::class.java)
        // Unlike the other repositories tested here, this one also takes a Context.
        repository = WarehouseRepository(service, context)
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
    }

    /**
     * Records whichever callback fires and idles the main looper every 10 ms until then, giving up
     * after 5 seconds and returning null.
     */
    private fun <T> await(call: (IServiceCallback<T>) -> Unit): Any? {
        var result: Any? = null
        call(object : IServiceCallback<T> {
            override fun onSuccess(response: T) { result = response }
            override fun onError(errorResponse: ErrorResponse) { result = errorResponse }
        })
        val deadline = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result
    }

    @Test
    fun categoriesComeFromTheWarehousePathOfTheSetting() {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":[{"id":3,"name":"Mỹ phẩm"}]}"""))

        // The callback is typed as ArrayList, but the result is read as List through an unchecked
        // cast. The cast holds only when onSuccess delivered a list.
        @Suppress("UNCHECKED_CAST")
        val categories = await<ArrayList<CategoryModel>> { repository.getListCategory(mapOf("q" to "a"), it) } as List<CategoryModel>

        // The query map is sent as URL query parameters: mapOf("q" to "a") becomes ?q=a after the
        // categories path.
        assertEquals("/api/fulfilment/v1/warehouse-service/products/categories?q=a", server.takeRequest().path)
        assertEquals(3, categories[0].id)
        assertEquals("Mỹ phẩm", categories[0].name)
    }

    @Test
    fun aDetailWithoutProductIsAnError() {
        // success is true yet there is no data, so no product exists to hand to onSuccess.
        server.enqueue(MockResponse().setBody("""{"success":true}"""))

        val result = await<ProductModel> { repository.getProductDetail(mapOf("product_id" to "7"), it) }

        // Only the opening words of the message are fixed, so the test matches the prefix. The !!
        // fails the test if the message is null.
        assertTrue((result as ErrorResponse).message!!.startsWith("Có lỗi xảy ra"))
    }
}

/*
 * Runs CustomerManagerRepository against a MockWebServer reached through ServiceFactory, with
 * AuthenConstants.SERVER_URL_PROPERTY set to the mock server's URL for the length of each test.
 * The generic await helper passes an IServiceCallback to any repository call and drives the main
 * looper until a callback stores a result or five seconds pass. One test checks how the customer
 * book's JSON rows map into CustomerModel and which defaults fill missing fields. The other checks
 * that a refused edit reports the server's message.
 */
package com.bradenex.shopservice.data.repository.impl

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.model.customer.CustomerModel
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.request.customer.CustomerRequest
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.remote.services.ICustomerManagerService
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
class CustomerManagerRepositoryTest {
    private val server = MockWebServer()
    private lateinit var repository: CustomerManagerRepository

    @Before
    fun setUp() {
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val service = ServiceFactory().getRetrofit("https://api-one.example", DomainType.DOMAIN_MOSHOP, false, RuntimeEnvironment.getApplication())
            .create(ICustomerManagerService::class.java)
        repository = CustomerManagerRepository(service)
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
    }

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
    fun theCustomerBookBecomesCustomerModels() {
        // The body has no success field, yet the list is expected on onSuccess.
        server.enqueue(MockResponse().setBody("""{"data":[{"id":9,"fullname":"Lan","tel":"0900000001","pkg_success":4,"has_zalo":true}]}"""))

        @Suppress("UNCHECKED_CAST")
        val customer = (await<List<CustomerModel>> { repository.getCustomerManagerList(mapOf("page" to "1"), it) } as List<CustomerModel>)[0]

        assertEquals("/api/v2/crm/shop/customers?page=1", server.takeRequest().path)
        // Traced: id 9 becomes the Long 9, fullname becomes customerName, pkg_success 4 becomes
        // customerPkgSuccess, and has_zalo true becomes isCustomerHasZalo.
        assertEquals(9L, customer.customerId)
        assertEquals("Lan", customer.customerName)
        assertEquals(4, customer.customerPkgSuccess)
        assertTrue(customer.isCustomerHasZalo)
        // The row has no gender field, so the expected value is the default "UNKNOWN".
        assertEquals("UNKNOWN", customer.gender)
    }

    @Test
    fun aRefusedEditGivesTheServersMessage() {
        // HTTP 200 with success false; the refusal and its message come only from the body.
        server.enqueue(MockResponse().setBody("""{"success":false,"message":"Số điện thoại không hợp lệ"}"""))

        // updateCustomer reports a String on success, so the helper is typed with String even
        // though an error is expected here.
        val error = await<String> { repository.updateCustomer(CustomerRequest(), it) } as ErrorResponse

        assertEquals("Số điện thoại không hợp lệ", error.message)
    }
}

/*
 * Runs CustomerRepository against a MockWebServer and checks two combining steps: merging chart
 * series into per-time points, and colouring packages from a second request. setUp redirects
 * ServiceFactory's client with AuthenConstants.SERVER_URL_PROPERTY, and tearDown removes it. await
 * drives the main looper until a callback stores a result. The package test uses a path-based
 * dispatcher, because getPackageSessions makes two requests, one for the sessions and one for the
 * colours.
 */
package com.bradenex.shopservice.data.repository.impl

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.model.customer.ReviewCustomerModel
import com.bradenex.shopservice.data.model.customer.TimeInteractModel
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.request.customer.ColorPackageRequest
import com.bradenex.shopservice.data.remote.request.customer.SessionsPackageRequest
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.remote.services.ICustomerService
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomerRepositoryTest {
    private val server = MockWebServer()
    private lateinit var repository: CustomerRepository

    @Before
    fun setUp() {
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val service = ServiceFactory().getRetrofit("https://api-one.example", DomainType.DOMAIN_MOSHOP, false, RuntimeEnvironment.getApplication())
            .create(ICustomerService::class.java)
        repository = CustomerRepository(service)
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
    fun theChartSummaryLaysTheGroupsSeriesSideBySide() {
        // Traced: the visit_shop points give the times, so 01/02 has a visit count of 5 and a
        // bought count of 2 from create_order, and 02/02 has 3 and 0 because create_order has no
        // entry for it.
        server.enqueue(MockResponse().setBody("""{"data":{"visit_shop":[{"time":"01/02","count":5},{"time":"02/02","count":3}],
            "create_order":[{"time":"01/02","count":2}]}}"""))

        @Suppress("UNCHECKED_CAST")
        val points = await<List<TimeInteractModel>> { repository.getCustomerOverview(mapOf("type" to "week"), it) } as List<TimeInteractModel>

        assertEquals("/api/v2/crm/shop/customer/chart/summary?type=week", server.takeRequest().path)
        assertEquals("02/02", points[1].time)
        assertEquals(5, points[0].visitCount)
        assertEquals(2, points[0].boughtCount)
        // A time missing from create_order gets a bought count of 0 rather than being dropped or
        // failing.
        assertEquals(0, points[1].boughtCount)
    }

    @Test
    fun packagesTakeTheColoursOfTheirOrder() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.endsWith("get-package-sessions")) {
                    MockResponse().setBody("""{"data":[{"order":"A1","customer_fullname":"Lan","ecom_products":[{"name":"Áo"}]},{"order":"A2"}]}""")
                } else {
                    // Every other path, that is the colour request, gets a list that marks only
                    // order A1 as red.
                    MockResponse().setBody("""{"data":[{"orderId":"A1","isRed":true}]}""")
                }
        }

        @Suppress("UNCHECKED_CAST")
        val packages = await<List<ReviewCustomerModel>> { repository.getPackageSessions(ColorPackageRequest(), SessionsPackageRequest(), it) } as List<ReviewCustomerModel>

        // The names of the ecom_products are flattened into products.
        assertEquals(listOf("Áo"), packages[0].products)
        assertTrue(packages[0].isRed)
        // A2 does not appear in the colour list, so it is expected to be not red.
        assertFalse(packages[1].isRed)
    }
}

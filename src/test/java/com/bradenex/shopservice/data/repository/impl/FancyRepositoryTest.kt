/*
 * Runs FancyRepository.getListReportDay against a MockWebServer, with a base URL that carries its
 * own path prefix. AuthenConstants.SERVER_URL_PROPERTY points requests at the mock server for each
 * test and is cleared in tearDown. The reports helper makes the call with page 1 and drives the
 * main looper until a callback stores a result or five seconds pass. The tests cover a report list
 * nested in data.data, an empty data object, and a reply with no data at all.
 */
package com.bradenex.shopservice.data.repository.impl

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.model.product.ReportDayModel
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.remote.services.IFancyService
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
class FancyRepositoryTest {
    private val server = MockWebServer()
    private lateinit var repository: FancyRepository

    @Before
    fun setUp() {
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        // Retrofit requires a base URL that has a path to end with a slash; the service's paths
        // are resolved under this prefix.
        val service = ServiceFactory().getRetrofit("https://api-one.example/api/fulfilment/fancy/", DomainType.DOMAIN_MOSHOP, false, RuntimeEnvironment.getApplication())
            .create(IFancyService::class.java)
        repository = FancyRepository(service)
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
    }

    private fun reports(): Any? {
        var result: Any? = null
        repository.getListReportDay(mapOf("page" to "1"), object : IServiceCallback<List<ReportDayModel>> {
            override fun onSuccess(response: List<ReportDayModel>) { result = response }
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
    fun dailyReportsBecomeModelsAndAMissingListIsEmpty() {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"data":[{"id":"r1","code":"BC1","shop_order":3}]}}"""))
        // Queued replies are used in order, so the second reports call gets this data object with
        // no inner list.
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{}}"""))

        @Suppress("UNCHECKED_CAST")
        val first = reports() as List<ReportDayModel>
        // The recorded path keeps the base URL's prefix ahead of the service's own path.
        assertEquals("/api/fulfilment/fancy/api/v1/shop/warehouse/report/daily?page=1", server.takeRequest().path)
        assertEquals("BC1", first[0].code)
        assertEquals(3, first[0].shop_order)

        // An empty data object is expected to give an empty list on onSuccess, not an error.
        assertTrue((reports() as List<*>).isEmpty())
    }

    @Test
    fun aReportWithoutDataIsAnErrorWithTheServerMessage() {
        // Here data is missing entirely, which is expected to become an error carrying the body's
        // message.
        server.enqueue(MockResponse().setBody("""{"success":true,"message":"Chưa có báo cáo"}"""))

        assertEquals("Chưa có báo cáo", (reports() as ErrorResponse).message)
    }
}

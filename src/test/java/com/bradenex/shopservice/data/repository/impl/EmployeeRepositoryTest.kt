/*
 * Runs EmployeeRepository, built with both the service and the application context, against a
 * MockWebServer. AuthenConstants.SERVER_URL_PROPERTY is set to the mock server's URL before the
 * Retrofit instance is built and cleared after each test. await drives the main looper until a
 * callback stores a result or five seconds pass. One test checks how a staff detail row maps into
 * DetailEmployeeModel, including a sum too large for an Int. The other checks that a success reply
 * with no data falls back to the fixed generic message.
 */
package com.bradenex.shopservice.data.repository.impl

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.model.employee.DataSalaryConfigModel
import com.bradenex.shopservice.data.model.employee.DetailEmployeeModel
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.remote.services.IEmployeeService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EmployeeRepositoryTest {
    private val server = MockWebServer()
    private lateinit var repository: EmployeeRepository

    @Before
    fun setUp() {
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val context = RuntimeEnvironment.getApplication()
        val service = ServiceFactory().getRetrofit("https://api-one.example", DomainType.DOMAIN_MOSHOP, false, context)
            .create(IEmployeeService::class.java)
        // The context is passed on as well, unlike the other repositories tested here.
        repository = EmployeeRepository(service, context)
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
    fun aStaffMembersTotalsComeFromTheRowTheServerSends() {
        // Traced: deal_count becomes orderDone, deal_count_delta -2 becomes orderDoneChange,
        // pick_money becomes codMoney, and customer_reply_percent becomes feedBack.
        server.enqueue(MockResponse().setBody("""{"data":[{"id":"e1","fullname":"Lan","deal_count":5,"deal_count_delta":-2,"pick_money":3000000000,"customer_reply_percent":87.5}]}"""))

        val detail = await<DetailEmployeeModel> { repository.getDetailEmployee("e1", mapOf("from" to "2026-12-01"), it) } as DetailEmployeeModel

        // The employee id goes into the path, and the query map becomes the query string.
        assertEquals("/api/v2/crm/employee/e1?from=2026-12-01", server.takeRequest().path)
        assertEquals("Lan", detail.name)
        assertEquals(5, detail.orderDone)
        assertEquals(-2, detail.orderDoneChange)
        // 3000000000 is above Int.MAX_VALUE, so codMoney has to be a Long for the value to
        // survive.
        assertEquals(3000000000L, detail.codMoney)
        // A delta of zero works because 87.5 is exact in binary floating point.
        assertEquals(87.5, detail.feedBack, 0.0)
    }

    @Test
    fun aReplyWithoutDataFailsWithTheGenericMessage() {
        // success true but no data field.
        server.enqueue(MockResponse().setBody("""{"success":true}"""))

        val error = await<DataSalaryConfigModel> { repository.getSalary(mapOf(), it) } as ErrorResponse

        // The whole fixed fallback text is compared, so any change to its wording breaks this
        // test.
        assertEquals("Có lỗi xảy ra. Hãy thử lại hoặc liên hệ ACME để được hỗ trợ.", error.message)
    }
}

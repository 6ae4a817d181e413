/*
 * Runs the customer rating view model against a mock server. The server's dispatcher answers the
 * reason-list path and the report-create path, and returns 404 for any other path. The report path
 * stores each URL-decoded form body in reports. It answers with success, or with a failure body
 * under reportStatus when that is not 200, so a test can read exactly what was sent and choose the
 * outcome. The view model's getReasonModelList and createNewReport return flows, and each is
 * expected to emit exactly one value here.
 */
package com.bradenex.sendrequireorder.customerrate

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.bradenex.id.AuthenConstants
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.model.ViewType
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.URLDecoder

/** Rating the customer of an order: the shop picks a reason the server lists and reports the customer with a note. */
@RunWith(RobolectricTestRunner::class)
class CustomerRateViewModelTest {
    private val server = MockWebServer()
    /**
     * These are the decoded report bodies, in the order they arrived.
     */
    private val reports = mutableListOf<String>()
    /**
     * 200 produces a success reply, and any other value is sent as the status code together with a
     * failure message.
     */
    private var reportStatus = 200

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // Matching uses encodedPath, which leaves out the query, so the tel query parameter on
            // the list request does not affect routing.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/khach-hang/report/title/list" -> MockResponse().setBody(
                    """{"success":true,"data":[{"id":"7","title":"Khách nhận hàng nhanh","type":"good"},{"id":"9","title":"Khách bom hàng","type":"bad"}]}""")
                "/khach-hang/report/create" -> {
                    // The body is decoded so the assertions can look for plain key=value pairs and
                    // the note as typed.
                    reports.add(URLDecoder.decode(request.body.readUtf8(), "UTF-8"))
                    if (reportStatus == 200) MockResponse().setBody("""{"success":true}""")
                    else MockResponse().setResponseCode(reportStatus).setBody("""{"success":false,"message":"Không thể đánh giá"}""")
                }
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * The phone set here is sent as tel and the order is sent as pkg_order in the requests that
     * follow.
     */
    private fun viewModel() = CustomerRateViewModel(CustomerRateRepositoryImpl(BaseControllerV2())).apply {
        setPackageModel(PackageModel().apply { phone = "0912345678" })
        order = "S1.A2.123"
    }

    @Test
    fun theShopReportsTheCustomerWithAListedReason() = runBlocking {
        val viewModel = viewModel()

        // single() fails unless the flow emits exactly one list.
        val reasons = viewModel.getReasonModelList().toList().single()
        // The server's two reasons come first, followed by an item with an empty title that the
        // view model appends.
        assertEquals(listOf("Khách nhận hàng nhanh", "Khách bom hàng", ""), reasons.map { it.title })
        assertEquals(ViewType.TYPE_ADD_ITEM, reasons.last().viewType)
        // The reason list is requested with the package phone as the tel query parameter.
        assertEquals("/khach-hang/report/title/list?tel=0912345678", server.takeRequest().path)

        // reasons[1] is the reason with id 9 and type bad, so the body should carry title_id=9 and
        // type=bad.
        val result = viewModel.createNewReport("Không nghe máy", reasons[1]).toList().single()

        assertEquals(Status.SUCCESS, result.status)
        val report = reports.single()
        // Passing the body as the assertion message shows the whole sent body if a check fails.
        assertTrue(report, report.contains("title_id=9"))
        assertTrue(report, report.contains("type=bad"))
        assertTrue(report, report.contains("pkg_order=S1.A2.123"))
        assertTrue(report, report.contains("tel=0912345678"))
        assertTrue(report, report.contains("content=Không nghe máy"))
    }

    @Test
    fun aRefusedReportComesBackAsAnError() = runBlocking {
        // This is set before any request, so the dispatcher answers the report with status 400.
        reportStatus = 400
        val viewModel = viewModel()
        val reason = viewModel.getReasonModelList().toList().single().first()

        // The first listed reason is sent with an empty note.
        val result = viewModel.createNewReport("", reason).toList().single()

        assertEquals(Status.ERROR, result.status)
    }
}

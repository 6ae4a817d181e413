/*
 * Drives CancelOrderViewModel against a MockWebServer that serves two cancel reasons and records
 * every ticket body posted to the add endpoint. Each test builds the view model over the real
 * repository for package 88 (alias S1.A2.123), loads the reasons with getListReason(), then calls
 * confirm(). The values confirm() emits and the recorded tickets show what was sent. The server
 * URL goes into a system property, and the shadowed network is given internet capability in setUp
 * before any call is made.
 */
package com.bradenex.sendrequireorder.cancelorder

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.model.ReasonCancelOrderModel
import com.bradenex.sendrequireorder.requestlist.RequestRepositoryImpl
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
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

/** Cancelling an order from its action list: the reasons come from the server and the chosen one is sent as a ticket. */
@RunWith(RobolectricTestRunner::class)
class CancelOrderViewModelTest {
    private val server = MockWebServer()
    /**
     * Holds the URL-decoded body of each ticket/add request, in arrival order; the tests search
     * these for key=value fragments.
     */
    private val tickets = mutableListOf<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // Routes by path alone: the reason list holds ids 3 and 5, and any other path answers
            // 404.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/api/v1/ticket/list-reason-cancel-package" -> MockResponse().setBody(
                    """{"success":true,"data":[{"id":3,"name":"Khách đổi ý"},{"id":5,"name":"Sai địa chỉ"}]}""")
                "/api/v1/ticket/add" -> {
                    tickets.add(URLDecoder.decode(request.body.readUtf8(), "UTF-8"))
                    MockResponse().setBody("""{"success":true,"message":"Đã gửi yêu cầu"}""")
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
        // Marks the active network as having internet, so a connectivity check made before a
        // request sees the device as online.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    private fun viewModel() = CancelOrderViewModel(
        RequestRepositoryImpl(BaseControllerV2(), RuntimeEnvironment.getApplication())
    ).apply {
        setPackage(PackageModel().apply { id = "88"; alias = "S1.A2.123"; shopId = "S1" })
    }

    @Test
    fun aChosenServerReasonIsSentAsACancelTicket() = runBlocking {
        val viewModel = viewModel()

        // getListReason() emits once, and single() fails if it emits zero lists or several.
        val reasons = viewModel.getListReason().toList().single()
        // The two server reasons come in server order, followed by one extra entry with an empty
        // name and type TYPE_ADD_ITEM.
        assertEquals(listOf("Khách đổi ý", "Sai địa chỉ", ""), reasons.map { it.name })
        assertEquals(ReasonCancelOrderModel.TYPE_ADD_ITEM, reasons.last().actionType)

        // The item is changed in place, and confirm() still sends it, so the view model reads
        // these same objects; reason id 5 (Sai địa chỉ) is the one expected in the ticket.
        reasons[1].actionType = ReasonCancelOrderModel.TYPE_SELECTED
        assertEquals(listOf(true), viewModel.confirm().toList())

        val ticket = tickets.single()
        assertTrue(ticket, ticket.contains("alias=S1.A2.123"))
        assertTrue(ticket, ticket.contains("package_id=88"))
        // The reason id is accepted whether the array key is written empty (reason_cancel_ids[])
        // or indexed (reason_cancel_ids[0]).
        assertTrue(ticket, ticket.contains("feedback_type_id=10"))
        assertTrue(ticket, ticket.contains("reason_cancel_ids[]=5") || ticket.contains("reason_cancel_ids[0]=5"))
    }

    @Test
    fun withoutAChosenReasonNothingIsSentAndTheShopIsAsked() = runBlocking {
        val viewModel = viewModel()
        viewModel.getListReason().toList()

        // With nothing selected, confirm() completes without emitting anything, not even false.
        assertEquals(emptyList<Boolean>(), viewModel.confirm().toList())
        // Drains the main looper so any posting of the message runs before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(tickets.isEmpty())
        assertEquals("Vui lòng chọn lý do hủy đơn để xác nhân yêu cầu.", viewModel.message.value)
    }

    @Test
    fun aReasonTheShopTypedIsSentAsText() = runBlocking {
        val viewModel = viewModel()
        // The cast works only if the emitted list is mutable; adding to it changes the list that
        // confirm() reads.
        val reasons = viewModel.getListReason().toList().single() as MutableList<ReasonCancelOrderModel>
        // A typed reason with id 0, already selected and placed first, is sent as free text, and
        // no reason_cancel_ids appear.
        reasons.add(0, ReasonCancelOrderModel(0, "Shop hết hàng", ReasonCancelOrderModel.TYPE_SELECTED))

        assertEquals(listOf(true), viewModel.confirm().toList())

        val ticket = tickets.single()
        assertTrue(ticket, ticket.contains("reason=Shop hết hàng"))
        assertTrue(ticket, !ticket.contains("reason_cancel_ids"))
    }
}

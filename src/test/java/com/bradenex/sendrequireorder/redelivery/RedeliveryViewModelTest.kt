/*
 * Tests redelivery of an order through RedeliveryViewModel and RedeliveryRepository against a
 * MockWebServer. The server answers the shift list with the current value of shifts and the ticket
 * add with ticketAnswer, recording each ticket body. Both vars are read when a request arrives, so
 * a test sets them before the call that needs them. One test runs the whole flow from initData to
 * the sent ticket, one parses the shifts through the repository, and one checks that a refused
 * ticket shows the server's message without confirming.
 */
package com.bradenex.sendrequireorder.redelivery

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.sendrequireorder.model.ExtraFeeModel
import com.bradenex.sendrequireorder.model.PackageDetailsModel
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.model.RedeliveryRequest
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** Delivering an order again from its action list: the offered shifts load and the shop's request is sent as a ticket. */
@RunWith(RobolectricTestRunner::class)
class RedeliveryViewModelTest {
    private val server = MockWebServer()
    private val tickets = mutableListOf<String>()
    /**
     * Defaults to an empty array, so initData still gets a reply and redeliveryShift becomes
     * non-null.
     */
    private var shifts = "[]"
    /**
     * The default answer accepts the ticket; the refusal test replaces it before sending.
     */
    private var ticketAnswer = """{"success":true,"message":"Đã gửi yêu cầu"}"""

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/api/v1/ticket/list-time-shift-ticket" -> MockResponse().setBody("""{"success":true,"data":$shifts}""")
                "/api/v1/ticket/add" -> {
                    // The body is read here because the request buffer can be read only once.
                    tickets.add(request.body.readUtf8())
                    MockResponse().setBody(ticketAnswer)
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
     * A fresh view model and repository for each call, so no state carries between tests.
     */
    private fun viewModel() = RedeliveryViewModel(RedeliveryRepository(BaseControllerV2()), RuntimeEnvironment.getApplication())

    /**
     * Money inputs: collect 150000, ship 30000, plus two fees (insurance 5000, not_delivered_fee
     * 7000) that the ship-fee check below tells apart.
     */
    private fun order() = PackageDetailsModel(PackageModel().apply {
        id = "88"; alias = "S1.A2.123"; order = "S1.A2.123"
        customerFullname = "Nguyễn Văn A"; customerTel = "0912345678"
        customerProvinceId = "1"; customerDistrictId = "3"; customerWardId = 12; customerFirstAddress = "12 Kim Mã"
        pickMoneyOnly = 150000; shipMoneyOnly = 30000
        fees = mutableListOf(ExtraFeeModel().apply { type = "insurance"; amount = 5000 },
            ExtraFeeModel().apply { type = "not_delivered_fee"; amount = 7000 })
    })

    /** The request as RedeliveryFragment builds it when the shop confirms a plain redelivery ("Giao lại"). */
    private fun request(viewModel: RedeliveryViewModel): RedeliveryRequest {
        // Fails at once if initData has not set packageModel.
        val pkg = viewModel.packageDetailsModel.packageModel!!
        // The customer fields are taken from the parsed customer, not read straight off the
        // package.
        val customer = pkg.parseCustomer()
        // dateToDelayDeliver is the start of the first selected slot in the first selected day,
        // and null when nothing is selected, as with the empty shift list here.
        return RedeliveryRequest(
            packageId = pkg.id, alias = pkg.alias, feedbackTypeId = "254", content = "", packageOrder = pkg.order,
            customerFullname = customer.name, customerTel = customer.tel, customerProvinceId = customer.prv_id,
            customerDistrictId = customer.dsc_id, customerWardId = customer.wrd_id, customerStreetId = customer.str_id,
            customerHamletId = customer.hml_id, customerFirstAddress = customer.add, pickMoney = viewModel.pickMoney,
            isFreeship = if (pkg.isFreeship) 1 else 0,
            dateToDelayDeliver = viewModel.redeliveryShift.value?.find { it.isSelected }?.time?.find { it.isSelected }?.start
        )
    }

    /**
     * idleFor advances the main looper's clock 100 ms per pass so that delayed tasks also run; it
     * returns silently after 10 seconds.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun theShopAsksToDeliverTheOrderAgain() {
        val viewModel = viewModel()
        viewModel.initData(order())
        // The shift list load is the first request initData sends.
        idleUntil { viewModel.redeliveryShift.value != null }
        // takeRequest returns the first request the server recorded, here the shift list, and
        // blocks until one exists.
        val shiftRequest = server.takeRequest().requestUrl!!
        assertEquals("S1.A2.123", shiftRequest.queryParameter("pkg_order"))
        assertEquals("254", shiftRequest.queryParameter("feedback_type_id"))
        // pickMoney is taken unchanged from pickMoneyOnly.
        assertEquals(150000L, viewModel.pickMoney)
        // Worked figure: 30000 ship plus 5000 insurance gives 35000; counting not_delivered_fee as
        // well would give 42000, so that fee must be left out.
        assertEquals(35000L, viewModel.finalShipFee)

        var confirmed = false
        viewModel.redelivery(request(viewModel)) { confirmed = true }
        idleUntil { confirmed }

        // single() requires exactly one ticket per confirmation.
        val ticket = JSONObject(tickets.single())
        assertEquals("254", ticket.getString("feedback_type_id"))
        assertEquals("88", ticket.getString("package_id"))
        assertEquals("S1.A2.123", ticket.getString("package_order"))
        assertEquals("0912345678", ticket.getString("customer_tel"))
        // JSONObject.getString also accepts a number, so this checks the value 12 and not whether
        // it was sent as text.
        assertEquals("12", ticket.getString("customer_ward_id"))
        assertEquals("12 Kim Mã", ticket.getString("customer_first_address"))
        assertEquals(150000L, ticket.getLong("pick_money"))
        assertEquals(0L, ticket.getLong("is_freeship"))
        assertEquals(true, confirmed)
    }

    @Test
    fun theOfferedShiftsComeBackForTheShopToPick() = runBlocking {
        // Set before the call because the dispatcher reads shifts when the request arrives; one
        // day with one slot.
        shifts = """[{"name":"Thứ 5","date":"17/12/2026","dateTime":"2026-12-17","start_time":"08:00",
            "time":[{"text":"8h - 10h","start":"2026-12-17 08:00:00","slot_id":3}]}]"""

        // The repository is called directly; runBlocking lets the suspend call run in the test.
        val result = RedeliveryRepository(BaseControllerV2()).getRedeliveryShift("S1.A2.123")

        assertEquals(Status.SUCCESS, result.status)
        val day = result.data!!.single()
        assertEquals("Thứ 5", day.name)
        assertEquals("2026-12-17 08:00:00", day.time.single().start)
    }

    @Test
    fun aRefusedRequestShowsTheServersReasonAndIsNotConfirmed() {
        // success false with a message; the view model must surface that message instead of
        // confirming.
        ticketAnswer = """{"success":false,"message":"Đơn hàng đã giao thành công"}"""
        val viewModel = viewModel()
        viewModel.initData(order())
        idleUntil { viewModel.redeliveryShift.value != null }

        var confirmed = false
        viewModel.redelivery(request(viewModel)) { confirmed = true }
        // The wait ends on the message, since the confirmation must never come.
        idleUntil { viewModel.message.value != null }

        assertEquals("Đơn hàng đã giao thành công", viewModel.message.value)
        assertFalse(confirmed)
    }
}

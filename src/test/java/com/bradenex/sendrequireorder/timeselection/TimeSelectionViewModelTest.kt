/*
 * Exercises TimeSelectionViewModel directly, without any screen, collecting its flows with
 * runBlocking and reading what reached the mock server. getTimeSelectionList yields one resource
 * whose data holds the view value and the list of days; postRequest sends a ticket for a chosen
 * day and, optionally, a time slot. The mock server offers two kinds of day: one with a time list
 * whose slot carries an id, and one with tmp_id and its own start and end times but no time list.
 * The first test urges pick-up in an offered slot; the second checks that the second kind of day
 * sends tmp_id and its own start rather than a slot.
 */
package com.bradenex.sendrequireorder.timeselection

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.bradenex.id.AuthenConstants
import com.bradenex.sendrequireorder.model.ActionRequestModel
import com.bradenex.sendrequireorder.model.ActionRequestType
import com.bradenex.sendrequireorder.model.PackageModel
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.URLDecoder

/** Urging the pick-up of an order: the shop picks a day and a time slot that the server offers and sends the request. */
@RunWith(RobolectricTestRunner::class)
class TimeSelectionViewModelTest {
    private val server = MockWebServer()
    /**
     * Tests read it with single(), so exactly one ticket post is expected per test.
     */
    private val tickets = mutableListOf<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // Routed on the encoded path alone, so the list request matches whatever query
            // parameters it carries.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/api/v1/ticket/list-time-shift-ticket" -> MockResponse().setBody(
                    """{"success":true,"view":2,"data":[
                      {"name":"Thứ 4","date":"16/12/2026","shift":"1","time":[{"text":"8h - 10h","start":"2026-12-16 08:00:00","slot_id":3}]},
                      {"tmp_id":"T9","name":"Thứ 5","date":"17/12/2026","shift":"2","start_time":"13:00","end_time":"15:00"}]}""")
                "/api/v1/ticket/add" -> {
                    // The form body is URL-decoded so the assertions can look for plain text such
                    // as the note.
                    tickets.add(URLDecoder.decode(request.body.readUtf8(), "UTF-8"))
                    MockResponse().setBody("""{"success":true}""")
                }
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // Cleared in tearDown, since a system property outlives the test.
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
     * The parent action, the package and the order string are all set before any flow is
     * collected; the order string is the same as the package alias.
     */
    private fun viewModel() = TimeSelectionViewModel(TimeSelectionRepositoryImpl(BaseControllerV2())).apply {
        setParentAction(ActionRequestModel(type = ActionRequestType.TYPE_URGING))
        setPackageModel(PackageModel().apply { id = "88"; alias = "S1.A2.123"; shopId = "S1" })
        setOrder("S1.A2.123")
    }

    @Test
    fun theShopUrgesThePickUpForAnOfferedSlot() = runBlocking {
        val viewModel = viewModel()

        // toList().single() expects the flow to emit exactly one resource, and data!! expects it
        // to carry the parsed days.
        val days = viewModel.getTimeSelectionList().toList().single().data!!
        // The top-level "view" of the response, 2 here, is copied into the result.
        assertEquals(2, days.view)
        // Each day's text comes from its "name", in the order the server sent the days.
        assertEquals(listOf("Thứ 4", "Thứ 5"), days.dateList.map { it.text })
        // takeRequest returns the first recorded request, the list GET, whose query is expected to
        // carry the order string and a feedback type of 16 for an urge.
        val listRequest = server.takeRequest().requestUrl!!
        assertEquals("S1.A2.123", listRequest.queryParameter("pkg_order"))
        assertEquals("16", listRequest.queryParameter("feedback_type_id"))

        val day = days.dateList[0]
        // The first day and its single slot are sent with the shop's note; the flow is again
        // expected to emit exactly one resource.
        val result = viewModel.postRequest(day, day.timeList.single(), "Lấy giúp trước 10h").toList().single()

        assertEquals(Status.SUCCESS, result.status)
        val ticket = tickets.single()
        // The chosen slot's start is sent as the delayed pick time, and its slot_id alongside it.
        assertTrue(ticket, ticket.contains("date_to_delay_pick=2026-12-16 08:00:00"))
        assertTrue(ticket, ticket.contains("slot_id=3"))
        assertTrue(ticket, ticket.contains("feedback_type_id=16"))
        assertTrue(ticket, ticket.contains("alias=S1.A2.123"))
        assertTrue(ticket, ticket.contains("content=Lấy giúp trước 10h"))
    }

    @Test
    fun aBookedShiftSendsItsTemporaryIdAndItsOwnStartInsteadOfASlot() = runBlocking {
        val viewModel = viewModel()
        // The second day has no time list, only tmp_id, start_time and end_time.
        val day = viewModel.getTimeSelectionList().toList().single().data!!.dateList[1]

        // No slot and an empty note; the result is not checked, only what reached the server.
        viewModel.postRequest(day, null, "").toList()

        val ticket = tickets.single()
        assertTrue(ticket, ticket.contains("tmp_id=T9"))
        // Without a slot the pick time is expected as the day's date, a space, and its start_time,
        // and no slot_id field at all.
        assertTrue(ticket, ticket.contains("date_to_delay_pick=17/12/2026 13:00"))
        assertFalse(ticket, ticket.contains("slot_id"))
    }
}

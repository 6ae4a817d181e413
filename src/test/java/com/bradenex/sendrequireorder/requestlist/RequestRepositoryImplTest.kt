/*
 * Tests RequestRepositoryImpl's suspend calls against a MockWebServer, running each call with
 * runBlocking and checking the parsed result. The server answers the receive-method list only for
 * alias S1.A1.77 and answers the time-shift list for any query. The method list holds one current
 * method, one with a post office and one inactive. The tests check that fields missing from an
 * entry parse as false or absent, and that the shift list parses into days with their slots.
 */
package com.bradenex.sendrequireorder.requestlist

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.bradenex.id.AuthenConstants
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The lists that the order's requests offer: the ways the customer can receive an order, as the "how the customer receives it" screen loads them. */
@RunWith(RobolectricTestRunner::class)
class RequestRepositoryImplTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // The method list is answered only when the alias query is S1.A1.77; any other alias
            // gets a 404.
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.requestUrl!!.encodedPath == "/api/v2/ticket/receive/list-method" && request.requestUrl!!.queryParameter("alias") == "S1.A1.77")
                    // Entry 1 is the current method, entry 2 carries a post office, and entry 3 is
                    // inactive; fields an entry leaves out are not sent at all.
                    MockResponse().setBody("""{"success":true,"data":[{"id":"1","name":"Giao tận nơi","is_active":true,"current_method":true},
                        {"id":"2","name":"Nhận tại bưu cục","is_active":true,"post_office_id":"31","post_office_name":"Bưu cục Láng"},
                        {"id":"3","name":"Nhận tại tủ","is_active":false}]}""")
                else if (request.requestUrl!!.encodedPath == "/api/v1/ticket/list-time-shift-ticket")
                    // Answered for any query string, with one day holding one slot.
                    MockResponse().setBody("""{"success":true,"data":[{"name":"Thứ 5","date":"17/12/2026","dateTime":"2026-12-17","start_time":"08:00",
                        "time":[{"text":"8h - 10h","start":"2026-12-17 08:00:00","slot_id":3}]}]}""")
                else MockResponse().setResponseCode(404)
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        // Initialised with the Robolectric application before the repository is built in the
        // tests.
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

    @Test
    fun theWaysToReceiveAnOrderAreListedWithTheCurrentOneAndItsPostOffice() {
        val repository = RequestRepositoryImpl(BaseControllerV2(), RuntimeEnvironment.getApplication())
        val methods = runBlocking { repository.getListMethod("S1.A1.77") }
        assertEquals(Status.SUCCESS, methods.status)
        val list = methods.data!!
        // The names keep the order of the response.
        assertEquals(listOf("Giao tận nơi", "Nhận tại bưu cục", "Nhận tại tủ"), list.map { it.name })
        // Only the first entry sends current_method; the other two must come out false.
        assertEquals(listOf(true, false, false), list.map { it.currentMethod })
        // is_active false on the third entry must stay false while the first two are true.
        assertEquals(listOf(true, true, false), list.map { it.isActive })
        // The post office is read from the second entry, the only one that carries it.
        assertEquals("Bưu cục Láng", list[1].postOfficeName)
        assertEquals("31", list[1].postOfficeId)
    }

    @Test
    fun theShiftsToReceiveAtALockerComeBackForTheShopToPick() {
        val repository = RequestRepositoryImpl(BaseControllerV2(), RuntimeEnvironment.getApplication())
        val shifts = runBlocking { repository.getLockerDeliveryTime("S1.A2.123") }
        assertEquals(Status.SUCCESS, shifts.status)
        // single() requires exactly one day, and below, exactly one slot in it.
        val day = shifts.data!!.single()
        assertEquals("Thứ 5", day.name)
        assertEquals("2026-12-17 08:00:00", day.time.single().start)
    }
}

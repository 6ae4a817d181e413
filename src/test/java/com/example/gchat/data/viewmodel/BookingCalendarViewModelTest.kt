/*
 * Books a meeting through BookingCalendarViewModel, then sends it into the chat through
 * MiniChatViewModel, both taken from the program's Koin container. Three replies are queued in
 * order: the created meeting, the sent message and the meeting tied to that message. Each request
 * is checked in turn. The first is a POST to /api/v3/meetings with the channel, subject, start and
 * finish. The second is a message of type meeting whose desc is the meeting id. The third is a PUT
 * to /api/v3/meetings carrying message id m8 and meeting id 77. The main looper is pumped until
 * each callback or request count is reached.
 */
package com.example.gchat.data.viewmodel

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.json.JSONObject
import com.example.gchat.data.model.Appointment
import java.util.Calendar
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import gchat.ghtk.gservice.service.v2.ServerSetting
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Booking an appointment in a chat: the meeting is made on the server, sent into the conversation, and tied to the message that carries it. */
@RunWith(RobolectricTestRunner::class)
class BookingCalendarViewModelTest {
    private val server = MockWebServer()
    /**
     * lateinit because both view models come from Koin in setUp, after the server and the network
     * are ready.
     */
    private lateinit var viewModel: MiniChatViewModel
    private lateinit var booking: BookingCalendarViewModel

    @Before
    fun setUp() {
        server.start()
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        GChatsTokenServiceBuilder.clearRetrofit()
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val koin = GlobalContext.get() // the program's Koin, started by its application
        viewModel = koin.get()
        booking = koin.get()
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Pumps the main looper every 20 ms until the condition holds or 10 seconds pass; it does not
     * fail on timeout and leaves that to the assertions.
     */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun bookedAppointmentIsSentIntoTheChatAndTiedToItsMessage() {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":[{"id":"77","subject":"Họp tuần","start":"2030-01-05 09:00:00","finish":"2030-01-05 10:00:00"}]}"""))
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"id":"m8","channel_id":"ch9","msg_type":"meeting"}}"""))
        server.enqueue(MockResponse().setBody("""{"success":true,"data":[{"id":"77","mid":"m8"}]}"""))
        booking.channelId = "ch9"
        // Calendar months are zero-based, so 0 is January; these times must come out as the
        // strings 2030-01-05 09:00:00 and 10:00:00 checked in the request.
        booking.startTime = Calendar.getInstance().apply { set(2030, 0, 5, 9, 0, 0) }
        booking.endTime = Calendar.getInstance().apply { set(2030, 0, 5, 10, 0, 0) }
        var booked: Appointment? = null

        booking.bookingAppointment("Họp tuần", null) { booked = it }
        runUntil { booked != null }
        // With a timeout, takeRequest returns null if nothing arrives, so !! fails the test
        // instead of waiting forever.
        val create = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("POST" to "/api/v3/meetings", create.method to create.path)
        val body = JSONObject(create.body.readUtf8())
        assertEquals(listOf("ch9", "Họp tuần", "2030-01-05 09:00:00", "2030-01-05 10:00:00"),
            listOf("channel_id", "subject", "start", "finish").map { body.getString(it) })
        assertEquals("77" to "Họp tuần", booked!!.id to booked!!.subject)

        // The chat view model gets the same channel, ch9, that the message request is checked for.
        viewModel.conversationId = "ch9"
        viewModel.sendAppointmentMessage(booked!!, { _, _ -> }, null)
        // Waits until all three queued replies have been requested: the meeting, the message and
        // the PUT that ties them.
        runUntil { server.requestCount == 3 }
        val sent = JSONObject(server.takeRequest(10, TimeUnit.SECONDS)!!.body.readUtf8())
        // desc must carry the meeting id 77 from the first reply.
        assertEquals(listOf("ch9", "meeting", "77"), listOf("channel_id", "msg_type", "desc").map { sent.getString(it) })
        val tie = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("PUT" to "/api/v3/meetings", tie.method to tie.path)
        val tieBody = JSONObject(tie.body.readUtf8())
        assertEquals("m8" to "77", tieBody.getString("mid") to tieBody.getString("meeting_id"))
    }
}

/*
 * Robolectric tests of AppointmentMkpFragment added straight into a ContainerActivity, against a
 * MockWebServer that answers only POSTs to the ticket-add path and records their decoded bodies.
 * The booking test sets a note, confirms, and accepts the PopupNotification that appears. It then
 * waits for the fragment tagged show-success-message, checks the ticket's fields and the server's
 * message, and closes the dialog so the finish callback runs. The return-SOS test confirms with a
 * note and no shift and expects a popup asking for one. setUp and tearDown prepare and then
 * release the server URL, connectivity, store and logged-in shop.
 */
package com.bradenex.sendrequireorder.appointment

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.bradenex.base.PopupNotification
import com.bradenex.id.AuthenConstants
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.model.ActionRequestModel
import com.bradenex.sendrequireorder.model.ActionRequestType
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.shopwallet.ui.activity.ContainerActivity
import gchat.ghtk.gservice.pref.PlainSecretStore
import gchat.ghtk.gservice.pref.SharedPrefGChat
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

/** Booking a pick-up appointment for an order (the action list's "Hẹn lấy hàng" for a marketplace shop). */
@RunWith(RobolectricTestRunner::class)
class AppointmentMkpFragmentTest {
    private val server = MockWebServer()
    /**
     * Decoded ticket bodies, filled on the server's threads and read on the test thread.
     */
    private val tickets = CopyOnWriteArrayList<String>()
    /**
     * Null until a test builds the activity, so tearDown's safe calls skip it if the test failed
     * earlier.
     */
    private var host: ActivityController<ContainerActivity>? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // Any request other than a POST to the ticket-add path gets 404; the reply's message
            // "Đã hẹn lấy hàng" is the text the test later finds in the success dialog.
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.method == "POST" && request.path!!.contains("api/v1/ticket/add")) {
                    tickets.add(URLDecoder.decode(request.body.readUtf8(), "UTF-8"))
                    MockResponse().setBody("""{"success":true,"message":"Đã hẹn lấy hàng","data":true}""")
                } else MockResponse().setResponseCode(404)
        }
        // Opened before saveAccCurrent writes the shop, and closed in tearDown.
        PlainSecretStore.open(RuntimeEnvironment.getApplication())
        server.start()
        // Points the app's server URL at the mock server until tearDown clears it.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        // Gives the shadow active network the internet capability, so code that checks for a
        // connection goes on to call the server.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        SharedPrefGChat.saveAccCurrent("""{"shop":{"id":"77","name":"Shop A","g_code":"S77"}}""")
    }

    @After
    fun tearDown() {
        try {
            // The finally block releases the store, the property and the server even if destroying
            // the activity throws.
            host?.pause()?.stop()?.destroy()
        } finally {
            PlainSecretStore.close(RuntimeEnvironment.getApplication())
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    /** The order's afternoon pick shift comes chosen with today's date; the confirmed booking sends both with the note. */
    @Test
    fun thePickUpIsBookedForTodaysShiftOfTheOrder() {
        // Set only by the finish callback passed to newInstance, and checked after the success
        // dialog is closed.
        var finished = false
        // pickWorkShift "2" is what the screen shows as "Chiều" and sends as pick_shift=AFTERNOON.
        val order = PackageModel(id = "88", order = "S1.A1.77", alias = "S1.A1.77", shopId = "S77", pickWorkShift = "2")
        host = Robolectric.buildActivity(ContainerActivity::class.java).setup()
        val activity = host!!.get()
        val fragment = AppointmentMkpFragment.newInstance(ActionRequestModel(ActionRequestType.TYPE_APPOINTMENT), order) { finished = true }
        // commitNow adds the fragment synchronously, so its view exists on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        assertEquals("Chiều", view.findViewById<TextView>(R.id.txtSession).text.toString())
        view.findViewById<TextView>(R.id.etNote).text = "Gọi trước khi đến"
        // Confirm does not send at once: it shows a PopupNotification, which is added once the
        // main looper is idled.
        view.findViewById<View>(R.id.tvConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = activity.supportFragmentManager.fragments.filterIsInstance<PopupNotification>().single()
        // single requires exactly one popup; its btnSubmit accepts it and sends the ticket
        // request.
        confirm.requireView().findViewById<View>(com.bradenex.common.R.id.btnSubmit).performClick()

        // Polls up to 10 s for the success dialog's tag, idling the main looper and sleeping 20 ms
        // between checks; a timeout does not fail here, but the !! below then throws.
        val deadline = System.currentTimeMillis() + 10_000
        while (activity.supportFragmentManager.findFragmentByTag("show-success-message") == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Today's date in the default locale and the yyyy-MM-dd pattern, compared with the
        // pick_date pair.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val ticket = tickets.single().split("&")
        // Each pair must appear exactly among the &-split parts of the decoded body; alias and
        // package_id come from the order built above.
        for (field in listOf("alias=S1.A1.77", "feedback_type_id=21", "package_id=88", "pick_shift=AFTERNOON", "pick_date=$today",
                "content=Gọi trước khi đến")) {
            assertTrue("$field in $ticket", ticket.contains(field))
        }
        val done = activity.supportFragmentManager.findFragmentByTag("show-success-message")!!
        assertTrue(views(done.requireView()).filterIsInstance<TextView>().any { it.text.toString() == "Đã hẹn lấy hàng" })
        // The right button must read "Đóng"; tapping it closes the dialog, and after an idle the
        // callback has run.
        done.requireView().findViewById<TextView>(com.bradenex.common.R.id.btnMessageGchatDlgActionRight).apply { assertEquals("Đóng", text.toString()) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(finished)
    }

    /** A return SOS with a note but no shift picked asks for the shift instead of booking one. */
    @Test
    fun aReturnSosWithNoShiftAsksForOne() {
        // No pickWorkShift is given, so no shift is chosen when the screen opens.
        val order = PackageModel(id = "88", order = "S1.A1.77", alias = "S1.A1.77", shopId = "S77")
        host = Robolectric.buildActivity(ContainerActivity::class.java).setup()
        val activity = host!!.get()
        val fragment = AppointmentMkpFragment.newInstance(ActionRequestModel(ActionRequestType.TYPE_APPOINTMENT_RETURN_SOS), order) {}
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.requireView().findViewById<TextView>(R.id.etNote).text = "Trả về kho"
        // The note is filled but no shift is chosen, so confirm ends in a "Vui lòng chọn ca" popup
        // instead of a booking.
        fragment.requireView().findViewById<View>(R.id.tvConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val popup = activity.supportFragmentManager.fragments.filterIsInstance<PopupNotification>().single()
        assertTrue(views(popup.requireView()).filterIsInstance<TextView>().any { it.text.toString() == "Vui lòng chọn ca" })
    }

    /**
     * The view followed depth-first by all its descendants.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
}

/*
 * Hosts the time-selection fragment in a container activity, lets it load slots from the mock
 * server, types a note, confirms through two popups and checks the posted ticket and the reload
 * broadcast. The dispatcher matches by substring of the full path: any request containing the
 * shift-list path gets two days with one slot each, and only a POST containing the ticket-add path
 * is recorded, URL-decoded, into tickets. Every wait drives the main looper and sleeps briefly
 * while OkHttp works on its own threads, and all waits share one 10-second deadline set once the
 * fragment is attached. setUp opens the secret store and saves a current account with a shop;
 * tearDown destroys the activity, then closes the store, clears the URL property and stops the
 * server.
 */
package com.bradenex.sendrequireorder.timeselection

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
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
import java.util.concurrent.CopyOnWriteArrayList

/** Urging the pick-up of an order (the action list's "Giục lấy hàng"): the screen offers the first slot the server gives and sends the urge with the shop's note. */
@RunWith(RobolectricTestRunner::class)
class TimeSelectionFragmentTest {
    private val server = MockWebServer()
    /**
     * Written from the server's thread and read by the test thread, hence a copy-on-write list.
     */
    private val tickets = CopyOnWriteArrayList<String>()
    private var host: ActivityController<ContainerActivity>? = null
    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                // The full path includes the query, and contains matches regardless of what
                // parameters follow.
                request.path!!.contains("api/v1/ticket/list-time-shift-ticket") -> MockResponse().setBody(
                    """{"success":true,"view":2,"data":[
                      {"name":"T4 16/12","date":"16/12/2026","shift":"1","time":[{"text":"8h - 10h","start":"2026-12-16 08:00:00","slot_id":3}]},
                      {"name":"T5 17/12","date":"17/12/2026","shift":"2","time":[{"text":"13h - 15h","start":"2026-12-17 13:00:00","slot_id":4}]}]}""")
                // The method check means a GET to the same path falls through to 404 and is not
                // recorded as a ticket.
                request.method == "POST" && request.path!!.contains("api/v1/ticket/add") -> {
                    // The body is form-encoded; decoding it lets the assertions compare fields
                    // against plain text such as the note.
                    tickets.add(URLDecoder.decode(request.body.readUtf8(), "UTF-8"))
                    MockResponse().setBody("""{"success":true,"data":true}""")
                }
                else -> MockResponse().setResponseCode(404)
            }
        }
        PlainSecretStore.open(RuntimeEnvironment.getApplication())
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The current account's shop has g_code S77, the same value as the order's shopId in the
        // test.
        SharedPrefGChat.saveAccCurrent("""{"shop":{"id":"77","name":"Shop A","g_code":"S77"}}""")
    }

    @After
    fun tearDown() {
        try {
            // The finally block still closes the store, clears the property and stops the server
            // if destroying the activity throws.
            host?.pause()?.stop()?.destroy()
        } finally {
            PlainSecretStore.close(RuntimeEnvironment.getApplication())
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun theShopUrgesThePickUpInTheFirstOfferedSlot() {
        // The same alias is passed as the order string below and is expected back as the ticket's
        // alias field.
        val order = PackageModel(id = "88", order = "S1.A1.77", alias = "S1.A1.77", shopId = "S77")
        host = Robolectric.buildActivity(ContainerActivity::class.java).setup()
        val activity = host!!.get()
        // as the action list opens it for ACTION_TYPE_URGING (a shop that is not a marketplace shop)
        val fragment = TimeSelectionFragment.newInstance(ActionRequestModel(ActionRequestType.TYPE_URGING), "S1.A1.77", order)
        // commitNow attaches the fragment synchronously, so requireView on the next line already
        // has a view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        val slot = view.findViewById<TextView>(R.id.tvTimeSelection)
        // One deadline for both wait loops, so the whole flow from loading slots to the success
        // message must fit in 10 seconds.
        val deadline = System.currentTimeMillis() + 10_000
        while (!slot.text.contains("8h - 10h") && System.currentTimeMillis() < deadline) {
            // idle runs only tasks already due on the paused main looper, without moving its clock
            // forward.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // endsWith allows any leading label; the tail joins the first slot's text with the first
        // day, so the second day's slot is not the one offered.
        assertTrue(slot.text.toString(), slot.text.toString().endsWith("8h - 10h t4 ngày 16/12"))

        view.findViewById<EditText>(R.id.etNote).setText("Lấy giúp trước 10h")
        view.findViewById<View>(R.id.tvConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if tapping confirm opened no popup or more than one.
        val confirm = activity.supportFragmentManager.fragments.filterIsInstance<PopupNotification>().single()
        confirm.requireView().findViewById<View>(com.bradenex.common.R.id.btnSubmit).performClick()

        var done: PopupNotification? = null
        while (done == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The success message is told apart from the confirmation by identity and by having a
            // view; if none appears before the deadline, done stays null and the later done!!
            // throws.
            done = activity.supportFragmentManager.fragments.filterIsInstance<PopupNotification>()
                .firstOrNull { it !== confirm && it.view != null }
            Thread.sleep(20)
        }
        val ticket = tickets.single()
        // Each field must match a whole form field after splitting on "&": the alias from the
        // order, a feedback type of 16 that the test never sets, the first slot's start and id,
        // and the typed note.
        for (field in listOf("alias=S1.A1.77", "feedback_type_id=16", "date_to_delay_pick=2026-12-16 08:00:00", "slot_id=3",
                "content=Lấy giúp trước 10h")) {
            assertTrue("$field in $ticket", ticket.split("&").contains(field))
        }
        // closing the success message asks the action list to reload
        done!!.requireView().findViewById<View>(com.bradenex.common.R.id.btnSubmit).performClick()
        // The shadowed application records every broadcast sent, so the check looks for one with
        // the reload action after closing the success popup.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(activity.application).broadcastIntents.any { it.action == "ACTION_RELOAD_LIST_ACTION" })
    }
}

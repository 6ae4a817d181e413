/*
 * Drives the return-to-shop screen inside a Robolectric activity against a local MockWebServer,
 * which serves two pick addresses and records posted tickets. The first test covers the main flow.
 * The order's own pick address is shown first; the shop then opens the address list, picks the
 * second row and confirms. The request must carry that address's id and leave the success message
 * in place. The second test dismisses the success message and recreates the screen's view. It then
 * checks that no second ticket is sent and the message does not return. A polling helper,
 * waitUntil, bridges the background requests and the main looper.
 */
package com.bradenex.sendrequireorder.orderreturn

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.base.PopupNotification
import com.bradenex.id.AuthenConstants
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.model.ActionRequestModel
import com.bradenex.sendrequireorder.model.ActionRequestType
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.orderinfo.listaddress.ListAddressFragment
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

/** Exporting an order back to the shop (the action list's "Xuất trả lại"): the shop picks the address it gets the goods back at and sends the request. */
@RunWith(RobolectricTestRunner::class)
class OrderReturnFragmentTest {
    private val server = MockWebServer()
    private val tickets = CopyOnWriteArrayList<String>()
    private var host: ActivityController<ContainerActivity>? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // The pick-addresses call returns ids 11 and 12, in that order, each with a first and
            // last address part. A POST to ticket/add is recorded and answered with a success
            // message. Anything else gets a 404.
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path!!.contains("api/v1/shop/pick-addresses") -> MockResponse().setBody(
                    """{"success":true,"data":[{"id":11,"first_address":"12 Lê Lợi","last_address":"Quận 1"},{"id":12,"first_address":"5 Hai Bà Trưng","last_address":"Quận 3"}]}""")
                request.method == "POST" && request.path!!.contains("api/v1/ticket/add") -> {
                    tickets.add(URLDecoder.decode(request.body.readUtf8(), "UTF-8"))
                    MockResponse().setBody("""{"success":true,"message":"Đã gửi yêu cầu xuất trả","data":true}""")
                }
                else -> MockResponse().setResponseCode(404)
            }
        }
        PlainSecretStore.open(RuntimeEnvironment.getApplication())
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // This account also carries g_id alongside id, name and g_code.
        SharedPrefGChat.saveAccCurrent("""{"shop":{"id":"77","g_id":"77","name":"Shop A","g_code":"S77"}}""")
    }

    @After
    fun tearDown() {
        try {
            host?.pause()?.stop()?.destroy()
        } finally {
            PlainSecretStore.close(RuntimeEnvironment.getApplication())
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun theReturnIsSentToTheAddressPickedInTheList() {
        // pickAddressId 11 matches the first served address, so the screen should initially show
        // it.
        val order = PackageModel(id = "88", order = "S1.A1.77", alias = "S1.A1.77", shopId = "S77", pickAddressId = "11")
        host = Robolectric.buildActivity(ContainerActivity::class.java).setup()
        val activity = host!!.get()
        val fragment = OrderReturnFragment.newInstance(ActionRequestModel(ActionRequestType.TYPE_EXPORT_RETURN_ORDER), order)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        val address = view.findViewById<TextView>(R.id.tv_address)
        // The displayed address is first_address and last_address joined by ", ", here "12 Lê Lợi,
        // Quận 1". waitUntil returns silently on timeout, so the assertEquals below is what
        // reports a failure.
        waitUntil { address.text.toString() == "12 Lê Lợi, Quận 1" }
        assertEquals("12 Lê Lợi, Quận 1", address.text.toString())

        // Tapping the address row is expected to open ListAddressFragment over the screen.
        view.findViewById<View>(R.id.rlAddress).performClick()
        var list: ListAddressFragment? = null
        // Waits until the list fragment exists and its RecyclerView has laid out both rows.
        // childCount counts only attached row views, so 0 is used while the list or its view is
        // still missing.
        waitUntil {
            list = activity.supportFragmentManager.fragments.filterIsInstance<ListAddressFragment>().firstOrNull()
            (list?.view?.findViewById<RecyclerView>(R.id.rcvListHub)?.childCount ?: 0) == 2
        }
        val rows = list!!.requireView().findViewById<RecyclerView>(R.id.rcvListHub)
        // Child 1 is the second row, the address with id 12.
        rows.getChildAt(1).performClick()
        // The list's confirm hands the chosen address back; after idling, the screen's text must
        // show the second address.
        list!!.requireView().findViewById<View>(R.id.tvConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("5 Hai Bà Trưng, Quận 3", address.text.toString())

        view.findViewById<View>(R.id.tvConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = activity.supportFragmentManager.fragments.filterIsInstance<PopupNotification>().single()
        confirm.requireView().findViewById<View>(com.bradenex.common.R.id.btnSubmit).performClick()
        // The success message is looked up by its fragment tag "show-success-message" once the
        // ticket call completes.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("show-success-message") != null }
        val ticket = tickets.single().split("&")
        // pick_add_id=12 shows the address picked in the list is sent, not the order's original
        // 11.
        for (field in listOf("alias=S1.A1.77", "feedback_type_id=273", "pick_add_id=12")) assertTrue("$field in $ticket", ticket.contains(field))
        assertTrue(activity.supportFragmentManager.findFragmentByTag("show-success-message") != null)
    }

    @Test
    fun theSuccessMessageIsNotShownAgainWhenTheScreenComesBack() {
        val order = PackageModel(id = "88", order = "S1.A1.77", alias = "S1.A1.77", shopId = "S77", pickAddressId = "11")
        host = Robolectric.buildActivity(ContainerActivity::class.java).setup()
        val activity = host!!.get()
        val manager = activity.supportFragmentManager
        val fragment = OrderReturnFragment.newInstance(ActionRequestModel(ActionRequestType.TYPE_EXPORT_RETURN_ORDER), order)
        manager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val address = fragment.requireView().findViewById<TextView>(R.id.tv_address)
        waitUntil { address.text.toString() == "12 Lê Lợi, Quận 1" }

        fragment.requireView().findViewById<View>(R.id.tvConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        manager.fragments.filterIsInstance<PopupNotification>().single()
            .requireView().findViewById<View>(com.bradenex.common.R.id.btnSubmit).performClick()
        // This waits for the message's view as well as the fragment, so its button can be found
        // and pressed.
        waitUntil { manager.findFragmentByTag("show-success-message")?.view != null }
        manager.findFragmentByTag("show-success-message")!!.requireView()
            .findViewById<View>(com.bradenex.common.R.id.btnMessageGchatDlgActionRight).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Pressing the right button removes the tagged fragment from the manager.
        assertTrue(manager.findFragmentByTag("show-success-message") == null)

        // the screen's view is made again, as when the shop comes back to it
        manager.beginTransaction().detach(fragment).commitNow()
        manager.beginTransaction().attach(fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one ticket, the one sent before the view was recreated, must exist. Recreating
        // the view must neither resend the request nor bring back the dismissed success message.
        assertEquals(1, tickets.size)
        assertTrue(manager.findFragmentByTag("show-success-message") == null)
    }

    /**
     * Polls a condition for up to 10 seconds, running main-looper work and sleeping 20 ms between
     * checks. On timeout it returns without failing, leaving the caller's next assertion to report
     * it.
     */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}

/*
 * Drives the delivery-phone edit screen inside a Robolectric activity against a local
 * MockWebServer that records posted tickets. Setup routes the app to that server, opens the secret
 * store, marks the network as internet-capable and saves a shop account; teardown undoes this in a
 * finally block. The single test makes two attempts in order. First, a five-digit number must
 * produce a refusal dialog and no confirmation popup. Then a ten-digit number with a note goes
 * through the popup, and exactly one ticket must arrive with the new phone. The last step checks
 * that the result dialog's OK runs the completion callback.
 */
package com.bradenex.sendrequireorder.orderinfo.phone

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bradenex.base.PopupNotification
import com.bradenex.dialogs.DialogFragmentMessageGchat
import com.bradenex.id.AuthenConstants
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.dto.LogsItem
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

/** Changing the delivery phone (the action list's "Sửa số điện thoại giao hàng"): a number that is no phone number is refused, a valid one reaches the server. */
@RunWith(RobolectricTestRunner::class)
class ChangePhoneOrderFragmentTest {
    private val server = MockWebServer()
    /**
     * The list holds decoded form bodies, written on the server thread and read by the test.
     * Because the refused attempt must never post, the list should end with exactly one entry.
     */
    private val tickets = CopyOnWriteArrayList<String>()
    private var host: ActivityController<ContainerActivity>? = null
    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.method == "POST" && request.path!!.contains("api/v1/ticket/add")) {
                    tickets.add(URLDecoder.decode(request.body.readUtf8(), "UTF-8"))
                    MockResponse().setBody("""{"success":true,"data":true}""")
                } else MockResponse().setResponseCode(404)
        }
        PlainSecretStore.open(RuntimeEnvironment.getApplication())
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // This saves the current shop account; shop_id=S77 is expected in the ticket, matching the
        // shopId in the order's log.
        SharedPrefGChat.saveAccCurrent("""{"shop":{"id":"77","name":"Shop A","g_code":"S77"}}""")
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
    fun aValidNewPhoneReachesTheServerAndAnInvalidOneIsRefused() {
        var finished = false
        // The order's customerTel prefills the phone field. Its customerFullname is expected back
        // unchanged as customer_fullname=Chị Lan.
        val order = PackageModel(id = "88", order = "S1.A1.77", alias = "S1.A1.77", customerFullname = "Chị Lan",
            customerTel = "0912345678", logs = listOf(LogsItem(shopId = "S77")))
        host = Robolectric.buildActivity(ContainerActivity::class.java).setup()
        val activity = host!!.get()
        // as the action list opens it for TYPE_EDIT_PHONE
        val fragment = ChangePhoneOrderFragment.newInstance(order) { finished = true }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        assertEquals("0912345678", view.findViewById<EditText>(R.id.edtPhone).text.toString())

        // The first attempt uses "12345", which the screen is expected to refuse with a single
        // message dialog instead of the confirmation popup.
        view.findViewById<EditText>(R.id.edtPhone).setText("12345")
        view.findViewById<View>(R.id.tvConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val refused = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragmentMessageGchat>().single()
        // This closes the refusal with its right button. The check that follows, that no
        // PopupNotification exists, shows the invalid number never reached the submit step.
        refused.requireView().findViewById<View>(com.bradenex.common.R.id.btnMessageGchatDlgActionRight).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is PopupNotification })

        // The second attempt uses a valid ten-digit number and a note; both are expected verbatim
        // in the ticket as customer_tel and content.
        view.findViewById<EditText>(R.id.edtPhone).setText("0987654321")
        view.findViewById<EditText>(R.id.edtNote).setText("Khách đổi số")
        view.findViewById<View>(R.id.tvConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = activity.supportFragmentManager.fragments.filterIsInstance<PopupNotification>().single()
        confirm.requireView().findViewById<View>(com.bradenex.common.R.id.btnSubmit).performClick()

        // This polls up to 10 seconds for the result dialog, idling the main looper and sleeping
        // 20 ms each pass.
        val deadline = System.currentTimeMillis() + 10_000
        var done: DialogFragmentMessageGchat? = null
        while (done == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The refusal dialog may still be in the fragment list, so it is excluded by
            // reference. Only a different dialog with a created view counts as the result.
            done = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragmentMessageGchat>()
                .firstOrNull { it !== refused && it.view != null }
            Thread.sleep(20)
        }
        // single() fails if the refused attempt also posted, or if nothing was posted.
        val ticket = tickets.single()
        for (field in listOf("alias=S1.A1.77", "feedback_type_id=12", "package_id=88", "customer_fullname=Chị Lan",
                "customer_tel=0987654321", "content=Khách đổi số", "shop_id=S77")) {
            assertTrue("$field in $ticket", ticket.split("&").contains(field))
        }
        // Pressing the result dialog's right button is expected to invoke the callback passed to
        // newInstance, setting finished.
        done!!.requireView().findViewById<View>(com.bradenex.common.R.id.btnMessageGchatDlgActionRight).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(finished)
    }
}

/*
 * Sends a shop's confirmation of a change-order ticket through MiniChatViewModel and checks the
 * form it posts and the text handed back. setUp points the service at a MockWebServer, initialises
 * GchatApplicationContext and stores SHOP as the login type, all before the view model is resolved
 * from Koin, so the view model sees them from creation. One reply is queued. confirmTicket's
 * callback receives that reply's message, and runUntil pumps the main looper until it does.
 */
package com.example.gchat.data.viewmodel

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.example.gchat.internalchat.internalchatmodels.TicketDesDTO
import gchat.ghtk.gservice.AppConstant
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import gchat.ghtk.gservice.service.v2.ServerSetting
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import java.util.concurrent.TimeUnit
import org.json.JSONObject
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

/** An order in chat: the shop confirms a change-order ticket shown in the order's conversation; the order, the answer and the feedback go to the server, and its reply reaches the card. */
@RunWith(RobolectricTestRunner::class)
class MiniChatViewModelConfirmTicketTest {
    private val server = MockWebServer()
    private lateinit var viewModel: MiniChatViewModel

    @Before
    fun setUp() {
        server.start()
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        GChatsTokenServiceBuilder.clearRetrofit()
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // Saved before the view model is fetched, so the account type is in place both at creation
        // and during confirmTicket.
        SharedPrefGChat.saveLoginType(AppConstant.AccountEnum.SHOP)
        viewModel = GlobalContext.get().get() // the program's Koin, started by MyApplication
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Waits up to 10 s for the condition, running main-looper tasks between 20 ms sleeps; on
     * timeout it just returns.
     */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun confirmedTicketIsPostedWithItsOrderAndTheRepliesMessageComesBack() {
        server.enqueue(MockResponse().setBody("""{"success":true,"message":"Đã xác nhận yêu cầu"}"""))
        // The form read back below must carry this ticket's package_order, S1.A2.123, and its
        // feedback_id, 77.
        val ticket = TicketDesDTO(JSONObject("""{"name":"Đổi hàng","type":250,"package_order":"S1.A2.123","feedback_id":77}"""))
        var answer: String? = null

        // The 1 passed first comes back in the form as status=1.
        viewModel.confirmTicket(1, ticket) { answer = it }
        runUntil { answer != null }

        val sent = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("POST", sent.method)
        assertEquals("/khach-hang/ticket/confirm", sent.requestUrl!!.encodedPath)
        val form = sent.body.readUtf8()
        // Only the three fields are picked out and compared as a set, so their order and any other
        // fields in the body don't matter; the whole form serves as the failure message. Values
        // are compared still encoded, which these values survive because they hold only letters,
        // digits and dots.
        assertEquals(form, setOf("package_order=S1.A2.123", "status=1", "feedback_id=77"),
            form.split("&").filter { it.startsWith("package_order") || it.startsWith("status") || it.startsWith("feedback_id") }.toSet())
        // The callback receives the reply's message string.
        assertEquals("Đã xác nhận yêu cầu", answer)
    }
}

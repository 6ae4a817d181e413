/*
 * Runs the SMS invitation view model, taken from the program's Koin, against a mock server that
 * answers from a queue in order. setData gives the phone number. getSmsInfo loads the invitation
 * text into message, and sendSmsMsg posts tel and text as a form. The text is the loaded
 * invitation, a newline and the note, or just the note when nothing has loaded. Each test queues
 * exactly the responses its calls use up.
 */
package com.example.gchat.internalchat.invitesms

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import gchat.ghtk.gservice.service.v2.ServerSetting
import gchat.ghtk.gservice.service.v2.Status
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import java.net.URLEncoder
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

/** Inviting a customer by SMS: the shop's invitation text loads and is texted to the customer's number with the note added. */
@RunWith(RobolectricTestRunner::class)
class InviteSMSViewModelTest {
    private val server = MockWebServer()
    /**
     * Fetched from Koin in each setUp, after the URL property is set and the cached client
     * cleared.
     */
    private lateinit var viewModel: InviteSMSViewModel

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
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Gives up after 10 seconds without failing, leaving the assertion after it to report the
        // timeout.
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun invitationTextLoadsAndIsTextedToTheCustomerWithTheNote() {
        // The first queued response answers getSmsInfo and the second answers the send, in that
        // order.
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"text":"Mời bạn dùng ứng dụng chat của shop"}}"""))
        server.enqueue(MockResponse().setBody("""{"success":true,"data":null}"""))
        viewModel.setData("0912345678")

        viewModel.getSmsInfo()
        // message is updated asynchronously, so the test waits for its status to reach SUCCESS
        // before reading data.
        runUntil { viewModel.message.value?.status == Status.SUCCESS }
        assertEquals("Mời bạn dùng ứng dụng chat của shop", viewModel.message.value!!.data)
        assertEquals("/api/gc/v3/sms/invite", server.takeRequest().path)

        viewModel.sendSmsMsg("Shop Lan")
        // Waits at most 10 seconds for the send; the !! fails the test if none arrived.
        val sent = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("POST" to "/api/gc/v3/sms", sent.method to sent.path)
        // URLEncoder writes a space as "+", while the body carries "%20", so the expected value is
        // adjusted to match; the newline joins the invitation and the note.
        assertEquals("tel=0912345678&text=" + URLEncoder.encode("Mời bạn dùng ứng dụng chat của shop\nShop Lan", "UTF-8").replace("+", "%20"),
            sent.body.readUtf8())
    }

    @Test
    fun aNoteSentBeforeTheInvitationLoadsIsTextedAlone() {
        // Only the send is queued, because no invitation is loaded in this test.
        server.enqueue(MockResponse().setBody("""{"success":true,"data":null}"""))
        viewModel.setData("0912345678")

        viewModel.sendSmsMsg("Shop Lan")
        val sent = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("POST" to "/api/gc/v3/sms", sent.method to sent.path)
        // With no invitation loaded, the note is the entire text, with no newline in front of it.
        assertEquals("tel=0912345678&text=" + URLEncoder.encode("Shop Lan", "UTF-8").replace("+", "%20"), sent.body.readUtf8())
    }
}

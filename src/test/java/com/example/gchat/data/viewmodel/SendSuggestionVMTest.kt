/*
 * Drives the feedback screen through its real fragment inside a Robolectric activity, with the
 * chat client pointed at a local MockWebServer. The fragment gets its view model itself, so the
 * test only enters text in the binding's field and clicks the send view. It then waits for a
 * DialogPushMessage to show. It checks the form-encoded POST to the messages endpoint and the view
 * model's isSent flag.
 */
package com.example.gchat.data.viewmodel

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.example.gchat.dialog.DialogPushMessage
import com.example.gchat.internalchat.feedback.SendFeedbackFragment
import java.net.URLDecoder
import org.junit.Assert.assertTrue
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Reporting a fault: the text written on the feedback screen is sent as a message to the internal help box, and the screen says it was sent. */
@RunWith(RobolectricTestRunner::class)
class SendSuggestionVMTest {
    private val server = MockWebServer()
    /**
     * The host stays null until the test builds it, so tearDown only pauses, stops and destroys an
     * activity that exists.
     */
    private var host: ActivityController<AppCompatActivity>? = null

    @Before
    fun setUp() {
        GChatsTokenServiceBuilder.clearRetrofit()
        server.start()
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        // Open dialogs are dismissed before the activity is torn down.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        host?.pause()?.stop()?.destroy()
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Pumps the main looper every 20 ms until the condition holds or 10,000 ms pass, without
     * failing on timeout.
     */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Returns the first DialogPushMessage on screen, or null, ignoring any other kind of dialog.
     */
    private fun sentDialog(): DialogPushMessage? =
        ShadowDialog.getShownDialogs().filterIsInstance<DialogPushMessage>().firstOrNull { it.isShowing }

    @Test
    fun writtenFaultIsSentToTheHelpBox() {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"id":"m40","text":"Không gửi được ảnh"}}"""))
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val screen = SendFeedbackFragment() // its view model comes from the program's Koin
        host!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        screen.binding.edtSendFeedback.setText("Không gửi được ảnh")
        // The click goes through the screen's own send handler rather than calling the view model
        // directly.
        screen.binding.tvSendFeedbackSend.performClick()
        runUntil { sentDialog() != null }

        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("POST" to "/api/v3/messages", request.method to request.path)
        // The body is URL-decoded before matching, so the Vietnamese text and the field separators
        // compare as plain characters.
        val form = URLDecoder.decode(request.body.readUtf8(), "UTF-8")
        // Each expected field is checked by substring, and the decoded form is passed as the
        // failure message.
        listOf("src=internal_box_chat", "msg_type=text", "text=Không gửi được ảnh").forEach { assertTrue(form, form.contains(it)) }
        // isSent must be set once the server's success reply has been handled.
        assertTrue(screen.viewModel.isSent)
        assertTrue(sentDialog() != null)
    }
}

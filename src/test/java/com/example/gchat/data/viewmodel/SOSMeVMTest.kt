/*
 * Checks the SOS creation screen end to end, from the fragment and its view model through to the
 * server. A Dispatcher answers every path: the create endpoint returns an SOS channel id and is
 * recorded, and any other path gets an empty list. The test calls createSOSMe with a leaf kind
 * from the view model's list and a note. It then reads the multipart form the server received and
 * the success message shown in a dialog. When that dialog is dismissed, a local broadcast must
 * carry the new channel id.
 */
package com.example.gchat.data.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.common.R as CommonR
import com.example.gchat.internalchat.sos.me.view.CreateSOSMeFragment
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import gchat.ghtk.gservice.service.v2.ServerSetting
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Raising an SOS: the kind picked from the list and the note go to the server, and the SOS chat it opens is handed on when the screen's message is closed. */
@RunWith(RobolectricTestRunner::class)
class SOSMeVMTest {
    private val server = MockWebServer()
    /**
     * The dispatcher runs on the server's threads, so every access to this list is synchronized on
     * it.
     */
    private val created = mutableListOf<RecordedRequest>()
    /**
     * The host stays null until the test builds it, and tearDown skips the lifecycle calls in that
     * case.
     */
    private var host: ActivityController<AppCompatActivity>? = null

    @Before
    fun setUp() {
        GChatsTokenServiceBuilder.clearRetrofit()
        // A dispatcher is used instead of a queue because the screen may make other requests in
        // any order. Only the create call is recorded and given the channel id.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path == "/erp/sos/apiCreateInternalSosMobile") {
                    synchronized(created) { created += request }
                    MockResponse().setBody("""{"success":true,"data":{"channel_id":"sos55"}}""")
                } else MockResponse().setBody("""{"success":true,"data":[]}""")
        }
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
        // Dialogs are dismissed before the activity is destroyed, so none is left open on a dead
        // window.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        host?.pause()?.stop()?.destroy()
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Returns the message text view of the first dialog on screen that has one, or null if there
     * is none.
     */
    private fun shownMessage(): TextView? = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .firstNotNullOfOrNull { it.findViewById<TextView>(CommonR.id.layout_dialog_message_txt_content) }

    @Test
    fun pickedKindAndNoteAreSentAndTheSosChatOpens() {
        val reloaded = mutableListOf<String?>()
        val app = RuntimeEnvironment.getApplication()
        // The receiver is registered before the screen exists, so no reload broadcast is missed.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { reloaded += intent.getStringExtra("conversation_id") }
        }, IntentFilter("gcall.ghtk.vn.RELOAD_CONVERSATION"))
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val screen = CreateSOSMeFragment() // its view model comes from the program's Koin
        // commitNow attaches the fragment synchronously, and the idle below runs any work posted
        // while the fragment's view was created.
        host!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // The kind must have an id and no children, so it can be sent directly.
        val kind = screen.viewModel.createSOSList().first { it.id != null && !it.hasChild }

        screen.viewModel.createSOSMe(kind, "Xe hỏng giữa đường", null) // what the list's send button calls
        runUntil { shownMessage() != null }

        // single() fails if the create endpoint was called anything other than once.
        val request = synchronized(created) { created.single() }
        assertEquals("POST", request.method)
        val body = request.body.readUtf8()
        // Reads one form field from the multipart body: it skips to the field's name, then past
        // the blank line that ends the part's headers, and takes the text up to the next CRLF.
        // This works only for single-line values.
        fun part(name: String) = body.substringAfter("name=\"$name\"").substringAfter("\r\n\r\n").substringBefore("\r\n")
        assertEquals(kind.id.toString() to "Xe hỏng giữa đường", part("ticket_type_id") to part("ticket_content"))
        assertEquals("Tạo SOSMe thành công.", shownMessage()!!.text.toString())

        // Closing the message is what hands the SOS chat on, so the broadcast is checked only
        // after this dismissal and a looper idle.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one reload must be sent, carrying "sos55" from the create reply as
        // conversation_id.
        assertEquals(listOf<String?>("sos55"), reloaded)
    }
}

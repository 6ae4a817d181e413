/*
 * Tests DoneSosVM from Koin against a MockWebServer under Robolectric. setUp resets the cached
 * client, points the server URL property at the local server and marks the network connected. The
 * test sets the SOS id and three configure fields, calls doneSos and waits for its callback. It
 * then takes apart the recorded multipart POST to check which fields and images were sent. One
 * reply is enqueued because doneSos makes a single request.
 */
package com.example.gchat.data.viewmodel

import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.example.gchat.internalchat.internalchatmodels.Attachment
import com.example.gchat.internalchat.sos.me.model.SosConfigure
import gchat.ghtk.gservice.service.v2.ServerSetting
import java.io.File
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Marking an SOS done: the done screen's filled fields and images go to the ticket's status change. */
@RunWith(RobolectricTestRunner::class)
class DoneSosVMTest {
    private val server = MockWebServer()
    private lateinit var viewModel: DoneSosVM

    @Before
    fun setUp() {
        GChatsTokenServiceBuilder.clearRetrofit() // the chat server's client is kept per JVM: this test's server
        server.start()
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        viewModel = GlobalContext.get().get() // the program's Koin, started by its application
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Loops over main-looper idling and 20 ms sleeps until the condition is met or 10 seconds run
     * out.
     */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun doneSosSendsTheFilledFieldsAndImagesWithStatusThree() {
        // The status change answers with success and data true, which the callback reports as
        // success.
        server.enqueue(MockResponse().setBody("""{"success":true,"data":true}"""))
        // A real file, because its absolute path is attached and the upload reads it.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "photo.jpg").apply { writeText("img") }
        viewModel.idSos = "77"
        // The reason field is filled and required, note is left empty, and proof holds one image
        // attachment.
        viewModel.configureList = mutableListOf(
            SosConfigure("reason", label = "Lý do", required = true).apply { value = "da xu ly" },
            SosConfigure("note"),
            SosConfigure("proof").apply { attachmentList.add(Attachment().setUrl(photo.absolutePath)) }
        )
        var done: Boolean? = null

        viewModel.doneSos { success, _ -> done = success }
        runUntil { done != null }

        assertEquals(true, done)
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        // The SOS id 77 goes in the path, not in the body.
        assertEquals("/erp/sos/apiChangeStatusTicketByCreator/77", request.path)
        val body = request.body.readUtf8()
        // Reads one multipart field's value: skip to its name header, past the blank line, up to
        // the next line break; for reason this gives "da xu ly".
        fun part(name: String) = body.substringAfter("name=\"$name\"").substringAfter("\r\n\r\n").substringBefore("\r\n")
        // new_value 3 is the status sent when the SOS is done.
        assertEquals("3", part("new_value"))
        assertEquals("da xu ly", part("reason"))
        // A field with no value, such as note, is left out of the body altogether.
        assertFalse(body.contains("name=\"note\""))
        // Attachments are sent as Image[index] parts, the first at index 0.
        assertTrue(body.contains("name=\"Image[0]\""))
    }
}

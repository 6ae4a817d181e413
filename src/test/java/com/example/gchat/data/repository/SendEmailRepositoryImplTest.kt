/*
 * Runs the two-step mail flow of ISendEmailRepository against two replies queued in order. First,
 * saveDraftMail posts to /api/mail/v1/send/draft and returns the id and idnt nested under
 * Body.SaveDraftResponse.m. Then sendEmail posts a form with the same fields plus that id. The
 * order matters because the draft id from the first reply goes into the map under PARAM_MID before
 * sending. Setup is the same as in the other chat-server repository tests.
 */
package com.example.gchat.data.repository

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.example.gchat.data.viewmodel.SendEmailVM
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import gchat.ghtk.gservice.service.v2.ServerSetting
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.URLDecoder

/** Writing a mail: the draft is saved and keeps the server's id, then the mail is sent with its fields and that draft id. */
@RunWith(RobolectricTestRunner::class)
class SendEmailRepositoryImplTest {
    private val server = MockWebServer()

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
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun draftIsSavedThenTheMailIsSent() {
        // The draft id sits in the first element of the m array, three objects deep in data.
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":{"Body":{"SaveDraftResponse":{"m":[{"id":"d7","idnt":"n3"}]}}}}"""
        ))
        server.enqueue(MockResponse().setBody("""{"success":true,"data":null}"""))
        val repository = GlobalContext.get().get<ISendEmailRepository>()
        val mail = hashMapOf(
            SendEmailVM.PARAM_TO to "lan@shop.vn", SendEmailVM.PARAM_SUBJECT to "Hàng lỗi",
            SendEmailVM.PARAM_TEXT to "Xin chào"
        )

        val draft = runBlocking { repository.saveDraftMail(mail) }
        assertEquals(draft.message, Status.SUCCESS, draft.status)
        assertEquals("d7" to "n3", draft.data!!.id to draft.data!!.idnt)
        // The draft request is taken off the server before sending, so the next takeRequest
        // returns the send request.
        assertEquals("/api/mail/v1/send/draft", server.takeRequest().path)

        // The same map is reused, so the send carries every draft field plus mid.
        mail[SendEmailVM.PARAM_MID] = draft.data!!.id!!
        val sent = runBlocking { repository.sendEmail(mail) }
        assertEquals(Status.SUCCESS, sent.status)
        val request = server.takeRequest()
        assertEquals("POST" to "/api/mail/v1/send", request.method to request.path)
        // The form body is URL-encoded; decoding it lets the checks use plain strings, including
        // the accented subject and the @ in the address.
        val form = URLDecoder.decode(request.body.readUtf8(), "UTF-8")
        listOf("to=lan@shop.vn", "sub=Hàng lỗi", "text=Xin chào", "mid=d7").forEach { assertTrue(form, form.contains(it)) }
    }
}

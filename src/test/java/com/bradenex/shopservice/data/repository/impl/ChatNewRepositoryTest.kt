/*
 * Runs ChatNewRepository.getListMessageNew against a MockWebServer and checks the mapping of the
 * new chat API's messages into GMessageDTO, as well as a refused list. setUp points
 * AuthenConstants.SERVER_URL_PROPERTY at the mock server and initialises GchatApplicationContext
 * with the test application, both before the service is built. The messages helper makes the call
 * with a channel_id query map and drives the main looper until a callback fires or five seconds
 * pass. tearDown shuts the server down and clears the property.
 */
package com.bradenex.shopservice.data.repository.impl

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.remote.response.social.GMessageDTO
import com.bradenex.shopservice.data.remote.services.IChatNewService
import gchat.ghtk.gservice.GchatApplicationContext
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatNewRepositoryTest {
    private val server = MockWebServer()
    private lateinit var repository: ChatNewRepository

    @Before
    fun setUp() {
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        // This happens before the service and repository are created, so it is in place when they
        // first run.
        GchatApplicationContext.init(RuntimeEnvironment.getApplication())
        val service = ServiceFactory().getRetrofit("https://chat-next.example", DomainType.DOMAIN_X_NEW, false, RuntimeEnvironment.getApplication())
            .create(IChatNewService::class.java)
        repository = ChatNewRepository(service)
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
    }

    private fun messages(): Any? {
        var result: Any? = null
        repository.getListMessageNew(hashMapOf("channel_id" to "c1"), object : IServiceCallback<List<GMessageDTO>> {
            override fun onSuccess(response: List<GMessageDTO>) { result = response }
            override fun onError(errorResponse: ErrorResponse) { result = errorResponse }
        })
        val deadline = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result
    }

    @Test
    fun messagesOfTheNewApiBecomeChatMessages() {
        // Traced: content becomes text, sent_at becomes createdAt, the string send_status "2"
        // becomes the Int 2, and the number is_pin 1 becomes the string "1".
        server.enqueue(MockResponse().setBody("""{"success":true,"data":[{"id":"m1","mid":"mid1","content":"Còn hàng không?",
            "sent_at":"2026-01-02 10:00:00","send_status":"2","is_pin":1,"thread_id":"t1"}]}"""))

        @Suppress("UNCHECKED_CAST")
        val message = (messages() as List<GMessageDTO>)[0]

        // The optimize-chat flag is off, so the v1 list is asked for.
        assertEquals("/v1/social/messages?channel_id=c1", server.takeRequest().path)
        assertEquals("m1", message.id)
        // The mid field is read through getmId, separate from id.
        assertEquals("mid1", message.getmId())
        assertEquals("Còn hàng không?", message.text)
        assertEquals("2026-01-02 10:00:00", message.createdAt)
        assertEquals(2, message.sendStatus)
        assertEquals("1", message.isPin)
        assertEquals("t1", message.threadId)
    }

    @Test
    fun aRefusedListIsAnError() {
        // HTTP 200 with success false and no data at all.
        server.enqueue(MockResponse().setBody("""{"success":false}"""))

        // Only the type is checked, because the body carries no message to compare.
        assertTrue(messages() is ErrorResponse)
    }
}

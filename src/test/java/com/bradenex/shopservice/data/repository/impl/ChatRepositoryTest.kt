/*
 * Runs ChatRepository against a MockWebServer that stands in for the chat host, with
 * AuthenConstants.SERVER_URL_PROPERTY set to the mock server's URL before the service is built and
 * cleared afterwards. The channels helper asks for a phone number's channels and drives the main
 * looper until a callback stores a result or five seconds pass. The tests check the mapping into
 * ChannelModel, that a success without data still counts as an error, and that support channels
 * differing only in channel_id stay distinct in a set.
 */
package com.bradenex.shopservice.data.repository.impl

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.model.customer.ChannelModel
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.remote.response.manageshop.ChannelDTO
import com.bradenex.shopservice.data.remote.services.IChatService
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
class ChatRepositoryTest {
    private val server = MockWebServer()
    private lateinit var repository: ChatRepository

    @Before
    fun setUp() {
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val service = ServiceFactory().getRetrofit("https://gchat-api.example/", DomainType.DOMAIN_GCHAT, false, RuntimeEnvironment.getApplication())
            .create(IChatService::class.java)
        repository = ChatRepository(service)
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
    }

    private fun channels(): Any? {
        var result: Any? = null
        repository.getChannelIdList("0900000000", object : IServiceCallback<List<ChannelModel>> {
            override fun onSuccess(response: List<ChannelModel>) { result = response }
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
    fun channelsOfACustomerBecomeChannelModels() {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":[{"channel_id":"c1","channel_mode":"fb","channel_type":"page"}]}"""))

        @Suppress("UNCHECKED_CAST")
        val list = channels() as List<ChannelModel>

        // The phone number passed to getChannelIdList is sent as the query parameter named query.
        assertEquals("/v1/social/channels?query=0900000000", server.takeRequest().path)
        assertEquals("c1", list[0].channelId)
        assertEquals("fb", list[0].channelMode)
        assertEquals("page", list[0].channelType)
    }

    @Test
    fun aSuccessWithoutChannelsIsAnError() {
        // success true alone is not enough; with no data the callback is expected to receive an
        // ErrorResponse.
        server.enqueue(MockResponse().setBody("""{"success":true}"""))

        assertTrue(channels() is ErrorResponse)
    }

    @Test
    fun supportChannelsWithoutALastSeenMessageCanBeKeptInASet() {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":[{"channel_id":"c1"},{"channel_id":"c2"}]}"""))
        // Null marks "not done". onError leaves it null, so an error ends in a failed !! once the
        // five-second wait runs out.
        var support: List<ChannelDTO>? = null
        repository.getChatSupport(HashMap(), object : IServiceCallback<List<ChannelDTO>> {
            override fun onSuccess(response: List<ChannelDTO>) { support = response }
            override fun onError(errorResponse: ErrorResponse) {}
        })
        val deadline = System.currentTimeMillis() + 5000
        while (support == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // Two DTOs that differ only in channel_id must both survive toSet, so equality has to tell
        // them apart by that field.
        assertEquals(2, support!!.toSet().size)
    }
}

/*
 * Calls CustomerRepositoryImpl.getListCustomerLiveStream against a MockWebServer with one queued
 * answer, then checks the parsed customer and the request that was sent. setUp drops the cached
 * Retrofit client, starts the server and points the server-URL property at it. It also initialises
 * the app context and makes Robolectric report an internet connection. tearDown shuts the server
 * and clears the property.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.bradenex.id.AuthenConstants
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The customers tab of a livestream: the post's dealing customers, each with its comments and the page cursor. */
@RunWith(RobolectricTestRunner::class)
class CustomerRepositoryImplTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        GChatsTokenServiceBuilder.clearRetrofit() // the chat server's client is kept per JVM: this test's server
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
    }

    @Test
    fun customersOfThePostLoadWithTheirComments() {
        // A single queued response, taken by the repository's one request. Its after cursor c9
        // sits beside data, not inside any customer.
        server.enqueue(MockResponse().setBody(
            """{"success":true,"after":"c9","data":[
              {"name":"Lan","channel":"fb_1","phone":"0912345678","has_phone":true,"count_printed":1,
               "comments":[{"comment_id":"m1","text":"chốt 2 áo","sent_time":"2026-12-15 20:01:00"}]}]}"""
        ))
        val repository = CustomerRepositoryImpl(BaseControllerV2(RuntimeEnvironment.getApplication()))
        // page, size and types become query parameters; only types is checked against the path
        // below.
        val param = RequestParam().apply { addParam("page", 1); addParam("size", 20); addParam("types", "deal") }

        // runBlocking waits for the suspend call, so no looper polling is needed here.
        val result = runBlocking { repository.getListCustomerLiveStream(param, "111_222") }

        assertEquals(Status.SUCCESS, result.status)
        val customer = result.data!!.single()
        assertEquals("Lan", customer.name)
        assertEquals("0912345678", customer.phone)
        assertTrue(customer.hasPhone)
        // The JSON's comment_id and text surface as id and content on the customer's comments.
        assertEquals(listOf("m1" to "chốt 2 áo"), customer.commentCustomer.map { it.id to it.content })
        // the page cursor of the answer goes with each customer, for the next page
        assertEquals("c9", customer.after)
        // takeRequest returns the first recorded request, the only one here. The post id is placed
        // in its path.
        val request = server.takeRequest()
        assertTrue(request.path!!.startsWith("/api/v3/scenario/post/111_222/channels/deals"))
        assertTrue(request.path!!.contains("types=deal"))
    }
}

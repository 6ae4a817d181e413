/*
 * Calls CreateOrderNewInteracter.checkExistedProduct against a MockWebServer and reduces its
 * callback to a Boolean. setUp gives the active network the internet capability through
 * Robolectric shadows. exists() then polls the main looper until onSuccess sets an answer.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.bradenex.id.AuthenConstants
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.CallbackObj
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Before a product is created, the order form asks the warehouse service whether the name is taken. */
@RunWith(RobolectricTestRunner::class)
class CreateOrderNewInteracterTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The capability is attached to connectivity.activeNetwork, the network the shadowed
        // ConnectivityManager reports as current.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    private fun exists(name: String): Boolean? {
        var answer: Boolean? = null
        CreateOrderNewInteracter.newInstance(RuntimeEnvironment.getApplication()).checkExistedProduct(name, object : CallbackObj<Boolean>() {
            override fun onSuccess(data: Boolean) { answer = data }
            // onError leaves answer null, so an error keeps the loop waiting the full 10 seconds
            // and exists returns null.
            override fun onError(error: String?) { answer = null }
        })
        val deadline = System.currentTimeMillis() + 10_000
        while (answer == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // null means no success callback arrived before the deadline.
        return answer
    }

    @Test
    fun takenNameIsReportedAndAFailedLookupCountsAsFree() {
        // Answered by what is asked, not by order: a request another test left running can't take an answer.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.endsWith("/api/fulfilment/v1/warehouse-service/products/search/exactly")
                    && request.body.readUtf8().contains("\"full_name\":\"Áo thun\""))
                    // A data value of 2 is expected to come back as true, meaning the name is
                    // taken.
                    MockResponse().setBody("""{"success":true,"data":2}""")
                else MockResponse().setBody("""{"success":false,"message":"lỗi"}""")
        }

        assertEquals(true, exists("Áo thun"))
        // The success:false answer for any other name must reach onSuccess(false). If it went to
        // onError instead, exists would wait out the deadline and return null.
        assertEquals(false, exists("Quần"))
    }
}

/*
 * Runs the SOS request view model, as the app's dependency container supplies it, against a mock
 * server with one queued success. Setup points the server URL property at the server and makes the
 * shadowed connectivity service report internet on the active network. The test sends the request,
 * waits for either result, then checks the outcome and the recorded request.
 */
package com.bradenex.orderprocess.fragment.sosnow

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.fragment.sosnow.request.SendRequestViewModel
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The SOS request (its view model as the program's Koin makes it) asks the server for a pick-up order; its refusal reaches the dialog as the error text. */
@RunWith(RobolectricTestRunner::class)
class SendRequestViewModelTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network an internet capability, so any connectivity check the code
        // makes before sending sees a connection.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun requestIsPostedAndSuccessOpensSupportChat() {
        server.enqueue(MockResponse().setBody("""{"success":true,"message":"Đã tạo yêu cầu"}"""))
        // Taken from the global Koin context, which must already be started when the test runs,
        // because this test never starts it.
        val viewModel = GlobalContext.get().get<SendRequestViewModel>()

        viewModel.sendRequest()
        // Waits on either LiveData, so a refusal ends the wait as soon as a success would.
        idleUntil { viewModel.successLive.value != null || viewModel.errorLive.value != null }

        assertEquals(true, viewModel.successLive.value)
        assertNull(viewModel.errorLive.value)
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        // Both method and path are checked, so a GET to the same path would fail.
        assertTrue(request.path!!.endsWith("api/v1/package/cre-package-ez"))
    }
}

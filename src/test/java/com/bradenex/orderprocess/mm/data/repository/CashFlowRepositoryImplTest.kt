/*
 * Runs the cash-flow repository against a local mock server inside Robolectric. It checks that a
 * balance reply becomes a successful result and that a reply lacking its data block becomes a
 * failure. Setup points the server-URL system property at the mock server and marks the active
 * network as online, and teardown undoes both.
 */
package com.bradenex.orderprocess.mm.data.repository

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.bradenex.id.AuthenConstants
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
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

@RunWith(RobolectricTestRunner::class)
class CashFlowRepositoryImplTest {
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
        // Code that reads the active network's capabilities now sees internet access, so requests
        // are not refused as offline.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        // Cleared so the URL does not carry over into later tests in the same JVM.
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun balanceIsReadAndAReplyWithoutDataFails() {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"balance":125000.5}}"""))
        // Replies are served in queue order, so the first getBalance call receives the balance and
        // the second receives the reply with no data.
        server.enqueue(MockResponse().setBody("""{"success":true}"""))
        val repository = CashFlowRepositoryImpl(BaseControllerV2())

        val balance = runBlocking { repository.getBalance(null) }
        val empty = runBlocking { repository.getBalance(null) }

        assertEquals(125000.5, balance.getOrThrow().balance!!, 0.0)
        // takeRequest returns the earliest recorded request, so only the balance call's path is
        // checked.
        assertTrue(server.takeRequest().path!!.endsWith("api/v1/payment/wallet/balance"))
        assertTrue(empty.isFailure)
    }
}

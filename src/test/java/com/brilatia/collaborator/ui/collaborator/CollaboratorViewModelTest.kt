/*
 * Checks that CollaboratorViewModel.initData loads the statistic for the default period. One
 * MockWebServer serves the whole class: it is started once and its URL is published as a system
 * property. Each test initialises the app context, gives the active network internet capability
 * and queues one statistic answer. The main looper is pumped every 10 ms until collaboratorData is
 * set or 5 s pass. The request path, its from parameter and the parsed numbers are then compared.
 */
package com.brilatia.collaborator.ui.collaborator

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.brilatia.collaborator.di.CollaboratorRepositoryImpl
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The collaborator screen's statistic for the chosen period (this month by default), from the server. */
@RunWith(RobolectricTestRunner::class)
class CollaboratorViewModelTest {
    /**
     * The server lives in the companion so the class-level start and stop run once; each test must
     * queue its own answers, which are served in queue order.
     */
    companion object {
        private val server = MockWebServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server.start()
            System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun theStatisticOfThisMonthIsLoadedIntoTheScreen() {
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // takeRequest below reads the earliest recorded request, so the statistic call must be the
        // first request initData sends for this answer to land on it.
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":{"revenue":1500000,"profit":120000,"total_order":7,"total_interaction":42,"last_profit":20000}}"""
        ))
        val viewModel = CollaboratorViewModel(CollaboratorRepositoryImpl(BaseControllerV2()))

        viewModel.initData()
        val deadline = System.currentTimeMillis() + 5000
        while (viewModel.collaboratorData.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val request = server.takeRequest()
        assertTrue(request.path!!.startsWith("/api/v1/collaborator/statistic/detail"))
        // The from parameter must equal selectTimeModel.startTime, tying the request to the period
        // the view model holds by default.
        assertEquals(viewModel.selectTimeModel.startTime, request.requestUrl!!.queryParameter("from"))
        val data = viewModel.collaboratorData.value!!
        // JSON numbers are read into Long fields, hence the L suffix on each expected value.
        assertEquals(1500000L, data.revenue)
        assertEquals(7L, data.totalOrder)
        assertEquals(42L, data.totalInteraction)
    }
}

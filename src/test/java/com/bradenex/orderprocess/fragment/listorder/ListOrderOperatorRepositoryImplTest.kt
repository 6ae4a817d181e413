/*
 * Checks that ListOrderOperatorRepositoryImpl.getListStationFromOrder reads an empty "data" object
 * as a successful, empty station list. It also checks the path the request goes to.
 */
package com.bradenex.orderprocess.fragment.listorder

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.bradenex.id.AuthenConstants
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The stations of the orders picked for the filter, read from the server. */
@RunWith(RobolectricTestRunner::class)
class ListOrderOperatorRepositoryImplTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        // No dispatcher, so the server answers with the one reply the test enqueues.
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
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun noStationsGiveAnEmptyList() {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{}}"""))

        val result = runBlocking {
            // runBlocking waits for the suspend call; the order id list holds a single id.
            ListOrderOperatorRepositoryImpl(BaseControllerV2()).getListStationFromOrder(listOf("P7"))
        }

        assertEquals(Status.SUCCESS, result.status)
        assertEquals(0, result.data!!.size)
        // The request has already been made, so takeRequest returns it at once; comparing the
        // whole path also rules out a query string.
        assertEquals("/khach-hang/danh-sach-don-hang-theo-tinh", server.takeRequest().path)
    }
}

/*
 * Robolectric test of CampaignPackageRepositoryImpl.getListScenario against a MockWebServer whose
 * scenario reply reports success but has no data field. setUp points the server URL at the mock
 * server, initialises GchatApplicationContext and gives the shadow network the internet
 * capability; tearDown clears the property and shuts the server down. The test expects a SUCCESS
 * result that carries an empty list.
 */
package com.bradenex.sendrequireorder.campaign.ui.createcampaign

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.bradenex.id.AuthenConstants
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.runBlocking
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

/** The shop's automatic-order scenarios as the server lists them. */
@RunWith(RobolectricTestRunner::class)
class CampaignPackageRepositoryImplTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // Matches the exact encoded path for any method and query; every other path gets 404.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                // a shop with no scenario yet: the reply carries no data
                "/api/v1/scenario/auto-pkg" -> MockResponse().setBody("""{"success":true,"message":"OK"}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        // Initialised in setUp, before the test builds any BaseControllerV2.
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
    fun aShopWithNoScenarioGetsAnEmptyList() = runBlocking {
        val result = CampaignPackageRepositoryImpl(BaseControllerV2()).getListScenario(RequestParam())

        assertEquals(Status.SUCCESS, result.status)
        // data?.size is 0 only for a non-null empty list; a null data would compare as null and
        // fail the check.
        assertEquals(0, result.data?.size)
    }
}

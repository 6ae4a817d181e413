/*
 * Serves a pick-time response from a mock server and fetches it through the package repository.
 * The offered times are turned into a selection, and the test checks the chosen text and the
 * request path. It also checks how pickup validation treats a chosen time and an empty one. Before
 * any request, setUp opens the secret store, starts the server, points the server URL property at
 * it and gives the shadow network internet. tearDown closes the store, clears the property and
 * stops the server.
 */
package com.bradenex.sendrequireorder.createordernew.presentation.xfast

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.bradenex.id.AuthenConstants
import com.bradenex.sendrequireorder.createordernew.domain.entity.XfastPickup
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertPickTimeToSelect
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.repository.GPackageRepositoryImpl
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.PlainSecretStore
import gchat.ghtk.gservice.service.v2.BaseControllerV2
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

/** The Xfast screen preselects the first pick time the server offers, and its pickup then passes the check before an order is sent. */
@RunWith(RobolectricTestRunner::class)
class XfastPickTimeTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own server with an
     * empty response queue.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() {
        PlainSecretStore.open(RuntimeEnvironment.getApplication())
        server.start()
        // The client is pointed at the mock server's root through this system property, and
        // tearDown clears it so it does not leak into other tests.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        // The active network's shadow gets the internet capability, so code that reads the
        // connectivity manager's capabilities sees a connected network.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        PlainSecretStore.close(RuntimeEnvironment.getApplication())
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun theFirstOfferedPickTimeIsChosenWithItsText() = runBlocking {
        // Two pick-up options are served, each with one node, and the first one listed is the one
        // expected to be selected.
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":{"package_type":1,"booking_id":"B7","pick_up":[
                 {"name":"Lấy trong 1 giờ","work_shift":1,"nodes":[{"pick_date":"2026-12-17","slot_id":4}]},
                 {"name":"Lấy trong 2 giờ","work_shift":1,"nodes":[{"pick_date":"2026-12-17","slot_id":5}]}]}}"""))

        // getOrThrow fails the test with the repository's error if the call did not succeed.
        val times = GPackageRepositoryImpl(BaseControllerV2()).getPickTimeXFast(RequestParam()).getOrThrow()
        val chosen = times.timeModels.covertPickTimeToSelect()

        assertEquals("Lấy trong 1 giờ", chosen.text)
        // takeRequest returns the first request the server recorded, so this checks that the fetch
        // used the xfast pick-time path.
        assertEquals("/api/v2/package/xfast/get-pick-time", server.takeRequest().requestUrl!!.encodedPath)
        val pickup = XfastPickup(pickAddress = PickAddressModel(pickLat = 21.03, pickLng = 105.85), timeModel = chosen)
        // An empty string from isValidate means the pickup has no error.
        assertEquals("", pickup.isValidate())
        // drop(2) on the two-item list leaves it empty. Converting an empty list gives a selection
        // that validation rejects with the pick-time message.
        assertEquals("- Vui lòng chọn thời gian lấy hàng", pickup.copy(timeModel = times.timeModels.drop(2).covertPickTimeToSelect()).isValidate())
    }
}

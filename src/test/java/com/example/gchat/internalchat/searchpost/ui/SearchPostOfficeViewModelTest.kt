/*
 * Runs the post office search view model against a mock web server through the real repository and
 * controller. One test checks that a single answer becomes the list's only model with its fields,
 * and that the request carries the point, type=all and page 1. Another answers an earlier search
 * 1.5 s late and checks that the late answer does not replace the newer search's list. setUp
 * resets the Retrofit client and sets the server URL property before the controller is built;
 * runUntil idles the main looper until its condition holds or ten seconds pass.
 */
package com.example.gchat.internalchat.searchpost.ui

import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.ServerSetting
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Finding a post office: the offices near a point come back from the server as the list's models. */
@RunWith(RobolectricTestRunner::class)
class SearchPostOfficeViewModelTest {
    private val server = MockWebServer()
    private lateinit var viewModel: SearchPostOfficeViewModel

    @Before
    fun setUp() {
        GChatsTokenServiceBuilder.clearRetrofit() // the chat server's client is kept per JVM: this test's server
        server.start()
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The repository and controller are built by hand here, only after the server URL property
        // has been set.
        viewModel = SearchPostOfficeViewModel(PostOfficeListRepositoryImpl(BaseControllerV2(app)))
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun postOfficesNearAPointComeBackFromTheServer() {
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":[{"id":"po1","name":"Bưu cục Cầu Giấy","phone":"0241","distance":1.5,"lat":21.03,"lng":105.8}]}"""
        ))

        viewModel.getListPostOffice(lat = 21.03, lng = 105.8)
        // The wait ends only once the list has a value and the shimmer flag is false, so the
        // checks run after loading has finished.
        runUntil { viewModel.postOfficeList.value != null && viewModel.isShowShimmer.value == false }

        val office = viewModel.postOfficeList.value!!.single()
        assertEquals("po1", office.id)
        assertEquals("Bưu cục Cầu Giấy", office.name)
        // A zero delta is used because the parsed doubles are expected to equal the JSON values
        // exactly.
        assertEquals(1.5, office.distance, 0.0)
        assertEquals(21.03, office.lat, 0.0)
        val path = server.takeRequest().path!!
        assertTrue(path, path.startsWith("/api/v1/post-offices?"))
        // Each query parameter is checked with contains, so their order in the URL does not
        // matter.
        assertTrue(path, path.contains("lat=21.03") && path.contains("lng=105.8") && path.contains("type=all") && path.contains("page=1"))
    }

    @Test
    fun aNewSearchKeepsItsOwnOfficesWhenAnEarlierSearchAnswersLate() {
        val answered = AtomicInteger()
        // Answers by query text: a request with term=cau gets the old office after a 1.5 s body
        // delay, and any other request gets the new office at once. Each answer bumps the counter.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                return if (path.contains("term=cau")) {
                    MockResponse().setBodyDelay(1500, TimeUnit.MILLISECONDS).setBody(
                        """{"success":true,"data":[{"id":"po-old","name":"Bưu cục Cầu Giấy","phone":"0241","distance":1.5,"lat":21.03,"lng":105.8}]}"""
                    ).also { answered.incrementAndGet() }
                } else {
                    MockResponse().setBody(
                        """{"success":true,"data":[{"id":"po-new","name":"Bưu cục Hà Đông","phone":"0242","distance":3.0,"lat":20.97,"lng":105.77}]}"""
                    ).also { answered.incrementAndGet() }
                }
            }
        }

        // The two searches start back to back, so the first is still pending when the second's
        // answer arrives.
        viewModel.getListPostOffice(searchStr = "cau")
        viewModel.getListPostOffice(searchStr = "ha")
        // The newer search's single office must show first.
        runUntil { viewModel.postOfficeList.value?.singleOrNull()?.id == "po-new" }
        assertEquals("po-new", viewModel.postOfficeList.value?.singleOrNull()?.id)

        // the first search's answer arrives after the second's
        val end = System.currentTimeMillis() + 2_500
        // Idles for 2.5 s, longer than the 1.5 s delay, so the late answer has arrived and
        // anything it posts has run before the final checks.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Two answers show the late one was sent. The unchanged list therefore means the late
        // result was not applied, not that it never came.
        assertEquals(2, answered.get())
        assertEquals(listOf("po-new"), viewModel.postOfficeList.value?.map { it.id })
    }
}

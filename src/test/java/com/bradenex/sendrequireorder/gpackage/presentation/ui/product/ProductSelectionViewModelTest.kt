/*
 * Drives ProductSelectionViewModel against a MockWebServer that answers the name search "ao" 1.5 s
 * late and "quan" at once. The aim is to check that a slow answer to an earlier search does not
 * overwrite the list of a later one. The dispatcher records each name when its request arrives.
 * The test waits on that record, then on productList, then a fixed time for the late answer.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.product

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.sendrequireorder.gpackage.data.repository.GPackageRepositoryImpl
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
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
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The product list of the product screen: each searched name shows the products the server finds for it. */
@RunWith(RobolectricTestRunner::class)
class ProductSelectionViewModelTest {
    private val server = MockWebServer()
    private val answered = mutableListOf<String?>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // This is null when the request has no name parameter, and such a request gets
                // 404.
                val name = request.requestUrl!!.queryParameter("name")
                // The first search is answered after the second one.
                val response = when (name) {
                    "ao" -> MockResponse().setBodyDelay(1500, TimeUnit.MILLISECONDS)
                        .setBody("""{"success":true,"data":{"list":[{"id":"A1","name":"Áo thun"}]}}""")
                    "quan" -> MockResponse()
                        .setBody("""{"success":true,"data":{"list":[{"id":"Q1","name":"Quần jean"}]}}""")
                    else -> MockResponse().setResponseCode(404)
                }
                // Locked because the dispatcher runs on the server's threads while the test reads
                // the list.
                synchronized(answered) { answered.add(name) }
                return response
            }
        }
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

    /**
     * Polls until done is true or millis of wall time pass, advancing the main looper 100 ms per
     * round. With the default done, it always runs the full time.
     */
    private fun idleFor(millis: Long, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun aNewSearchShowsOnlyTheProductsOfTheNewName() {
        val app = RuntimeEnvironment.getApplication()
        val viewModel = ProductSelectionViewModel(GPackageRepositoryImpl(BaseControllerV2()), app)

        viewModel.searchProduct("ao")
        // Waits only until the "ao" request reaches the server, so "quan" is sent second.
        idleFor(10_000) { synchronized(answered) { answered.isNotEmpty() } }
        viewModel.searchProduct("quan")
        // Returns once the "quan" answer has filled the list.
        idleFor(10_000) { viewModel.productList.value.isNotEmpty() }
        // the answer to the earlier search arrives last
        idleFor(3_000)

        // The 3 s wait exceeds the 1.5 s delay, so the "ao" answer has arrived by now and must not
        // have replaced the list.
        assertEquals(listOf("Q1"), viewModel.productList.value.map { it.productId })
        // page stays 1 after the new search, and the late answer does not advance it.
        assertEquals(1, viewModel.page)
    }
}

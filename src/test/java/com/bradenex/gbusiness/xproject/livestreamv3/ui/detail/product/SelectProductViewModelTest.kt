/*
 * Saves a combo through SelectProductViewModel, taken from Koin, against a MockWebServer. The
 * server answers every request with success and empty data, and keeps the body of each request
 * whose path contains /package-info. The test fills in the post id, the channel, an empty package
 * and a selected combo with no count, then calls setApplyInfo. It polls until successfullySave is
 * set and checks the one body that was sent.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.product

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.OrderItemMoshop
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.PackageItemMoshop
import com.bradenex.id.AuthenConstants
import gchat.ghtk.gservice.GchatApplicationContext
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.CopyOnWriteArrayList

/** The product picker of a live post saves the chosen products into the customer's draft order. */
@RunWith(RobolectricTestRunner::class)
class SelectProductViewModelTest {
    private val server = MockWebServer()
    /**
     * readUtf8 consumes a recorded body, so each one is read once in the dispatcher and kept here
     * as a string for the test thread.
     */
    private val bodies = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Only package-info requests are recorded, so bodies counts the saves alone.
                if (request.path.orEmpty().contains("/package-info")) bodies.add(request.body.readUtf8())
                return MockResponse().setBody("""{"success":true,"data":{}}""")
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
        server.shutdown()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
    }

    @Test
    fun aChosenComboIsSavedWithOneSet() {
        val viewModel = GlobalContext.get().get<SelectProductViewModel>()
        viewModel.postId = "111_222"
        viewModel.setChannelModel("111_9001")
        // An empty package serves as the starting draft.
        viewModel.packageItemMoshop = PackageItemMoshop()
        // a combo from the shop's list, picked without a count
        viewModel.setProductModel(listOf(OrderItemMoshop().apply {
            comboId = "7"
            comboName = "Set áo quần"
            isSelected = true
        }))

        // Starts the save; its outcome arrives later in successfullySave.
        viewModel.setApplyInfo()
        val end = System.currentTimeMillis() + 10_000
        // Waits until successfullySave has any value, true or false, or ten seconds pass, idling
        // the main looper each round.
        while (viewModel.successfullySave.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(true, viewModel.successfullySave.value)
        // Exactly one package-info request went out for the save.
        assertEquals(1, bodies.size)
        // The combo's quantity is sent as the string "1" though none was set; the body is printed
        // if the check fails.
        assertTrue(bodies[0], bodies[0].contains("\"combo_quantity\":\"1\""))
    }
}

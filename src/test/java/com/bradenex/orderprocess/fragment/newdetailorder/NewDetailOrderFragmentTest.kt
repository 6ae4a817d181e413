/*
 * A Robolectric test opens NewDetailOrderFragment as a dialog for id "55" and alias "A1" and
 * checks that it loads the order from a MockWebServer. The dispatcher records every request path.
 * It answers package-detail with one package whose status text is "Đã lấy hàng", and any other
 * path with a bare success body. setUp gives the active network the internet capability and then
 * builds the host activity, so the activity exists before the test shows the fragment. tearDown
 * destroys the activity inside try/finally, so the property is cleared and the server stopped even
 * if destroying fails.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.bradenex.id.AuthenConstants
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.CopyOnWriteArrayList

/** The order detail loads its order by alias from the server and shows its status and customer. */
@RunWith(RobolectricTestRunner::class)
class NewDetailOrderFragmentTest {
    private val server = MockWebServer()
    private val paths = CopyOnWriteArrayList<String>()
    private lateinit var controller: ActivityController<AppCompatActivity>

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // A null path becomes an empty string, so the contains checks below never meet
                // null.
                val path = request.path.orEmpty()
                // Every path is recorded before any response is chosen, so the test can check the
                // query the fragment sent.
                paths.add(path)
                return MockResponse().setBody(
                    if (path.contains("api/v1/package/package-detail")) {
                        """{"success":true,"data":{"Package":{"id":"55","order":"S1.A1.123","alias":"A1",
                        "customer_fullname":"Nguyen Van A","customer_tel":"0912345678",
                        "package_status_id":3,"package_status_id_text":"Đã lấy hàng"},"PickLog":[]}}"""
                    } else """{"success":true}"""
                )
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        try {
            controller.pause().stop().destroy()
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun detailShowsTheLoadedOrder() {
        // The alias passed here is what the request must carry as alias=A1.
        val fragment = NewDetailOrderFragment.newInstance("55", "A1", "", NewDetailOrderFragment.FROM_OTHER)
        fragment.show(controller.get().supportFragmentManager, "detail")
        // One idle pass creates the dialog's view so binding is ready before the status lambda
        // reads it.
        shadowOf(Looper.getMainLooper()).idle()
        // A lambda, so each call reads the current text of the view.
        val status = { fragment.binding.tvOrderStatus.text.toString() }
        val deadline = System.currentTimeMillis() + 10_000
        // Waits for up to 10 s for the loaded status to reach the view.
        while (!status().contains("Đã lấy hàng") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // The shown text puts "Trạng thái: " before the server's status text.
        assertEquals("Trạng thái: Đã lấy hàng", status())
        // The view model keeps the package's order code from the detail answer.
        assertEquals("S1.A1.123", fragment.viewModel.mOrder)
        assertTrue(paths.any { it.contains("api/v1/package/package-detail") && it.contains("alias=A1") })
    }
}

package com.bradenex.orderprocess.fragment.popup

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.bradenex.id.AuthenConstants
import gchat.ghtk.gservice.GchatApplicationContext
import java.time.Duration
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The address search opens on the provinces the set server delivers to, northern ones first. */
@RunWith(RobolectricTestRunner::class)
class SearchAddressDialogFragmentTest {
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
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun listsTheDeliveredProvincesByRegion() {
        server.enqueue(MockResponse().setBody(
            """[{"id":79,"name":"Hồ Chí Minh","region":30,"is_delivered":"1"},
               {"id":1,"name":"Hà Nội","region":10,"is_delivered":"1"},
               {"id":2,"name":"Hà Giang","region":10,"is_delivered":"0"}]"""))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = SearchAddressDialogFragment.instance(null)

        dialog.show(activity.supportFragmentManager, "address")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        val deadline = System.currentTimeMillis() + 10_000
        while (dialog.addressModel.adapterAddress.count < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val adapter = dialog.addressModel.adapterAddress
        assertEquals(listOf("Hà Nội", "Hồ Chí Minh"), (0 until adapter.count).map { adapter.getItem(it)!!.name })
        val request = server.takeRequest(1, TimeUnit.SECONDS)!!
        assertTrue(request.path, request.path!!.startsWith("/khach-hang/services/list-dia-chi") && request.path!!.contains("parentId=0"))
    }
}

/*
 * Opens OrderVerifyFragment in a Robolectric activity with a QR code set beforehand. MockWebServer
 * serves one canned payment-info response, and the test checks the three text views filled from it
 * and the request that was sent. Besides pointing the server URL property at the mock, setUp gives
 * the active network the internet capability through Robolectric's connectivity shadows. tearDown
 * clears the property and stops the server.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.onlymoney.verify

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.bradenex.id.AuthenConstants
import gchat.ghtk.gservice.GchatApplicationContext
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
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The QR payment screen looks its code up on the set server and shows who pays what for which order. */
@RunWith(RobolectricTestRunner::class)
class OrderVerifyFragmentTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        // The shadows make the active network report NET_CAPABILITY_INTERNET, so connectivity
        // checks see an online device.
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
    fun scannedCodeIsLookedUpAndItsPaymentShown() {
        // MockWebServer hands an enqueued response to the next request whatever its path. The cod
        // fullname is expected in tvName, the package alias in tvAliasOrder, and shop_code with
        // shop_tel in tvReceiver.
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"cod":{"id":"7","fullname":"Trần Văn COD","tel":"0900000001"},
            "package":{"alias":"S1.A1.123","pick_money":"150000","shop_code":"S1","shop_tel":"0911111111"}}}"""))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = OrderVerifyFragment.getInstance()
        // The code is set before the fragment is added, so it is already present when the fragment
        // starts.
        fragment.setQrCode("QR-42")

        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // A first 600 ms of looper time runs posted and delayed work. The loop then idles and
        // sleeps 20 ms per round until the alias text shows or 10 000 ms pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val deadline = System.currentTimeMillis() + 10_000
        while (fragment.tvAliasOrder.text.toString() != "S1.A1.123" && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals("S1.A1.123", fragment.tvAliasOrder.text.toString())
        assertEquals("Trần Văn COD", fragment.tvName.text.toString())
        // The label is followed by shop_code "S1" and shop_tel "0911111111", joined by " / ".
        assertEquals("Người nộp tiền: S1 / 0911111111", fragment.tvReceiver.text.toString())
        // Waits up to one second for the request. The !! throws if none was recorded. The
        // assertion uses the path itself as its failure message.
        val request = server.takeRequest(1, TimeUnit.SECONDS)!!
        assertTrue(request.path, request.path!!.contains("api/v1/package/get-payment-info-by-qrcode") && request.path!!.contains("code=QR-42"))
    }
}

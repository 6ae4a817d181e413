/*
 * Tests OrderPillarActivity from the scale's QR scan to the broker error popup. The activity opens
 * with one package given as a JSON extra. A MockWebServer answers only scale-connect, naming a
 * broker on a local port where nothing listens. The test passes a decoded QR result to
 * QrPillarFragment, waits for OrderPillarFragment's view, and checks the scale-connect body and
 * the header texts. It then waits for the PopupNotification that reports the refused connection.
 * setUp installs an in-memory WorkManager and a saved shop, and tearDown removes them after
 * destroying the activity.
 */
package com.bradenex.sendrequireorder.pillar

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.bradenex.base.PopupNotification
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.`object`.Shop
import com.bradenex.sendrequireorder.pillar.activity.OrderPillarActivity
import com.bradenex.sendrequireorder.pillar.fragment.pillar.OrderPillarFragment
import com.bradenex.sendrequireorder.pillar.fragment.qrscaleid.QrPillarFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import gchat.ghtk.gservice.pref.PlainSecretStore
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.ServerSocket
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Weighing orders on a post office's smart scale: the scale's QR code fetches the broker settings,
 * the order screen opens with the shop's orders and connects to the broker the server names.
 */
@RunWith(RobolectricTestRunner::class)
class OrderPillarActivityTest {
    private val server = MockWebServer()
    /**
     * Each entry pairs a path with its body, read inside the dispatcher because a request body
     * buffer can be read only once; copy-on-write because the server thread writes while the test
     * reads.
     */
    private val received = CopyOnWriteArrayList<Pair<String, String>>()
    private var host: ActivityController<OrderPillarActivity>? = null
    // a broker address where nothing listens: the scale's connection is refused
    private val brokerPort = ServerSocket(0).use { it.localPort }

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                received.add(path to request.body.readUtf8())
                return when {
                    // The uri points at that closed port; "station_name" is what the order screen
                    // later shows after "/ ".
                    path.endsWith("api/v1/package/post-office/scale-connect") -> MockResponse().setBody(
                        """{"success":true,"data":{"uri":"tcp://127.0.0.1:$brokerPort","username":"scale","password":"pw",
                           "station_id":"ST1","scale_id":"SC-9","station_name":"Bưu cục Cầu Giấy"}}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        val app = RuntimeEnvironment.getApplication()
        PlainSecretStore.open(app)
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // WorkManager starts with the application through the manifest's androidx.startup provider, which Robolectric
        // creates only when asked: it is started here, its queue kept in memory
        val configuration = Configuration.Builder().build()
        // The final true gives WorkManager its in-memory database; tearDown sets the delegate back
        // to null so later tests do not reuse this instance.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor), true))
        // a logged-in shop
        SharedPrefOrder.saveShopInfo(app, Shop().apply { name = "Shop Hoa" })
    }

    @After
    fun tearDown() {
        try {
            // The finally block releases WorkManager, the store, the property and the server even
            // if destroying the activity throws.
            host?.pause()?.stop()?.destroy()
        } finally {
            WorkManagerImpl.setDelegate(null)
            PlainSecretStore.close(RuntimeEnvironment.getApplication())
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun theScaleCodeOpensTheOrderScreenAndARefusedBrokerIsReported() {
        // One package with package_status_id "1" is given, which the screen later counts as "Chưa
        // quét 1".
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderPillarActivity::class.java)
            .putExtra(OrderPillarActivity.LIST_PACKAGE, """[{"order":"S1.A1.77","package_status_id":"1"}]""")
        // setup() runs the activity through create, start and resume.
        host = Robolectric.buildActivity(OrderPillarActivity::class.java, intent).setup()
        val activity = host!!.get()
        // Runs the pending main-looper work so that the first fragment is attached before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // single() requires exactly one QrPillarFragment on the opening screen.
        val qr = activity.supportFragmentManager.fragments.filterIsInstance<QrPillarFragment>().single()

        // Stands in for a camera decode: text SC-9, no raw bytes or points, QR format.
        qr.handleResult(Result("SC-9", null, null, BarcodeFormat.QR_CODE))
        // A fragment whose view exists is required, because dataBinding is read from it below.
        val pillar = waitFor("order screen") {
            activity.supportFragmentManager.fragments.filterIsInstance<OrderPillarFragment>().firstOrNull { it.view != null }
        }

        val sent = received.single { it.first.endsWith("scale-connect") }
        // The scanned text must reach the server unchanged as scale_id in the JSON body.
        assertEquals("SC-9", JSONObject(sent.second).getString("scale_id"))
        assertEquals("Shop Hoa", pillar.dataBinding.tvShop.text.toString())
        // The station name from the scale-connect answer, shown with a "/ " prefix.
        assertEquals("/ Bưu cục Cầu Giấy", pillar.dataBinding.tvBC.text.toString())
        assertEquals("Chưa quét 1", pillar.dataBinding.tvNotScan.text.toString())
        // the refused connection is shown to the user as the screen's own error
        waitFor("the scale's connection error") {
            // Matched by the popup's exact content, so another PopupNotification does not satisfy
            // the wait.
            activity.supportFragmentManager.fragments.filterIsInstance<PopupNotification>()
                .firstOrNull { it.content == "Kết nối trụ bưu cục lỗi" }
        }
    }

    /**
     * Runs the main looper before each lookup and returns the first non-null result; unlike a
     * silent wait, it throws after 15 seconds and lists the paths received so far, so a missing
     * scale-connect call shows in the failure.
     */
    private fun <T> waitFor(what: String, find: () -> T?): T {
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            find()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no $what; requests ${received.map { it.first }}")
    }
}

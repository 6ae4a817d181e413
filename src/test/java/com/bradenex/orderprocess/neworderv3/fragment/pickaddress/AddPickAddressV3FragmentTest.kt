/*
 * Hosts AddPickAddressV3Fragment in a Robolectric activity backed by a MockWebServer. The server's
 * dispatcher logs every path it receives, answers the terms verify call with status true, and
 * answers everything else with success and an empty data list. The test waits for two verify calls
 * and for the child ConditionCheckFragment to report agreement. It then clicks update with all
 * fields empty and checks that the phone, name and first-address hints turn red and that neither
 * save path was requested.
 */
package com.bradenex.orderprocess.neworderv3.fragment.pickaddress

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.fragment.atnc.ConditionCheckFragment
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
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

/** The add-pick-address form, with the terms accepted, refuses an empty address: the missing fields turn red and nothing is saved. */
@RunWith(RobolectricTestRunner::class)
class AddPickAddressV3FragmentTest {
    private val server = MockWebServer()
    /**
     * The server thread appends to this list while the test thread iterates it in count and none,
     * so a copy-on-write list is used.
     */
    private val paths = CopyOnWriteArrayList<String>()
    /**
     * tearDown calls destroy on this, so the test must assign it before anything can fail.
     */
    private lateinit var host: ActivityController<AppCompatActivity>

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl!!.encodedPath
                paths.add(path)
                if (path.endsWith("/tnc-consent/verify")) {
                    // The status true in this reply is what lets the terms count as agreed.
                    return MockResponse().setBody("""{"success":true,"data":{"tnc_doc":"","tnc_code":"SHOP","version":1,"tnc_id":7,"status":true}}""")
                }
                // Any other path, including the two save paths, gets an empty success.
                return MockResponse().setBody("""{"success":true,"data":[]}""")
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        host.pause().stop().destroy()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun anEmptyAddressIsRefused() {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = AddPickAddressV3Fragment.getInstance(AddPickAddressV3Fragment.FROM_ORDER)
        // commitNow attaches the fragment synchronously, so its view and child fragments exist
        // once this returns.
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val end = System.currentTimeMillis() + 10_000
        // both terms (conditions and privacy) are checked before the shop may save
        while (paths.count { it.endsWith("/tnc-consent/verify") } < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        // and their answers are in: the terms show as agreed, which the update button reads
        val condition = fragment.childFragmentManager.fragments.filterIsInstance<ConditionCheckFragment>().single()
        while (!condition.viewModel.getAgreementTncStatus() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        // These two idles advance the looper clock by two more seconds, so posts delayed after
        // agreement run before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val root = fragment.requireView()
        // All fields are still empty at this point.
        root.findViewById<View>(R.id.tvUpdate).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        // The colour is resolved against the host so it compares as a raw ARGB value.
        val red = ContextCompat.getColor(host.get(), R.color.red)
        assertEquals(red, root.findViewById<EditText>(R.id.etPickPhone).currentHintTextColor)
        assertEquals(red, root.findViewById<EditText>(R.id.etPickName).currentHintTextColor)
        assertEquals(red, root.findViewById<EditText>(R.id.etPickFirstAddress).currentHintTextColor)
        // Neither the categories update nor the add-pick-address call went out.
        assertTrue(paths.none { it.endsWith("/khach-hang/update-categories") || it.endsWith("/khach-hang/services/add-pick-address") })
    }
}

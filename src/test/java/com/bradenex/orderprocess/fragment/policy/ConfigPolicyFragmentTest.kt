/*
 * Hosts ConfigPolicyFragment against a MockWebServer that serves only /api/v1/shop/config. A GET
 * returns a config with freeship on and checking and try-on off, and a POST is recorded into a
 * blocking queue. The static last-click time of OnSingleClickListener is reset before and after
 * each test, so clicks from other tests in the same JVM cannot suppress these. The test waits
 * until the policy checkboxes have listeners, ticks ivCheckboxShowOrder, clicks save, and inspects
 * the posted policy JSON.
 */
package com.bradenex.orderprocess.fragment.policy

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.bradenex.id.AuthenConstants
import gchat.ghtk.gservice.GchatApplicationContext
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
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
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

/** The return-policy screen loads the shop's policies and saves the one the shop ticks. */
@RunWith(RobolectricTestRunner::class)
class ConfigPolicyFragmentTest {
    private val server = MockWebServer()
    private val saved = LinkedBlockingQueue<String>()
    private lateinit var controller: ActivityController<AppCompatActivity>

    @Before
    fun setUp() {
        // The guard is a static field shared by every test in the JVM, so it is cleared before
        // this test's clicks.
        resetClickGuard()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                // The path check comes first, so a request to any other path gets 404 whatever its
                // method. POSTs to the config path are recorded, and every other method there gets
                // the config.
                request.requestUrl!!.encodedPath != "/api/v1/shop/config" -> MockResponse().setResponseCode(404)
                request.method == "POST" -> {
                    saved.add(request.body.readUtf8())
                    MockResponse().setBody("""{"success":true,"message":"Cập nhật thành công"}""")
                }
                else -> MockResponse().setBody("""{"success":true,"data":{"package_policy_v2":1,"is_ff":false,
                    "policy":{"fee":{"is_freeship":1},"deliver_package":{"checking_service":0,"try_on_service":0}}}}""")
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
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        // try/finally makes sure the guard, the system property and the server are reset even if
        // destroying the activity throws.
        try {
            controller.pause().stop().destroy()
        } finally {
            resetClickGuard()
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    private fun resetClickGuard() {
        // Reflection writes the private static field; passing null as the target works only
        // because the field is static.
        OnSingleClickListener::class.java.getDeclaredField("mLastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    private fun idle(ms: Long) {
        // Moves Robolectric's clock forward by ms and runs the main-looper tasks that fall due in
        // that span, including HTTP callbacks already posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    @Test
    fun theTickedPolicyIsSaved() {
        val fragment = ConfigPolicyFragment.instance()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val end = System.currentTimeMillis() + 10_000
        // the policy checkboxes take their listeners once the shop's policies have loaded
        while (!fragment.ivCheckboxShowOrder.hasOnClickListeners() && System.currentTimeMillis() < end) {
            idle(100)
            Thread.sleep(20)
        }
        // The 700 ms clock advance puts the first click well past the reset click time, so the
        // single-click guard lets it through.
        idle(700)

        fragment.ivCheckboxShowOrder.performClick()
        // Another 700 ms between the tick and the save keeps the save click from counting as a
        // second rapid click.
        idle(700)
        fragment.btnSave.performClick()

        // Blocks up to 10 seconds for the POST body; `!!` fails the test if the save never reached
        // the server.
        val policy = JSONObject(saved.poll(10, TimeUnit.SECONDS)!!).getJSONObject("policy")
        assertEquals(1, policy.getJSONObject("fee").getInt("is_freeship"))
        val deliver = policy.getJSONObject("deliver_package")
        // checking_service goes from the loaded 0 to 1 because of the tick, and
        // not_allow_checking_service is sent as 0. is_freeship stays 1 as loaded.
        assertEquals(1, deliver.getInt("checking_service"))
        assertEquals(0, deliver.getInt("not_allow_checking_service"))
    }
}

/*
 * Drives the campaign host activity in its create mode against a MockWebServer and checks what the
 * screen sends and how it answers. The dispatcher records every request as a method-and-path line
 * with its body, and replies only to the create and stop routes. The tests click through the
 * screen, then poll with waitFor and waitForPopup, idling the main looper between checks so the
 * app's callbacks run while the server thread answers. setUp must point the server-address
 * property at the mock before any screen opens, and tearDown clears it so later tests don't
 * inherit it.
 */
package com.bradenex.campaign.ui.create

import android.content.Intent
import android.os.Looper
import android.view.View
import com.bradenex.base.PopupNotification
import com.bradenex.campaign.R
import com.bradenex.campaign.activity.CampaignActivity
import com.bradenex.id.AuthenConstants
import gchat.ghtk.gservice.pref.PlainSecretStore
import gchat.ghtk.gservice.pref.SharedPrefGChat
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.concurrent.CopyOnWriteArrayList

/** The create screen sends a new customer-message scenario with its filters and products, and stops a saved one. */
@RunWith(RobolectricTestRunner::class)
class CreateScenarioFragmentTest {
    private val server = MockWebServer()
    /**
     * The dispatch thread writes it and the test thread reads it, hence a copy-on-write list; each
     * entry pairs "METHOD /path" with the UTF-8 body.
     */
    private val received = CopyOnWriteArrayList<Pair<String, String>>()
    /**
     * Null until open() builds an activity, so tearDown only winds down a screen that was made.
     */
    private var host: ActivityController<CampaignActivity>? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val line = request.method + " " + request.path
                received.add(line to request.body.readUtf8())
                // Any other request gets a 404 but is still recorded, so waitFor's timeout message
                // lists it.
                return when (line) {
                    "POST /api/v3/crm/sale_scenarios" ->
                        MockResponse().setBody("""{"success":true,"data":[{"id":"9","name":"Win back"}]}""")
                    "POST /api/v2/crm/sale_scenarios/42/stop" -> MockResponse().setBody("""{"success":true,"data":{}}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        PlainSecretStore.open(RuntimeEnvironment.getApplication())
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
    }

    @After
    fun tearDown() {
        // The finally block closes the store, clears the property and stops the server even when
        // winding down the activity throws.
        try {
            host?.pause()?.stop()?.destroy()
        } finally {
            PlainSecretStore.close(RuntimeEnvironment.getApplication())
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun aNewScenarioReachesTheServerWithItsFiltersAndProducts() {
        val activity = open(
            """{"name":"Win back","settingModel":{"tags":["t1"],"pages":["p1"],"provinces":["01"],"products":["11","12"],"monthNotBuy":3},
               "actionsModel":[{"message":"We miss you","timeInMinute":60}]}"""
        )
        activity.findViewById<View>(R.id.tvCreateCampaign).performClick()
        val body = JSONObject(waitFor("POST /api/v3/crm/sale_scenarios"))

        assertEquals("Win back", body.getString("name"))
        // A new scenario goes out with status "0"; the stop test expects "1".
        assertEquals("0", body.getString("status"))
        val setting = body.getJSONObject("setting")
        assertEquals("[\"11\",\"12\"]", setting.getJSONArray("products").toString())
        assertEquals("[\"01\"]", setting.getJSONArray("provinces").toString())
        assertEquals("[\"t1\"]", setting.getJSONArray("tags").toString())
        assertEquals("[\"p1\"]", setting.getJSONArray("pages").toString())
        // The camelCase input comes out in snake_case: monthNotBuy 3 becomes month_not_buy 3,
        // timeInMinute 60 becomes time_in_minute 60, and the single message becomes a messages
        // array whose first entry's text holds it.
        assertEquals(3, setting.getInt("month_not_buy"))
        val action = body.getJSONArray("actions").getJSONObject(0)
        assertEquals(60, action.getInt("time_in_minute"))
        assertEquals("We miss you", action.getJSONArray("messages").getJSONObject(0).getString("text"))

        // the server's answer shows the success popup; closing it ends the screen with the create result
        val popup = waitForPopup(activity)
        popup.requireView().findViewById<View>(com.bradenex.common.R.id.btnSubmit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(CampaignActivity.CREATE_CAMPAIGN_TAG, shadowOf(activity).resultCode)
    }

    @Test
    fun aSavedScenarioIsStopped() {
        // Giving the scenario an id makes it a saved one, which shows the stop row and puts 42
        // into the stop route.
        val activity = open("""{"id":"42","name":"Win back","actionsModel":[{"message":"We miss you"}]}""")
        val stop = activity.findViewById<View>(R.id.llStopCampaign)
        assertEquals(View.VISIBLE, stop.visibility)
        stop.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = waitForPopup(activity)
        confirm.requireView().findViewById<View>(com.bradenex.common.R.id.btnSubmit).performClick()

        val body = JSONObject(waitFor("POST /api/v2/crm/sale_scenarios/42/stop"))
        assertEquals("1", body.getString("status"))
        // the stop is confirmed to the user once the server accepts it
        val done = waitForPopup(activity, confirm)
        assertTrue(done.content!!.isNotEmpty())
    }

    /**
     * Stores a logged-in account, then starts the host with FROM_BUNDLE choosing the create screen
     * and "data" carrying the scenario JSON; setup() takes the activity through create, start and
     * resume.
     */
    private fun open(data: String): CampaignActivity {
        // a logged-in shop: the message rows sign with its name
        SharedPrefGChat.saveAccCurrent("""{"shop":{"id":"77","name":"Shop A","share_link":"https://shop.example/a"}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), CampaignActivity::class.java)
            .putExtra(CampaignActivity.FROM_BUNDLE, CampaignActivity.CLASSNAME.CREATE_CAMPAIGN)
            .putExtra("data", data)
        host = Robolectric.buildActivity(CampaignActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return host!!.get()
    }

    /**
     * Polls every 20 ms for up to 10 seconds for the first recorded request matching line and
     * returns its body; on timeout the error lists every recorded line.
     */
    private fun waitFor(line: String): String {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            received.firstOrNull { it.first == line }?.let { return it.second }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        throw AssertionError("no $line; got ${received.map { it.first }}")
    }

    /**
     * Returns the first PopupNotification among the activity's fragments that is not except and
     * already has a view, so requireView finds its buttons; throws after 10 seconds without one.
     */
    private fun waitForPopup(activity: CampaignActivity, except: PopupNotification? = null): PopupNotification {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            activity.supportFragmentManager.fragments.filterIsInstance<PopupNotification>()
                .firstOrNull { it !== except && it.view != null }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no popup")
    }
}

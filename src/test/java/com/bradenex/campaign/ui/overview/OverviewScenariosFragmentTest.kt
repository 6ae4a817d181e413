/*
 * Starts the campaign host in its CAMPAIGN mode against a MockWebServer that answers only the
 * scenario list query, then waits for both returned names to appear anywhere in the window. The
 * wait loop idles the main looper every 20 ms for up to 10 seconds and stops early once both texts
 * are found; the asserts after it then name which text is still missing by failing on it. tearDown
 * clears the server-address property and stops the server inside finally, so a failing activity
 * teardown leaves neither behind.
 */
package com.bradenex.campaign.ui.overview

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bradenex.campaign.activity.CampaignActivity
import com.bradenex.id.AuthenConstants
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The scenario overview lists the running scenarios that the server reports. */
@RunWith(RobolectricTestRunner::class)
class OverviewScenariosFragmentTest {
    private val server = MockWebServer()
    private var host: ActivityController<CampaignActivity>? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.startsWith("/api/v3/crm/sale_scenarios?")) {
                    MockResponse().setBody("""{"success":true,"data":[{"id":"7","name":"Win back"},{"id":"8","name":"First order thanks"}]}""")
                } else {
                    MockResponse().setResponseCode(404)
                }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
    }

    @After
    fun tearDown() {
        try {
            host?.pause()?.stop()?.destroy()
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun theRunningScenariosAreListed() {
        // the campaign screens' host opens the overview for CAMPAIGN, as the program starts it
        val intent = Intent(RuntimeEnvironment.getApplication(), CampaignActivity::class.java)
            .putExtra(CampaignActivity.FROM_BUNDLE, CampaignActivity.CLASSNAME.CAMPAIGN)
        host = Robolectric.buildActivity(CampaignActivity::class.java, intent).setup()
        val root = host!!.get().window.decorView
        val deadline = System.currentTimeMillis() + 10_000
        while (!(find(root, "Win back") && find(root, "First order thanks")) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertTrue(find(root, "Win back"))
        assertTrue(find(root, "First order thanks"))
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals text exactly; hidden
     * views count too.
     */
    private fun find(view: View, text: String): Boolean {
        if (view is TextView && view.text.toString() == text) return true
        if (view is ViewGroup) for (i in 0 until view.childCount) if (find(view.getChildAt(i), text)) return true
        return false
    }
}

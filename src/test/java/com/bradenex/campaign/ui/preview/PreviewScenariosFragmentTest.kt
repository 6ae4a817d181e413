/*
 * Opens the campaign host in PREVIEW mode with a two-message scenario and a stored account,
 * against a MockWebServer that answers only the shop-info route and records every path it sees.
 * The test waits until both message texts and the shop name from the server are visible, then
 * checks that the shop-info request carried the stored account's code. The stored name and the
 * server's name differ, so finding the server's one shows the header was filled from the response
 * and not from the account.
 */
package com.bradenex.campaign.ui.preview

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bradenex.campaign.activity.CampaignActivity
import com.bradenex.id.AuthenConstants
import gchat.ghtk.gservice.pref.PlainSecretStore
import gchat.ghtk.gservice.pref.SharedPrefGChat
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
import java.util.concurrent.CopyOnWriteArrayList

/** The preview shows the scenario's messages as the customer gets them, under the shop's name from the server. */
@RunWith(RobolectricTestRunner::class)
class PreviewScenariosFragmentTest {
    private val server = MockWebServer()
    /**
     * Filled on the server's thread and read on the test's, so a thread-safe list; its toString is
     * the failure message of the path assert.
     */
    private val paths = CopyOnWriteArrayList<String>()
    private var host: ActivityController<CampaignActivity>? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                paths.add(request.path!!)
                return if (request.path!!.startsWith("/api/v1/shop/info?")) {
                    MockResponse().setBody("""{"success":true,"data":{"name":"Shop A Online"}}""")
                } else {
                    MockResponse().setResponseCode(404)
                }
            }
        }
        PlainSecretStore.open(RuntimeEnvironment.getApplication())
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
    }

    @After
    fun tearDown() {
        try {
            host?.pause()?.stop()?.destroy()
        } finally {
            PlainSecretStore.close(RuntimeEnvironment.getApplication())
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun theScenarioMessagesArePreviewed() {
        // a logged-in shop
        SharedPrefGChat.saveAccCurrent("""{"shop":{"id":"77","name":"Shop A","g_code":"S77"}}""")
        // the create screen's preview button opens this screen with the scenario under "data"
        val intent = Intent(RuntimeEnvironment.getApplication(), CampaignActivity::class.java)
            .putExtra(CampaignActivity.FROM_BUNDLE, CampaignActivity.CLASSNAME.PREVIEW)
            .putExtra("data", """{"name":"Win back","actionsModel":[{"message":"We miss you"},{"message":"Here is 10% off","timeInMinute":60}]}""")
        host = Robolectric.buildActivity(CampaignActivity::class.java, intent).setup()
        val root = host!!.get().window.decorView
        val deadline = System.currentTimeMillis() + 10_000
        while (!(find(root, "We miss you") && find(root, "Here is 10% off") && find(root, "Shop A Online")) &&
            System.currentTimeMillis() < deadline
        ) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // The g_code S77 from the saved account must reach the server as shop_code=S77 in the
        // query.
        assertTrue(paths.toString(), paths.any { it.startsWith("/api/v1/shop/info?") && it.contains("shop_code=S77") })
        assertTrue(find(root, "Shop A Online"))
        assertTrue(find(root, "We miss you"))
        assertTrue(find(root, "Here is 10% off"))
    }

    /**
     * Matches only a TextView that is itself VISIBLE with the exact text; its parents' visibility
     * is not checked, and the search still descends into hidden groups.
     */
    private fun find(view: View, text: String): Boolean {
        if (view.visibility == View.VISIBLE && view is TextView && view.text.toString() == text) return true
        if (view is ViewGroup) for (i in 0 until view.childCount) if (find(view.getChildAt(i), text)) return true
        return false
    }
}

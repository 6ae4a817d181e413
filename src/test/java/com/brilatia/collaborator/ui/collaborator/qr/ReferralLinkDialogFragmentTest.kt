/*
 * Drives the app from launch through login with StartScreens, against a MockWebServer that answers
 * auth check, login, shop info and gen-code and returns 404 for any other path. Once MainActivity
 * is open, the last tab is selected and the referral link text is awaited. Tapping its row must
 * then open a ReferralLinkDialogFragment whose window shows the same link. StartScreens does the
 * waiting and supplies describe() as the failure message.
 */
package com.brilatia.collaborator.ui.collaborator.qr

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bradenex.id.AuthenConstants
import com.google.android.material.tabs.TabLayout
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.StartScreens
import vn.obtenia.ghtk_pro.activities.MainActivity

/** The account tab shows the referral link that the server generates, and its referral dialog offers that link. */
@RunWith(RobolectricTestRunner::class)
class ReferralLinkDialogFragmentTest {
    private val server = MockWebServer()
    private val screens = StartScreens()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The query string is cut off so that the endsWith checks compare the path alone.
                val path = request.path!!.substringBefore('?')
                return when {
                    path.endsWith("/auth/check") -> MockResponse().setBody(
                        """{"success":true,"data":[{"marketplace":"ghtk","is_pro":1,"name":"Shop Hoa","email":"hoa@shop.vn"}]}""")
                    path.endsWith("/auth/login") -> MockResponse().setBody(
                        """{"success":true,"data":{"jwt":"jwt-abc","session":"sess-1","shop_code":"S123","shop_id":"77","role":"admin"}}""")
                    path.endsWith("/shop/info") -> MockResponse().setBody(
                        """{"success":true,"data":{"Shop":{"id":"77","code":"S123","name":"Shop Hoa","tel":"0912345678",""" +
                            """"email":"hoa@shop.vn","transport_demands_id":"0"},""" +
                            """"ShopStaff":{"id":"5","role":"admin","tel":"0912345678","username":"0912345678","status_id":"1"}}}""")
                    path.endsWith("/api/v1/collaborator/affiliate/gen-code") -> MockResponse().setBody(
                        """{"success":true,"data":{"link":"https://ref.example/r/S123"}}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        // Removes stored shop accounts so none saved by an earlier run is present when the app
        // starts.
        SharedPref.removeAllShopAccount()
    }

    @After
    fun tearDown() {
        try {
            // The finally block clears the property and stops the server even if closing the
            // screens throws.
            screens.close()
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun theReferralLinkTheServerGivesIsShownAndOffered() {
        screens.launch()
        // The result of this wait is not asserted; logIn runs regardless once the wait ends.
        screens.waitUntil { screens.current is vn.obtenia.ghtk_pro.activities.EcomActivity }
        screens.logIn("0912345678", "Matkhau@123")
        assertTrue(screens.describe(), screens.waitUntil { screens.opened(MainActivity::class.java) != null })
        val main = screens.opened(MainActivity::class.java)!!
        // the account tab
        val bar = main.findViewById<TabLayout>(R.id.tableLayout)
        // tabCount - 1 selects the last tab, so adding a tab after it would change which tab this
        // opens.
        bar.getTabAt(bar.tabCount - 1)!!.select()
        var link: TextView? = null
        assertTrue(screens.describe(), screens.waitUntil {
            link = main.findViewById(R.id.tv_referral_link)
            link?.text?.toString() == "https://ref.example/r/S123"
        })

        // the row takes one click in 600 ms of the (virtual) clock: the user taps a moment later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        main.findViewById<View>(R.id.viewReferralLink).performClick()
        var dialog: ReferralLinkDialogFragment? = null
        assertTrue(screens.describe(), screens.waitUntil {
            // the account tab opens it over the main screen
            dialog = screens.fragments(main.supportFragmentManager).filterIsInstance<ReferralLinkDialogFragment>()
                .firstOrNull { it.dialog?.isShowing == true }
            // Only a fragment whose dialog is showing counts, so one that exists but is not yet
            // shown keeps the wait going.
            dialog != null
        })
        // The search starts from the dialog's own window decor view, since the dialog is not part
        // of the main screen's view tree.
        assertTrue(shows(dialog!!.dialog!!.window!!.decorView, "https://ref.example/r/S123"))
    }

    /**
     * Unlike a substring search, this needs an exact text match and only counts views that are
     * shown.
     */
    private fun shows(view: View, text: String): Boolean {
        if (view.isShown && view is TextView && view.text.toString() == text) return true
        if (view is ViewGroup) for (i in 0 until view.childCount) if (shows(view.getChildAt(i), text)) return true
        return false
    }
}

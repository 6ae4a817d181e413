/*
 * Logs a shop in against a mock server, then waits for MainActivity to show the VAT notice dialog.
 * It opens the rules popup from the notice's policy link and checks that the popup shows real
 * content and closes on confirm. It then checks that the read-policy flag stays false until the
 * notice's OK and is true afterwards. Each click is followed by idling the main looper, so the
 * dialog transactions it starts are committed before the next check.
 */
package vn.obtenia.ghtk_pro.Screen.promotion

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.bradenex.id.AuthenConstants
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vn.obtenia.ghtk_pro.Fragments.shopinfov2.vat.VatPolicyDialogFragment
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.StartScreens
import vn.obtenia.ghtk_pro.activities.MainActivity

/**
 * The VAT notice that the main screen shows after a log-in: its policy link opens the VAT rules popup, and its OK
 * stores that the shop has read the policy.
 */
@RunWith(RobolectricTestRunner::class)
class ConfirmRuleVATPopupTest {
    private val server = MockWebServer()
    private val screens = StartScreens()

    @Before
    fun setUp() {
        // Only the log-in calls are answered; any other request gets a 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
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
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        // Clears stored accounts so the launcher shows the login screen that logIn drives.
        SharedPref.removeAllShopAccount()
    }

    @After
    fun tearDown() {
        // Cleanup still clears the property and stops the server if closing an activity throws.
        try {
            screens.close()
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun theNoticeAfterLogInShowsTheVatRulesAndItsOkStoresThatThePolicyIsRead() {
        screens.launch()
        screens.logIn("0912345678", "Matkhau@123")
        assertTrue(screens.waitUntil { screens.opened(MainActivity::class.java) != null })
        val main = screens.opened(MainActivity::class.java)!!
        var notice: VatPolicyDialogFragment? = null
        // Each poll keeps only a notice whose dialog is showing. describe() is the failure
        // message, so a timeout prints what the screen showed instead.
        assertTrue(screens.describe(), screens.waitUntil {
            notice = screens.fragments(main.supportFragmentManager).filterIsInstance<VatPolicyDialogFragment>()
                .firstOrNull { it.dialog?.isShowing == true }
            notice != null
        })

        notice!!.requireView().findViewById<View>(R.id.tvPolicy).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val rules = screens.fragments(main.supportFragmentManager).filterIsInstance<ConfirmRuleVATPopup>().single()
        assertTrue(rules.dialog!!.isShowing)
        val content = rules.requireView().findViewById<TextView>(R.id.textContent).text.toString()
        // The text must be neither blank nor the literal "textContent", and is printed on failure.
        assertTrue(content, content.isNotBlank() && content != "textContent")
        rules.requireView().findViewById<View>(R.id.buttonConfirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming removes the popup's fragment.
        assertFalse(rules.isAdded)

        // Checked before OK, so the flag is shown to come from OK and not from the link or the
        // popup's confirm.
        assertFalse(SharedPref.getVatStatusConfig(main).isReadPolicy)
        notice!!.requireView().findViewById<View>(R.id.btnOk).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Read through the application context, so the check covers the stored value rather than
        // anything held by the activity.
        assertTrue(SharedPref.getVatStatusConfig(RuntimeEnvironment.getApplication()).isReadPolicy)
        assertFalse(notice!!.isAdded)
    }
}

/*
 * Drives the app from launch and login against a MockWebServer, opens ShopFrameActivity with
 * action type 8, clicks sample C, saves, and polls the shop database until a label row appears.
 * The dispatcher answers only auth check, login and shop info, matched by path suffix, and returns
 * 404 for every other path. StartScreens launches the app, logs in and waits for screens. tearDown
 * closes it before the server URL property is cleared and the server is shut down.
 */
package vn.obtenia.ghtk_pro.Fragments.ShopConfig

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bradenex.id.AuthenConstants
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import vn.obtenia.ghtk_pro.DB.ShopRepository
import vn.obtenia.ghtk_pro.Objects.Label
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.StartScreens
import vn.obtenia.ghtk_pro.activities.MainActivity
import vn.obtenia.ghtk_pro.activities.ShopFrameActivity
import java.util.concurrent.Executors

/**
 * Label templates: a shop logged in through the program's start opens the label settings (ShopFrameActivity with action
 * type 8, as the role dialog's "label" button opens it), picks template C and saves it; the shop's database then holds
 * that template, the one the network printer draws its labels with.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LabelConfigFragmentTest {
    private val server = MockWebServer()
    private val screens = StartScreens()

    @Before
    fun setUp() {
        // The query string is stripped before matching, so "/auth/check?x=1" still matches. Shop
        // id "77", sent by login and by shop info, is the value the stored label's shopId is
        // checked against.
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
        // Removes every saved shop account so that the login below starts with no stored account.
        SharedPref.removeAllShopAccount()
    }

    @After
    fun tearDown() {
        // The finally block clears the property and shuts down the server even when closing the
        // screens throws.
        try {
            screens.close()
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun templateCChosenAndSavedInTheLabelSettingsIsStoredForTheShop() {
        val app = RuntimeEnvironment.getApplication()
        screens.launch()
        screens.logIn("0912345678", "Matkhau@123")
        assertTrue(screens.waitUntil { screens.opened(MainActivity::class.java) != null })

        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
        // context, not from an activity.
        app.startActivity(Intent(app, ShopFrameActivity::class.java).putExtra("actionType", 8)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        assertTrue(screens.waitUntil { screens.current is ShopFrameActivity })
        val frame = screens.current as FragmentActivity
        // single() fails if the frame holds no LabelConfigFragment or holds more than one.
        val settings = screens.fragments(frame.supportFragmentManager).filterIsInstance<LabelConfigFragment>().single()
        val root = settings.requireView()
        val save = root.findViewById<View>(R.id.fragment_label_config_btn_save)

        root.findViewById<View>(R.id.fragment_label_config_ll_sampleC).performClick()
        // The condition never holds, so this only lets the full 500 given to waitUntil pass,
        // giving the click's posted work time to run before the save button is checked.
        screens.waitUntil(500) { false }
        // Save is enabled once a sample is chosen and, as the next assertion checks, disabled as
        // soon as it is clicked.
        assertTrue(save.isEnabled)
        save.performClick()
        assertFalse(save.isEnabled)

        var stored: List<Label> = emptyList()
        assertTrue(screens.waitUntil {
            // Each poll reads every label on a fresh single-thread executor and blocks on get().
            // The repository gets an executor of its own, and the poll ends once the list is not
            // empty.
            stored = Executors.newSingleThreadExecutor().submit<List<Label>> {
                ShopRepository(app, Executors.newSingleThreadExecutor()).allLabelList
            }.get()
            stored.isNotEmpty()
        })
        assertEquals(1, stored.size)
        // Sample C is checked as stored with labelType 3, for shop "77" from the login response.
        assertEquals(3, stored.single().labelType)
        assertEquals("77", stored.single().shopId)
    }
}

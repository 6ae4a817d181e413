/*
 * Opens the confirmation screen for bill 9 against a MockWebServer whose only queued answer has
 * success false and a message. The test waits for an AlertDialog and checks that it shows that
 * message. It also checks that the request asked for the products of bill 9 by id in its path.
 * tearDown clears the server URL property and shuts down the server.
 */
package com.bradenex.product.ui.importproduct.action

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bradenex.base.ContainerActivity
import com.bradenex.id.AuthenConstants
import gchat.ghtk.gservice.GchatApplicationContext
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The products of a bill to confirm come from the server. */
@RunWith(RobolectricTestRunner::class)
class ImportActionPresenterTest {
    private val server = MockWebServer()

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun aBillTheServerRefusesShowsItsMessage() {
        // The response is queued before start, so the first call, the product request for bill 9,
        // gets the failure. The dialog must show its message word for word.
        server.enqueue(MockResponse().setBody("""{"success":false,"message":"Phiếu không tồn tại"}"""))
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        GchatApplicationContext.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        ImportActionPresenter(activity).setBillId(9).pushView()

        var message: CharSequence? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (message == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Each pass takes the newest AlertDialog that is still showing and reads its standard
            // message view. The result stays null until such a dialog exists, which keeps the loop
            // going for up to ten seconds.
            message = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing }
                ?.findViewById<TextView>(android.R.id.message)?.text
        }

        // encodedPath leaves out any query string, so the check holds whatever parameters the call
        // adds.
        assertTrue(server.takeRequest().requestUrl!!.encodedPath.endsWith("warehouses/bills/products/9"))
        assertEquals("Phiếu không tồn tại", message.toString())
    }
}

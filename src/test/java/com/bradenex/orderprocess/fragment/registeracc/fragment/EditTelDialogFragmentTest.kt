/*
 * Tests the register screen's phone dialog against a local MockWebServer that the server-URL
 * system property points at. setUp also initialises GchatApplicationContext and gives the active
 * network internet capability. The test prefills the dialog from a Shop and types a new number. It
 * presses save and polls the main looper until the callback reports the number. Then it inspects
 * the single form request the server received.
 */
package com.bradenex.orderprocess.fragment.registeracc.fragment

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.fragment.registeracc.model.Shop
import gchat.ghtk.gservice.GchatApplicationContext
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.URLDecoder
import java.util.concurrent.TimeUnit

/** The register screen's phone dialog sends the new number to the set server and hands it back once the server agrees. */
@RunWith(RobolectricTestRunner::class)
class EditTelDialogFragmentTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun savedNumberGoesToTheServerAndBackToTheCaller() {
        server.enqueue(MockResponse().setBody("""{"success":true,"message":"Đã cập nhật"}"""))
        // Each of these three fields is checked later: code as Shop[id], tel as the prefilled
        // text, and shop_token_register as cipher.
        val shop = Shop().apply { code = "S42"; tel = "0900000001"; shop_token_register = "tok" }
        var saved: Any? = null
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = EditTelDialogFragment.instance(shop)
        // Only callback code 1 stores the data. Any other code leaves saved null, and the loop
        // below then runs until its 10 s deadline.
        dialog.setCallBackListener { code, data -> if (code == 1) saved = data }

        dialog.show(activity.supportFragmentManager, "tel")
        shadowOf(Looper.getMainLooper()).idle()
        val edit = dialog.view!!.findViewById<EditText>(R.id.fragment_dialog_edit_tel_edt_tel)!!
        assertEquals("0900000001", edit.text.toString())
        // The spaces are deliberate: both the callback value and Shop[tel] are expected without
        // them.
        edit.setText(" 0912345678 ")
        dialog.view!!.findViewById<android.view.View>(R.id.fragment_dialog_edit_tel_btn_save)!!.performClick()
        val deadline = System.currentTimeMillis() + 10_000
        // Idles the main looper and sleeps 20 ms per turn until the callback fires or 10 s pass.
        // If time runs out, the assertion after the loop reports the failure.
        while (saved == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals("0912345678", saved)
        val request = server.takeRequest(1, TimeUnit.SECONDS)!!
        assertTrue(request.path!!.endsWith("/khach-hang/update-profile"))
        // The body is URL-encoded, so it is decoded before the search; the brackets in Shop[id]
        // would otherwise appear as %5B and %5D.
        val body = URLDecoder.decode(request.body.readUtf8(), "UTF-8")
        // The decoded body is the assertion message, so a failure prints what was actually sent.
        assertTrue(body, body.contains("Shop[id]=S42") && body.contains("Shop[tel]=0912345678") && body.contains("cipher=tok"))
    }
}

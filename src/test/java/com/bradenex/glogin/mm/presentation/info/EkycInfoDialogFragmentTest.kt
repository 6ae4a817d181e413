/*
 * Drives the eKYC info dialog against a MockWebServer whose dispatcher records every request and
 * answers only the profile show and confirm calls. The test launches the log-in activity, shows
 * the dialog, and waits until the show answer fills the fields. It then reads the name, the id and
 * the child verify screen's arguments, edits the name, taps the condition and save, and checks the
 * confirm body. The server URL goes in through a system property that is set before the launch and
 * cleared in tearDown. The connectivity shadow is made to report internet before the dialog asks
 * for the profile.
 */
package com.bradenex.glogin.mm.presentation.info

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.EditText
import com.bradenex.glogin.GloginHost
import com.bradenex.glogin.GloginHost.idle
import com.bradenex.glogin.R
import com.bradenex.glogin.mm.domain.usecase.*
import com.bradenex.glogin.mm.presentation.ekyc.EkycVerifyFragment
import com.bradenex.id.AuthenConstants
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The shop's eKYC profile: the dialog shows what the server holds (the card's data, the pictures in the
 * verify screen inside it), and the data the shop corrects is sent back to confirm the profile.
 */
@RunWith(RobolectricTestRunner::class)
class EkycInfoDialogFragmentTest {
    private val server = MockWebServer()
    private val bodies = CopyOnWriteArrayList<Pair<String, String>>() // the server adds from its own thread while the test reads
    /**
     * card_data fills the edit fields, card_images gives the front (image_order 1) and the back
     * (image_order 2), and face_data gives the selfie; the confirm body must later echo ekyc_id
     * E42.
     */
    private val profile = """{"success":true,"data":{"ekyc_id":"E42","status":"not_confirm","force_update_ekyc":0,
        "card_data":{"name":"NGUYEN VAN A","id":"001099000123","dob":"01/01/1990","gender":"nam","nationality":"Việt Nam",
        "address":"Hà Nội","source":"Cục CS","date":"01/01/2021","expired_date":"01/01/2031"},
        "card_images":[{"url":"https://img.example/front.jpg","image_order":1},{"url":"https://img.example/back.jpg","image_order":2}],
        "face_data":[{"type":"selfie","images":[{"image_url":"https://img.example/selfie.jpg"}]}]}}"""

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun theProfileIsShownAndTheCorrectedDataConfirmed() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Path and body are kept as one pair so that a later check can pick out the
                // confirm call by its path and read what it sent.
                bodies += request.path!! to request.body.readUtf8()
                return when {
                    // The show call is matched with contains, so a query string after the path
                    // still matches; confirm is matched with endsWith.
                    request.path!!.contains("shop/profiles/show") -> MockResponse().setBody(profile)
                    request.path!!.endsWith("shop/profiles/confirm") -> MockResponse().setBody("""{"success":true,"message":"ok"}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        // Set after start, because server.url needs the port the server has bound; it must be set
        // before the activity launches so the screens' calls reach this server.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!   // the profile calls ask whether the phone is online
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })

        val host = GloginHost.launch().get()
        val dialog = EkycInfoDialogFragment.newInstance()
        dialog.show(host.supportFragmentManager, "ekyc")
        fun text(id: Int) = dialog.requireView().findViewById<EditText>(id)!!
        // Both conditions are needed: the dialog can be resumed while the name is still empty,
        // because the show answer comes back on another thread.
        idle { dialog.isResumed && text(R.id.edtName).text.toString().isNotEmpty() }

        assertEquals("NGUYEN VAN A", text(R.id.edtName).text.toString())
        assertEquals("001099000123", text(R.id.edtNumber).text.toString())
        // single() fails if the dialog holds no verify screen or more than one.
        val verify = dialog.childFragmentManager.fragments.filterIsInstance<EkycVerifyFragment>().single()
        assertEquals("https://img.example/selfie.jpg", verify.requireArguments().getString(EkycVerifyFragment.EXTRA_SELFIE))
        // BACK_CARD gets the image whose image_order is 2.
        assertEquals("https://img.example/back.jpg", verify.requireArguments().getString(EkycVerifyFragment.BACK_CARD))

        text(R.id.edtName).setText("NGUYỄN VĂN A")
        // The condition is tapped before save, so the save path is exercised with it ticked.
        dialog.requireView().findViewById<View>(R.id.imv_condition)!!.performClick()
        dialog.requireView().findViewById<View>(R.id.tv_save_info)!!.performClick()
        idle { bodies.any { it.first.endsWith("shop/profiles/confirm") } }

        // single() also checks that save sent exactly one confirm request.
        val sent = bodies.single { it.first.endsWith("shop/profiles/confirm") }.second
        // The body is the assertion message, so a failure prints it; the name must carry the
        // edited diacritics, and the id must be the server's unchanged value.
        assertTrue(sent, sent.contains("\"ekyc_id\":\"E42\"") && sent.contains("\"name\":\"NGUYỄN VĂN A\"") && sent.contains("\"id\":\"001099000123\""))
    }
}

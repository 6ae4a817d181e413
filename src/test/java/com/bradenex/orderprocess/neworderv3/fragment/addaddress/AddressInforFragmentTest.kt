/*
 * Runs the address bottom sheet inside a Robolectric activity against a local MockWebServer. The
 * server's dispatcher records each request body by path and answers with success only for the
 * pick-address update of id 77. setUp points the app at the server through a system property,
 * reports the active network as having internet, and builds the host activity; tearDown undoes
 * these steps in reverse order. The test edits the first address line, clicks confirm, and spins
 * the main looper until the callback hands a Customer back. It then checks both the returned
 * address and the form body that was sent.
 */
package com.bradenex.orderprocess.neworderv3.fragment.addaddress

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.`object`.Customer
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap

/** The address sheet saves the edited pick address and hands it back to its opener. */
@RunWith(RobolectricTestRunner::class)
class AddressInforFragmentTest {
    private val server = MockWebServer()
    /**
     * The dispatcher writes on the server's thread while the test reads on its own, hence a
     * concurrent map; a later request to the same path overwrites the earlier body.
     */
    private val bodies = ConcurrentHashMap<String, String>()
    private lateinit var controller: ActivityController<AppCompatActivity>

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Dropping the query string keeps the key equal to the bare path, so the endsWith
                // lookups below match.
                val path = request.path.orEmpty().substringBefore('?')
                bodies[path] = request.body.readUtf8()
                // Every other path gets success false, so only the update of customer 77 can
                // succeed.
                return MockResponse().setBody(
                    if (path.endsWith("pick-address/update/77")) """{"success":true,"message":"Đã cập nhật"}""" else """{"success":false}"""
                )
            }
        }
        server.start()
        // tearDown clears this property so later tests do not inherit the server address.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Gives the active network the internet capability in the connectivity shadow.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun editedPickAddressIsSavedAndHandedBack() {
        val customer = Customer().apply {
            id = "77"; prv_id = "1"; prv = "Hà Nội"; dsc_id = "12"; dsc = "Cầu Giấy"
            wrd_id = "123"; wrd = "Dịch Vọng"; hml_id = "5"; hml = "Tổ 5"; add = "12 Trần Thái Tông"
        }
        var handedBack: Customer? = null
        val sheet = AddressInforFragment.newInstance(AddressInforFragment.TYPE_PICK_ADDRESS, customer) { handedBack = it }
        sheet.show(controller.get().supportFragmentManager, "address")
        // Runs the pending show transaction so the sheet's binding exists before it is touched.
        shadowOf(Looper.getMainLooper()).idle()

        sheet.dataBinding.etPickFirstAddress.setText("14 Trần Thái Tông")
        shadowOf(Looper.getMainLooper()).idle()
        sheet.dataBinding.tvConfirm.performClick()
        // The HTTP exchange runs over a real socket and takes wall-clock time. The loop therefore
        // alternates idling the paused main looper with short sleeps until the callback fires or
        // 10 000 ms pass.
        val deadline = System.currentTimeMillis() + 10_000
        while (handedBack == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals("14 Trần Thái Tông", handedBack!!.add)
        // single fails unless exactly one recorded path ends with the update path. The body is
        // form-encoded, so it is decoded before the text comparison.
        val sent = URLDecoder.decode(bodies.entries.single { it.key.endsWith("pick-address/update/77") }.value, "UTF-8")
        // The first argument prints the whole body on failure. The expected text shows the edited
        // line sent together with the customer's unchanged district 12 and ward 123.
        assertTrue(sent, sent.contains("first_address=14 Trần Thái Tông&district_id=12&ward_id=123"))
    }
}

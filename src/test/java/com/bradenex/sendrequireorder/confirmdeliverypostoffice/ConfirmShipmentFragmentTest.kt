/*
 * Hosts ConfirmShipmentFragment in a ContainerActivity and walks through its two pickers against a
 * MockWebServer that answers only the near-offices lookup and records every request path. The test
 * taps the post-office row and waits until SelectPostOfficeFragment has a view. It picks the
 * second office and confirms, then opens SelectDateTimeFragment and confirms its initial time,
 * checking the form's text after each step. setUp opens PlainSecretStore and saves a current
 * account before the fragment exists; tearDown destroys the activity first and then closes the
 * store, clears the property and stops the server.
 */
package com.bradenex.sendrequireorder.confirmdeliverypostoffice

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.id.AuthenConstants
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.confirmdeliverypostoffice.selectdatetime.SelectDateTimeFragment
import com.bradenex.sendrequireorder.confirmdeliverypostoffice.selectpostoffice.SelectPostOfficeFragment
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.shopwallet.ui.activity.ContainerActivity
import gchat.ghtk.gservice.pref.PlainSecretStore
import gchat.ghtk.gservice.pref.SharedPrefGChat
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Confirming that an order was handed over at a post office (the action list's "Xác nhận gửi hàng tại bưu cục"): the post office and the time are chosen.
 * The post-office sheet is the screen's height less 400 px: a phone-sized screen, since Robolectric's default (470 px) leaves its list no room.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ConfirmShipmentFragmentTest {
    private val server = MockWebServer()
    /**
     * A copy-on-write list, since the dispatcher adds to it on MockWebServer's threads while the
     * test thread reads it.
     */
    private val paths = CopyOnWriteArrayList<String>()
    /**
     * Stays null until the test builds the activity, so the ?. calls in tearDown skip the
     * lifecycle steps if the test failed before that.
     */
    private var host: ActivityController<ContainerActivity>? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Every request is recorded, matched or not, so paths.single() below also shows
                // that exactly one request reached the server.
                paths.add(request.path!!)
                // Matches on the raw path including its query, so province or district values
                // don't change the answer; the second office returned is Bưu cục Láng.
                return if (request.path!!.contains("api/v1/address/get-near-offices")) MockResponse().setBody(
                    """{"success":true,"data":[{"id":"31","name":"Bưu cục Cầu Giấy","content":"5 Xuân Thủy","distance":1.2},
                       {"id":"32","name":"Bưu cục Láng","content":"9 Láng","distance":2.5}]}""")
                else MockResponse().setResponseCode(404)
            }
        }
        PlainSecretStore.open(RuntimeEnvironment.getApplication())
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The saved account's shop has id 77, the same as the order's shopId below.
        SharedPrefGChat.saveAccCurrent("""{"shop":{"id":"77","name":"Shop A","g_code":"S77"}}""")
    }

    @After
    fun tearDown() {
        // The finally block still closes the store, clears the property and stops the server if
        // the activity's teardown throws.
        try {
            host?.pause()?.stop()?.destroy()
        } finally {
            PlainSecretStore.close(RuntimeEnvironment.getApplication())
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    /** The post offices near the pick address are listed; the one tapped and the time confirmed show on the form. */
    @Test
    fun thePostOfficeAndTimeOfTheHandOverAreChosen() {
        // The order's pick province 126 must come back as provinceId=126 in the near-offices
        // request.
        val order = PackageModel(id = "88", order = "S1.A1.77", alias = "S1.A1.77", shopId = "S77", pickProvinceId = "126", pickDistrictId = "1")
        host = Robolectric.buildActivity(ContainerActivity::class.java).setup()
        val activity = host!!.get()
        val fragment = ConfirmShipmentFragment.newInstance(order) {}
        // commitNow adds the fragment synchronously, so requireView() on the next line already has
        // a view.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()

        view.findViewById<View>(R.id.ll_post).performClick()
        // The picker opens through a transaction and loads its list in the background; waitFor
        // drives the looper until the picker has a view.
        val picker = waitFor(activity) { it.supportFragmentManager.fragments.filterIsInstance<SelectPostOfficeFragment>().firstOrNull() }
        val list = picker.requireView().findViewById<RecyclerView>(R.id.listView)
        assertTrue(paths.single(), paths.single().contains("provinceId=126"))
        // Both offices are bound as children, which depends on the screen height set in the
        // class's @Config.
        assertEquals(2, list.childCount)
        // Taps the info area of the second row; confirming then hands Bưu cục Láng back to the
        // form.
        list.getChildAt(1).findViewById<View>(R.id.ll_post_office_info).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        picker.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Bưu cục Láng", view.findViewById<TextView>(R.id.tv_post_office).text.toString())

        // the time picker opens on the form's time; its confirmation writes the date and time back as the request reads them
        val formTime = view.findViewById<TextView>(R.id.tv_time).text.toString()
        view.findViewById<View>(R.id.ll_time).performClick()
        val time = waitFor(activity) { it.supportFragmentManager.fragments.filterIsInstance<SelectDateTimeFragment>().firstOrNull() }
        time.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chosen = view.findViewById<TextView>(R.id.tv_time).text.toString()
        // The text must be two digits, two digits and a four-digit year, then hours and minutes;
        // confirming without a change writes back exactly what the form showed before.
        assertTrue(chosen, Regex("\\d\\d-\\d\\d-\\d{4} \\d\\d:\\d\\d").matches(chosen))
        assertEquals(formTime, chosen)
    }

    /**
     * Polls find until it returns a non-null value that also has a view if it is a Fragment,
     * draining the main looper and sleeping 20 ms between tries for up to 10 s. A result that
     * isn't a Fragment is accepted as soon as it is non-null. If nothing is found by the deadline,
     * the !! throws NullPointerException; a fragment found without a view is returned as it is.
     */
    private fun <T> waitFor(activity: FragmentActivity, find: (FragmentActivity) -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        var found = find(activity)
        while ((found == null || (found as? androidx.fragment.app.Fragment)?.view == null) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep lets work on other threads, such as the network call, progress between
            // looper drains.
            Thread.sleep(20)
            found = find(activity)
        }
        return found!!
    }
}

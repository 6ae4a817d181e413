/*
 * Tests OrderReviewFragment inside a ContainerActivity, backed by a MockWebServer that answers
 * only cause lookups and records each lookup's decoded path. A lookup with group=parent_causes
 * gets two causes (301 and 307), and any other lookup gets one sub-cause (401). Each test attaches
 * the fragment and pumps the main looper until the good side shows its rows. It then clicks the
 * first row and checks the rows that follow and the sub-cause request's query. setUp starts the
 * server before reading its URL and fakes an internet connection, and tearDown destroys the
 * activity before releasing the store, the property and the server.
 */
package com.bradenex.sendrequireorder.orderreview

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.id.AuthenConstants
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.model.ActionRequestModel
import com.bradenex.sendrequireorder.model.ActionRequestType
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

/** Reviewing an order (the action list's "Chấm"): the good side lists the review causes, and a cause picked opens its sub-causes. */
@RunWith(RobolectricTestRunner::class)
class OrderReviewFragmentTest {
    /**
     * One server per test instance; JUnit builds a new instance for each test, so each test gets
     * its own port and dispatcher.
     */
    private val server = MockWebServer()
    /**
     * The dispatcher writes from MockWebServer's thread while the test reads from its own, so a
     * copy-on-write list is used.
     */
    private val causes = CopyOnWriteArrayList<String>()
    /**
     * Stays null until a test builds the activity, so tearDown skips the lifecycle calls if a test
     * failed before that.
     */
    private var host: ActivityController<ContainerActivity>? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Decoded first so that "group=parent_causes" and the "id=301" style checks match
                // even when the client percent-encodes the query.
                val path = URLDecoder.decode(request.path!!, "UTF-8")
                // Any other call gets a 404 and is not recorded, so causes holds only cause
                // lookups.
                if (!path.contains("khach-hang/causes/getCause")) return MockResponse().setResponseCode(404)
                causes.add(path)
                // Example: the first load (group=parent_causes) gets "Giao nhanh" (301) and "Khác"
                // (307), and a pick of 301 sends a lookup without that group and gets "Nhân viên
                // thân thiện" (401, apply true).
                return MockResponse().setBody(if (path.contains("group=parent_causes"))
                    """{"success":true,"data":[{"Cause":{"id":"301","name":"Giao nhanh"}},{"Cause":{"id":"307","name":"Khác"}}]}"""
                else """{"success":true,"data":[{"Cause":{"id":"401","name":"Nhân viên thân thiện","apply":true}}]}""")
            }
        }
        // Opened here and closed in tearDown's finally block, so every test starts with an open
        // store.
        PlainSecretStore.open(RuntimeEnvironment.getApplication())
        server.start()
        // url("/") gives the base address with the server's random port; tearDown clears the
        // property so it does not carry into later tests.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        // Robolectric's connectivity shadow reports the active network as having internet, so any
        // connectivity check in the code under test passes.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The saved shop has g_code S77, the same value as the order's shopId below.
        SharedPrefGChat.saveAccCurrent("""{"shop":{"id":"77","name":"Shop A","g_code":"S77"}}""")
    }

    @After
    fun tearDown() {
        // The finally block runs even if tearing down the activity throws, so the store, property
        // and server are always released.
        try {
            host?.pause()?.stop()?.destroy()
        } finally {
            PlainSecretStore.close(RuntimeEnvironment.getApplication())
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun theGoodSideListsItsCausesAndAPickedCauseOpensItsSubCauses() {
        // The alias S1.A1.77 is checked later in the sub-cause request.
        val order = PackageModel(id = "88", order = "S1.A1.77", alias = "S1.A1.77", shopId = "S77")
        host = Robolectric.buildActivity(ContainerActivity::class.java).setup()
        val activity = host!!.get()
        val fragment = OrderReviewFragment.newInstance(ActionRequestModel(ActionRequestType.TYPE_RATE_BC), order,
            OrderReviewFragment.Companion.TYPE_RATE.ORDER) {}
        // commitNow attaches the fragment at once, so requireView works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val good = fragment.requireView().findViewById<android.view.ViewGroup>(R.id.viewGood)
        val bad = fragment.requireView().findViewById<android.view.ViewGroup>(R.id.viewBad)
        // waitUntil returns quietly on timeout, so the assertion after it is what fails; the
        // parent response carries two causes, but the good side must show only "Giao nhanh".
        waitUntil { rows(good) == listOf("Giao nhanh") }
        assertEquals(listOf("Giao nhanh"), rows(good))
        // the complaint side (hidden) keeps every cause
        waitUntil { bad.findViewById<RecyclerView>(R.id.listAction)?.adapter?.itemCount == 2 }
        // Counted through the adapter rather than rows(), which sees only children that have been
        // laid out.
        assertEquals(2, bad.findViewById<RecyclerView>(R.id.listAction).adapter!!.itemCount)

        // Clicking the first attached row picks cause 301.
        good.findViewById<RecyclerView>(R.id.listAction).getChildAt(0).performClick()
        // Two rows mean the sub-cause has been inserted below the picked cause.
        waitUntil { rows(good).size == 2 }
        assertEquals(listOf("Giao nhanh", "Nhân viên thân thiện"), rows(good))
        // single() fails on zero or several non-parent lookups, so one pick must send exactly one
        // sub-cause request.
        val sub = causes.single { !it.contains("group=parent_causes") }
        for (field in listOf("id=301", "rate=5", "alias=S1.A1.77")) assertTrue("$field in $sub", sub.contains(field))
    }

    @Test
    fun aCausePickedAgainShowsItsSubCauseOnce() {
        val order = PackageModel(id = "88", order = "S1.A1.77", alias = "S1.A1.77", shopId = "S77")
        host = Robolectric.buildActivity(ContainerActivity::class.java).setup()
        val fragment = OrderReviewFragment.newInstance(ActionRequestModel(ActionRequestType.TYPE_RATE_BC), order,
            OrderReviewFragment.Companion.TYPE_RATE.ORDER) {}
        host!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val good = fragment.requireView().findViewById<android.view.ViewGroup>(R.id.viewGood)
        waitUntil { rows(good) == listOf("Giao nhanh") }
        // First pick of 301 opens its one sub-cause.
        good.findViewById<RecyclerView>(R.id.listAction).getChildAt(0).performClick()
        waitUntil { rows(good).size == 2 }
        // picked again: unpicked first, back to the causes, then picked once more
        good.findViewById<RecyclerView>(R.id.listAction).getChildAt(0).performClick()
        // The second click on the same cause must remove the sub-cause row again.
        waitUntil { rows(good) == listOf("Giao nhanh") }
        assertEquals(listOf("Giao nhanh"), rows(good))
        good.findViewById<RecyclerView>(R.id.listAction).getChildAt(0).performClick()
        // With a correct fragment this wait runs its full 10 seconds, which gives a duplicated
        // sub-cause row time to appear before the exact check below.
        waitUntil { rows(good).size > 2 }
        assertEquals(listOf("Giao nhanh", "Nhân viên thân thiện"), rows(good))
    }

    /**
     * Reads the title of each attached row, trying tvTitle and then txt_content, because rows on a
     * side can use either layout; a side without listAction yields an empty list.
     */
    private fun rows(side: android.view.ViewGroup): List<String> {
        val list = side.findViewById<RecyclerView>(R.id.listAction) ?: return emptyList()
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            (row.findViewById<TextView>(R.id.tvTitle) ?: row.findViewById(R.id.txt_content)).text.toString()
        }
    }

    /**
     * Each pass runs the main looper's queued work, then sleeps 20 ms so that server replies on
     * other threads can arrive; after 10 seconds it gives up without failing.
     */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}

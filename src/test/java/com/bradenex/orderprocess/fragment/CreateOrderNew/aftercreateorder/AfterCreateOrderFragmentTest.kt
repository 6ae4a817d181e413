/*
 * Opens AfterCreateOrderFragment for one created order against a MockWebServer that logs every
 * request path. It waits for the order's row to appear, taps it, and checks that
 * NewDetailOrderFragment opens and asks for the package detail. paths is filled on the server's
 * thread and read by polling loops on the test thread. setUp fakes network capabilities so the
 * active network reports internet access.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.aftercreateorder

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderFragment
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertNotNull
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
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** After creating, the screen loads the created order by its id, lists it and opens its detail on a tap. */
@RunWith(RobolectricTestRunner::class)
class AfterCreateOrderFragmentTest {
    private val server = MockWebServer()
    /**
     * A CopyOnWriteArrayList, because the dispatcher adds to it from the server's thread while the
     * test iterates over it.
     */
    private val paths = CopyOnWriteArrayList<String>()
    private lateinit var controller: ActivityController<AppCompatActivity>

    @Before
    fun setUp() {
        val pkg = """{"id":"55","order":"S1.A1.123","alias":"A1","customer_fullname":"Nguyen Van A",
            "customer_tel":"0912345678","customer_province":"Hà Nội","package_status_id":3,"package_status_id_text":"Đã lấy hàng"}"""
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
                paths.add(path)
                return MockResponse().setBody(
                    if (path.contains("reports/packageDetail") && path.contains("id=55")
                        || path.contains("api/v1/package/package-detail")) """{"success":true,"data":{"Package":$pkg,"PickLog":[]}}"""
                    else """{"success":true}"""
                )
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        try {
            // try/finally ensures the property is cleared and the server stopped even if tearing
            // down the activity throws.
            controller.pause().stop().destroy()
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun createdOrderIsListedAndOpensItsDetail() {
        // Order code and id are passed as parallel lists; the id 55 is what the dispatcher matches
        // in the packageDetail request.
        val fragment = AfterCreateOrderFragment.newInstance(arrayListOf("S1.A1.123"), arrayListOf("55"),
            object : AfterCreateOrderFragment.Callback {
                override fun onCreateOrder() {}
                override fun onFinnish() {}
            })
        fragment.show(controller.get().supportFragmentManager, "after")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        var row: TextView? = null
        val deadline = System.currentTimeMillis() + 10_000
        // The row appears only after the response is handled, so the decor view is searched again
        // on each pass for up to 10 seconds.
        while (row == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            row = find(fragment.dialog!!.window!!.decorView, "ĐH S1.A1.123")
            if (row == null) Thread.sleep(20)
        }

        assertNotNull(row)
        assertNotNull(find(fragment.dialog!!.window!!.decorView, "Nguyen Van A"))
        var item: View = row!!
        // Climbs from the matched text up to the view that is a direct child of the RecyclerView,
        // the row's item view, and taps that.
        while (item.parent !is RecyclerView) item = item.parent as View
        item.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(controller.get().supportFragmentManager.fragments.any { it is NewDetailOrderFragment })
        val detailDeadline = System.currentTimeMillis() + 10_000
        // The detail request goes out after the fragment opens, so the test waits up to 10 seconds
        // for its path to be logged.
        while (paths.none { it.contains("api/v1/package/package-detail") } && System.currentTimeMillis() < detailDeadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // alias=A1 matches the alias field of the package the server returned.
        assertTrue(paths.any { it.contains("api/v1/package/package-detail") && it.contains("alias=A1") })
    }

    private fun find(view: View, text: String): TextView? {
        // Depth-first search that returns the first TextView whose text contains the given string,
        // or null if none does.
        if (view is TextView && view.text.toString().contains(text)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}

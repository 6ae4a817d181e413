/*
 * Opens the support rating screen through its presenter inside a container activity, with a mock
 * web server standing in for the chat server. It checks the two loading requests, the staff and
 * reason lists they fill, and the form posted on confirm. setUp drops the cached Retrofit client,
 * points the server URL property at the mock server, initialises the application context and gives
 * the active network internet capability; tearDown destroys the activity, clears the property and
 * stops the server. The three responses are queued in the order the screen asks for them: staff,
 * rating options, then the review's reply.
 */
package com.example.gchat.internalchat.ratecskh

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.base.ContainerActivity
import com.example.gchat.R
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import gchat.ghtk.gservice.service.v2.ServerSetting
import java.net.URLDecoder
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import java.util.concurrent.TimeUnit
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

/** Rating a support chat: the shop's support staff and the rating reasons show, and the staff and reason picked go to the review with the note. */
@RunWith(RobolectricTestRunner::class)
class RateCskhPresenterTest {
    private val server = MockWebServer()
    /**
     * Built in setUp only after the server URL property is set.
     */
    private lateinit var controller: ActivityController<ContainerActivity>

    @Before
    fun setUp() {
        // The Retrofit client is kept across tests, so it is dropped first; otherwise a client
        // built against an earlier test's server address would be reused.
        GChatsTokenServiceBuilder.clearRetrofit()
        server.start()
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // The active network is given the internet capability so code that checks connectivity
        // before a request sees a connection under Robolectric.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        controller = Robolectric.buildActivity(ContainerActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    private fun runUntil(condition: () -> Boolean) {
        // the main looper runs at least once: ButterKnife's clicks are enabled again only there
        shadowOf(Looper.getMainLooper()).idle()
        // Polls for up to ten seconds, idling the main looper every 20 ms so responses posted
        // there get delivered. On timeout it returns without failing, and the asserts that follow
        // report the problem.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Measures at 1080 wide and at most 2000 tall, then lays out at the measured height, so the
     * rows become child views reachable through getChildAt.
     */
    private fun RecyclerView.laidOut(): RecyclerView {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return this
    }

    @Test
    fun pickedStaffAndReasonAreSentWithTheNote() {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"users":[{"user_id":"u1","fullname":"Lan CSKH","channel_id":"ch9"}]}}"""))
        // The elements arrive out of order, r2 before r1, plus one negative element. Two reasons
        // are then expected with r1 first, so the list holds only the positive elements, sorted by
        // their order field.
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"options":[{"rates":[{"id":"positive","content":"Hài lòng"},{"id":"negative","content":"Không hài lòng"}],
            "elements":[{"id":"r2","type":"positive","order":2,"content":"Nhiệt tình"},{"id":"r1","type":"positive","order":1,"content":"Nhanh"},{"id":"r9","type":"negative","order":1,"content":"Chậm"}]}]}}"""))
        server.enqueue(MockResponse().setBody("""{"success":true,"data":"Cảm ơn bạn đã đánh giá"}"""))
        val activity = controller.get()

        // The channel id is set before pushView because it appears in the path of the first
        // request.
        RateCskhPresenter(activity).setChannelId("ch9").pushView()
        val root = { activity.supportFragmentManager.fragments.first().requireView() }
        // Waits until both loading requests have reached the server and the reason list holds its
        // two positive reasons.
        runUntil { server.requestCount == 2 && root().findViewById<RecyclerView>(R.id.rate_reason_rv)!!.adapter?.itemCount == 2 }
        // takeRequest hands requests back in arrival order, so this asserts staff is requested
        // before options.
        assertEquals("/api/v1/review/shop/ch9", server.takeRequest(10, TimeUnit.SECONDS)!!.path)
        assertEquals("/api/v1/review/options?review_type=shop_cs", server.takeRequest(10, TimeUnit.SECONDS)!!.path)

        val staff = root().findViewById<RecyclerView>(R.id.cskh_user_rv)!!.laidOut()
        assertEquals("Lan CSKH", staff.getChildAt(0).findViewById<TextView>(R.id.cskh_name_tv)!!.text.toString())
        val reasons = root().findViewById<RecyclerView>(R.id.rate_reason_rv)!!.laidOut()
        // One staff row and the first reason row are picked; the looper is then idled so the click
        // handling runs before the confirm view's state is read.
        staff.getChildAt(0).performClick()
        reasons.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = root().findViewById<View>(R.id.confirm_tv)!!
        assertTrue(confirm.isEnabled)
        root().findViewById<EditText>(R.id.note_edt)!!.setText("Tư vấn tốt")
        confirm.performClick()
        runUntil { server.requestCount == 3 }

        val sent = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("POST" to "/api/v1/review/shop/ch9", sent.method to sent.path)
        // The body is form-encoded, so it is URL-decoded before the fields are searched; contains
        // is used because the field order is not checked.
        val form = URLDecoder.decode(sent.body.readUtf8(), "UTF-8")
        // statement_id=r1 comes from the first reason row, the positive element with order 1.
        listOf("user_ids=u1", "rate_id=positive", "statement_id=r1", "comments=Tư vấn tốt").forEach { assertTrue(form, form.contains(it)) }
    }
}

/*
 * Runs DonationFragment in a bare AppCompatActivity under Robolectric against a local
 * MockWebServer and walks one donation from start to end. The amounts load, the second amount is
 * picked from a popup list, the confirm dialog is accepted, and the thank-you dialog is closed.
 * setUp must finish before any fragment is built: it points the server URL property at the local
 * server, resets the cached Retrofit, gives the active network internet and stores a signed-in
 * user. Every request is kept in bodies so that, once the UI flow ends, the test can check what
 * the form post carried and what the callback received.
 */
package com.bradenex.ghtk1001.ui.donationfragment

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.common.DialogConfirmDonateGhtkCare
import com.bradenex.id.AuthenConstants
import com.example.gchat.data.model.donate.LogDonate
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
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
import java.time.Duration

/** Donating to a post's donation: DonationFragment with DonationVM from the program's Koin (its application starts it). */
@RunWith(RobolectricTestRunner::class)
class DonationFragmentTest {
    private val server = MockWebServer()
    /**
     * Stays null until the test builds the activity, so tearDown's safe calls skip the lifecycle
     * steps when a test fails before that point.
     */
    private var host: ActivityController<AppCompatActivity>? = null
    /**
     * Holds pairs of "METHOD path" and request body. The dispatcher adds to it on the server's
     * thread and the test reads it on its own thread, so both lock on it.
     */
    private val bodies = mutableListOf<Pair<String, String>>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                // The body is read during dispatch so the pair keeps its text after the request is
                // done.
                synchronized(bodies) { bodies.add(request.method + " " + path to request.body.readUtf8()) }
                return when {
                    // The category list offers two amounts, ids 1 and 2. The donation POST answers
                    // with one log, id 11, for category 2, and any other request gets a bare
                    // success.
                    path.startsWith("/api/v3/donations/category") -> MockResponse().setBody(
                        """{"success":true,"data":[{"id":1,"name":"20.000đ","value":20000},{"id":2,"name":"50.000đ","value":50000}]}""")
                    request.method == "POST" && path == "/api/v3/donations" -> MockResponse().setBody(
                        """{"success":true,"data":[{"id":11,"comment":"Cố lên","anonymous":0,"category":{"id":2,"name":"50.000đ","value":50000},"author":{"id":"u1","fullname":"Lan"}}]}""")
                    else -> MockResponse().setBody("""{"success":true}""")
                }
            }
        }
        server.start()
        // Set before the Retrofit cache is cleared, so a client built after this point is built
        // while the local server's URL is in place.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        GChatsTokenServiceBuilder.clearRetrofit()
        val app = RuntimeEnvironment.getApplication()
        // Through Robolectric shadows, the active network gets NET_CAPABILITY_INTERNET, so a
        // connectivity check made through ConnectivityManager sees a connected network.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // the signed-in chat user, as gchat's login stores it
        SharedPrefGChat.saveCurrentUserInfor("""{"id":"u1","user_id":"u1","fullname":"Lan"}""")
    }

    @After
    fun tearDown() {
        // Walks the activity down its lifecycle in order, then clears the property so the URL does
        // not carry into other tests.
        host?.pause()?.stop()?.destroy()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Polls done for up to 10 seconds. Each round advances the paused main looper by 20 ms and
     * sleeps 20 ms of real time so network threads can post their results. On timeout it returns
     * quietly and the next assertion fails instead.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * Returns the newest fragment of type D held by the activity's fragment manager, or null if
     * there is none.
     */
    private inline fun <reified D : DialogFragment> dialog(): D? =
        host!!.get().supportFragmentManager.fragments.filterIsInstance<D>().lastOrNull()

    @Test
    fun aChosenAmountIsSentForThePostsDonationAndThanked() {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        var donated: LogDonate? = null
        // The lambda keeps whatever LogDonate the fragment hands back. The donation id d1 and post
        // id p9 given here are checked later in the form body.
        val fragment = DonationFragment.newInstance("d1", false, "p9", "Minh") { donated = it }
        host!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The VM fills moneys from the category response, so this wait ends once both amounts have
        // arrived.
        idleUntil { fragment.viewModel.moneys.isNotEmpty() } // the amounts the server offers

        // The amount picker is a popup whose content is a ListView. Clicking position 1 picks the
        // second amount, id 2, so the form must carry category_id=2.
        fragment.binding.moneyLl.performClick()
        val amounts = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        amounts.performItemClick(null, 1, 1L)
        fragment.binding.sendDonateTv.performClick()
        // Drains the main looper so the confirm dialog is added before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        dialog<DialogConfirmDonateGhtkCare>()!!.requireView().findViewById<TextView>(R.id.tvConfirmDonateGhtkCareDlgAccept)!!.performClick()
        // The thank-you dialog only gets a view after the POST has answered, so this waits on the
        // network round trip.
        idleUntil { dialog<FeedbackDonationFragment>()?.view != null }

        // single fails if the form was posted zero times or more than once.
        val sent = synchronized(bodies) { bodies.single { it.first == "POST /api/v3/donations" }.second }
        // The body is form-encoded key=value pairs, and each pair must appear in it.
        listOf("donation_id=d1", "category_id=2", "post_id=p9", "anonymous=0", "show_comment=1")
            .forEach { assertTrue(sent, sent.contains(it)) }
        // The text joins the picked amount's name, 50.000đ, and the name given to newInstance.
        assertEquals("Bạn đã ủng hộ thành công 50.000đ tới Minh",
            dialog<FeedbackDonationFragment>()!!.requireView().findViewById<TextView>(R.id.messageTv)!!.text.toString())
        // Closing the thank-you dialog passes the log on to the callback. Its id, 11, comes from
        // the POST's response.
        dialog<FeedbackDonationFragment>()!!.requireView().findViewById<TextView>(R.id.actionFeedBack)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(11L, donated?.id)
    }
}

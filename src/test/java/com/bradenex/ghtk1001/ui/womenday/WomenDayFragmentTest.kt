/*
 * Covers the Women's Day screen, added over Post1001BehaviorActivity's container: the bouquet of
 * greetings the signed-in user received and sending one to a colleague. A MockWebServer answers
 * the wish counts, received and sent wish lists, a user search and the wish POST by method and
 * path, and records every request with its body. The first test opens the bouquet and checks the
 * totals and a greeting card. The second picks a colleague from the search popup, sends a
 * greeting, and checks the sent total, the POST body, the search query and the head of the sent
 * list.
 */
package com.bradenex.ghtk1001.ui.womenday

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bradenex.ghtk1001.ui.behavior.Post1001BehaviorActivity
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.ui.womenday.bouquet.BouquetWomenDayFragment
import com.bradenex.ghtk1001.ui.womenday.sendgreeting.SendGreetingWomenDayFragment
import android.widget.EditText
import com.bradenex.id.AuthenConstants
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

/** The Women's Day greetings of the 1001 feed (its banner): the bouquet a woman received and sending a greeting. */
@RunWith(RobolectricTestRunner::class)
class WomenDayFragmentTest {
    private val server = MockWebServer()
    private var host: ActivityController<Post1001BehaviorActivity>? = null
    /**
     * Each entry pairs "METHOD path" with the request body. It is guarded by synchronized, because
     * the dispatcher adds from server threads while the test reads.
     */
    private val requests = mutableListOf<Pair<String, String>>()

    /**
     * A received greeting addressed to the signed-in user u1, with anonymous "0"; it fills the
     * received list.
     */
    private val wishFromHoa = """{"id":"w1","anonymous":"0","text":"Chúc chị 20/10 vui vẻ","created":"2026-10-20 08:00:00",
        "author":{"id":"a2","fullname":"Hoa","position_name":"Kho"},"receiver":{"id":"u1","fullname":"Lan"}}"""

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                // The body is read once here and stored, so the test can check the POST's JSON
                // later.
                synchronized(requests) { requests.add(request.method + " " + path to request.body.readUtf8()) }
                return when {
                    // Every counts request gets 3. The bouquet title and received total are built
                    // from it, and the expected sent total of 4 is one more than this 3 after one
                    // greeting is posted.
                    path.startsWith("/api/v3/wish/counts") -> MockResponse().setBody("""{"success":true,"data":[{"count":3}]}""")
                    // This check must come before the general wish GET below, which would
                    // otherwise answer received lists with an empty array.
                    request.method == "GET" && path.startsWith("/api/v3/wish?") && path.contains("type=receiver") ->
                        MockResponse().setBody("""{"success":true,"data":[$wishFromHoa]}""")
                    request.method == "GET" && path.startsWith("/api/v3/wish?") -> MockResponse().setBody("""{"success":true,"data":[]}""")
                    // The colleague search uses the /api/v32 prefix. It returns one female user,
                    // w9, who becomes the greeting's receiver.
                    request.method == "GET" && path.startsWith("/api/v32/users?") -> MockResponse().setBody(
                        """{"success":true,"data":[{"id":"w9","fullname":"Ngọc Anh","position_name":"Kế toán","gender":"FEMALE"}]}""")
                    // The POST answers with the created greeting w2, which the sent list is
                    // expected to show first.
                    request.method == "POST" && path == "/api/v3/wish" -> MockResponse().setBody(
                        """{"success":true,"data":[{"id":"w2","anonymous":"0","text":"Chúc em luôn xinh","created":"2026-10-20 09:00:00",
                        "author":{"id":"u1","fullname":"Lan"},"receiver":{"id":"w9","fullname":"Ngọc Anh"}}]}""")
                    else -> MockResponse().setBody("""{"success":true}""")
                }
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        GChatsTokenServiceBuilder.clearRetrofit()
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // the signed-in user as gchat's login stores her: a woman of station s5
        SharedPrefGChat.saveCurrentUserInfor("""{"id":"u1","user_id":"u1","fullname":"Lan","gender":"FEMALE","station_id":"s5","station_name":"Kho Hà Nội"}""")
    }

    @After
    fun tearDown() {
        host?.pause()?.stop()?.destroy()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Alternates 20 ms of looper time with 20 ms of real sleep, and gives up silently after 10 s.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * Returns the first matching TextView in depth-first order, so a caller can climb from it to a
     * clickable parent.
     */
    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString().contains(text)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The Women's Day screen, as the feed's banner adds it over the feed. */
    private fun openWomenDay(): WomenDayFragment {
        // A plain intent with no screen extra; the test adds the Women's Day fragment itself.
        host = Robolectric.buildActivity(Post1001BehaviorActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), Post1001BehaviorActivity::class.java)).setup()
        val fragment = WomenDayFragment()
        host!!.get().supportFragmentManager.beginTransaction().add(R.id.container_frame_activity, fragment).commitNow()
        return fragment
    }

    /**
     * The first fragment of type F on the activity's own fragment manager, or null if none has
     * been added.
     */
    private inline fun <reified F> shown(): F? = host!!.get().supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()

    @Test
    fun aWomanSeesHerBouquetAndTheGreetingsSheReceived() {
        val day = openWomenDay()
        // The title carries the count of 3 once the counts response has been applied.
        idleUntil { day.binding.tvWomenDayBouquetTitle.text.contains("(3 bông hoa)") }
        assertEquals(View.VISIBLE, day.binding.vWomenDayBouquet.visibility)

        day.binding.vWomenDayBouquet.performClick()
        // Idling lets the click's fragment transaction run, so the bouquet fragment exists before
        // it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val bouquet = shown<BouquetWomenDayFragment>()!!
        idleUntil { find(bouquet.requireView(), "Chúc chị 20/10 vui vẻ") != null }

        // The received total uses the same count of 3.
        assertEquals("Bạn có 3 người tặng hoa và gửi lời chúc", bouquet.binding.tvWomenDayBouquetReceiveTotal.text.toString())
        // The card line puts the author's full name in upper case, then a dash and the position
        // name, before the fixed text.
        assertTrue(find(bouquet.requireView(), "HOA - Kho đã gửi thiệp 20/10 cho bạn") != null)
        assertTrue(find(bouquet.requireView(), "Chúc chị 20/10 vui vẻ") != null)
    }

    @Test
    fun aGreetingGoesToTheColleagueChosenFromTheSearchAndIsListedAsSent() {
        val day = openWomenDay()
        day.binding.vWomenDaySendGreeting.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val send = shown<SendGreetingWomenDayFragment>()!!
        // Expanding the section shows the form with the user and content fields and the send
        // action.
        send.binding.tvWomenDaySendGreetingExpand.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val form = send.requireView()

        form.findViewById<EditText>(R.id.edtSendGreetingInputUser)!!.setText("Ngọc")
        // Typing a name starts the colleague search. Matches appear in a popup window, which is
        // polled until a row with the returned name is drawn.
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView?.let { find(it, "Ngọc Anh") } != null }
        var row: View? = find(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView, "Ngọc Anh")
        // The matching TextView may not be clickable itself, so the walk climbs parents until one
        // has a click listener.
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        form.findViewById<EditText>(R.id.edtSendGreetingContent)!!.setText("Chúc em luôn xinh")
        form.findViewById<View>(R.id.tvSendGreetingActionSend)!!.performClick()
        // Sending is done once the sent total reaches 4.
        idleUntil { send.binding.tvSendGreetingSentTotal.text.toString() == "Bạn đã gửi 4 lời chúc" }

        // single() also requires that exactly one greeting was posted.
        val sent = synchronized(requests) { requests.single { it.first == "POST /api/v3/wish" }.second }
        // The body must name the chosen colleague w9 as receiver, carry the typed text and be
        // marked not anonymous.
        assertTrue(sent, sent.contains("\"receiver\":\"w9\"") && sent.contains("Chúc em luôn xinh") && sent.contains("\"anonymous\":\"0\""))
        // The first user search is checked, whatever the order of later searches.
        val search = synchronized(requests) { requests.first { it.first.startsWith("GET /api/v32/users?") }.first }
        assertTrue(search, search.contains("gender=FEMALE") && search.contains("station_id=s5"))
        assertEquals("Bạn đã gửi 4 lời chúc", send.binding.tvSendGreetingSentTotal.text.toString())
        // the sent greeting heads the list of sent ones
        val sentList = (send.binding.rcSendGreetingSent.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList
        // The newly created greeting heads the sent list.
        assertEquals("w2", (sentList.first() as com.bradenex.ghtk1001.data.model.WishWomenDay).id)
    }
}

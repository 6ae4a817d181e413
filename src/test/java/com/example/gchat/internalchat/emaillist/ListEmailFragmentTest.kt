/*
 * Drives the chat list activity end to end against a local mock server. setUp routes each request
 * by its path: the list, message and send endpoints are recorded and answered with canned JSON,
 * and any other path gets an empty data array. It then points the service at that server, fakes an
 * internet connection, saves a shop login, a user and two menu tabs, and starts the activity. Each
 * test clicks through the screens and polls with runUntil until the expected request or row
 * appears, then checks query parameters or the decoded send form. tearDown destroys the activity
 * before clearing the URL property and stopping the server.
 */
package com.example.gchat.internalchat.emaillist

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.ListChannelActivity
import com.example.gchat.R
import com.example.gchat.internalchat.emaillist.adapter.ListEmailAdapter
import com.example.gchat.internalchat.maildetails.adapter.FullEmailListAdapter
import com.example.gchat.internalchat.sendemail.view.SendMailFragment
import gchat.ghtk.gservice.AppConstant
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import gchat.ghtk.gservice.service.v2.ServerSetting
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.URLDecoder
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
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

/**
 * The chat list's mail (the side menu's "Mail"): the inbox loads, the search key and the mail box picked in the filter go
 * with the list's request, a mail opens its thread, and a reply from the thread is sent to its sender.
 */
@RunWith(RobolectricTestRunner::class)
class ListEmailFragmentTest {
    private val server = MockWebServer()
    /**
     * Written on the mock server's thread and read on the test thread, hence copy-on-write lists;
     * index 0 is the first list request to arrive, index 1 the second, and so on.
     */
    private val listRequests = CopyOnWriteArrayList<HttpUrl>()
    private val detailRequests = CopyOnWriteArrayList<HttpUrl>()
    private val sent = CopyOnWriteArrayList<String>()
    /**
     * Set at the end of setUp; tearDown reads it, so it must have been assigned by then.
     */
    private lateinit var controller: ActivityController<ListChannelActivity>

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // Routing looks at the encoded path only, so query parameters such as type and keyword
            // never change which answer is given.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/api/mail/v1/channels" -> {
                    listRequests.add(request.requestUrl!!)
                    // One message, m1, with no parts, so the mail list ends up with exactly one
                    // row, which the tests wait for with childCount == 1.
                    MockResponse().setBody("""{"success":true,"data":{"Body":{"SearchResponse":{"m":[{"id":"m1","su":"Hàng lỗi","mp":[]}]}}}}""")
                }
                "/api/mail/v1/messages" -> {
                    detailRequests.add(request.requestUrl!!)
                    // The thread for m1: the entry with t "f" is Lan, whose address the reply's
                    // "to" field is later expected to carry, and the single part flagged body
                    // holds the mail's text.
                    MockResponse().setBody("""{"success":true,"data":{"Body":{"GetMsgResponse":{"m":[{"id":"m1","su":"Hàng lỗi",
                        "e":[{"t":"f","a":"lan@shop.vn","p":"Lan"},{"t":"t","a":"me@shop.vn"}],"mp":[{"body":true,"content":"Hàng bị vỡ"}]}]}}}}""")
                }
                "/api/mail/v1/send" -> {
                    // The form body arrives percent-encoded, so it is decoded with UTF-8 before
                    // being stored, letting the Vietnamese subject and text compare as written.
                    sent.add(URLDecoder.decode(request.body.readUtf8(), "UTF-8"))
                    MockResponse().setBody("""{"success":true,"data":null}""")
                }
                else -> MockResponse().setBody("""{"success":true,"data":[]}""")
            }
        }
        server.start()
        // The URL is set first and the cached client cleared after, so the next client is built
        // against this test's server.
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        GChatsTokenServiceBuilder.clearRetrofit()
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // Gives the active network the internet capability, so any connectivity check sees the
        // device as online and lets requests go out.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        SharedPrefGChat.saveLoginType(AppConstant.AccountEnum.SHOP)
        SharedPrefGChat.saveCurrentUserInfor("""{"id":"u1","user_id":"u1","username":"me","fullname":"Me","email":"me@shop.vn"}""")
        // Two tabs, which is why the side menu is awaited with childCount == 2 and its second
        // child is the "Mail" entry.
        SharedPrefGChat.saveUserConfigTabsV3("""[{"group_id":4,"name":"Kho"},{"group_id":555,"name":"Mail"}]""")
        // setup() takes the activity through create, start and resume, so the side menu exists
        // when a test begins.
        controller = Robolectric.buildActivity(ListChannelActivity::class.java).setup()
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
        // Polls for at most 10 seconds; on timeout it returns without failing, and the assertion
        // that follows reports the failure.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives the server and network threads time to answer between two runs of
            // the main looper.
            Thread.sleep(20)
        }
    }

    private fun RecyclerView.laidOut(): RecyclerView {
        // A RecyclerView built into an activity in a test gets no size on its own, so it is
        // measured at 1080 px wide with a height of up to 2000 px and then laid out; only then
        // does childCount count the bound rows.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return this
    }

    private fun list(view: View, adapter: Class<*>): RecyclerView? {
        // Depth-first search from view that returns the first RecyclerView whose adapter is an
        // instance of the given class, or null while no such list exists yet, which lets runUntil
        // keep waiting.
        if (view is RecyclerView && adapter.isInstance(view.adapter)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) list(view.getChildAt(i), adapter)?.let { return it }
        return null
    }

    @Test
    fun inboxSearchAndFilterLoadTheListThenAMailOpensAndIsAnswered() {
        val activity = controller.get()
        val menu = activity.findViewById<RecyclerView>(R.id.menu_rv)
        // Both tabs must be bound before the click, or getChildAt(1) would be null.
        runUntil { menu.laidOut().childCount == 2 }
        menu.getChildAt(1).performClick() // "Mail"
        runUntil { listRequests.size == 1 }
        // The first load asks for the inbox with a keyword parameter that is present but empty:
        // queryParameter gives "" for it, where an absent parameter would give null.
        assertEquals(listOf("inbox", ""), listOf("type", "keyword").map { listRequests[0].queryParameter(it) })

        activity.findViewById<EditText>(R.id.edtSearch).setText("vỡ")
        // Moves the looper's clock 300 ms past the typing, so a search held back until typing
        // pauses has time to fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        runUntil { listRequests.size == 2 }
        assertEquals(listOf("inbox", "vỡ"), listOf("type", "keyword").map { listRequests[1].queryParameter(it) })

        activity.findViewById<View>(R.id.filter_ll).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Spinner index 1 picks the second mail box, which the third request carries as type=sent.
        activity.findViewById<Spinner>(R.id.mail_type_spn).setSelection(1) // "Hộp thư đi"
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.apply_filter_tv).performClick()
        runUntil { listRequests.size == 3 }
        // The keyword is back to empty after the filter is applied, so "vỡ" from the search box is
        // not sent with the new mail box.
        assertEquals(listOf("sent", ""), listOf("type", "keyword").map { listRequests[2].queryParameter(it) })

        // A lambda, so each call looks the list up again and lays it out before it is read.
        val mails = { list(activity.window.decorView, ListEmailAdapter::class.java)?.laidOut() }
        runUntil { mails()?.childCount == 1 }
        mails()!!.getChildAt(0).performClick()
        runUntil { detailRequests.size == 1 }
        // The opened mail's id, m1, is sent as the channel_id parameter of the message request.
        assertEquals("m1", detailRequests[0].queryParameter("channel_id"))

        val thread = { list(activity.window.decorView, FullEmailListAdapter::class.java)?.laidOut() }
        // Waits until the thread's rows are bound and a reply button exists inside them.
        runUntil { thread()?.findViewById<View>(R.id.reply_iv) != null }
        thread()!!.findViewById<View>(R.id.reply_iv).performClick() // the mail's own reply
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test if no reply screen, or more than one, was opened.
        val reply = activity.supportFragmentManager.fragments.filterIsInstance<SendMailFragment>().single()
        reply.binding.edSendEmailContent.setText("Shop đổi hàng cho bạn")
        reply.binding.ivSendEmailSend.performClick()
        runUntil { sent.isNotEmpty() }

        val form = sent.single()
        // Each field is checked as a substring of the decoded form, with the whole form as the
        // failure message; the subject is the mail's "Hàng lỗi" with "Re: " put in front.
        listOf("to=lan@shop.vn", "sub=Re: Hàng lỗi", "text=Shop đổi hàng cho bạn").forEach { assertTrue(form, form.contains(it)) }
    }

    /** Holds a finger on the view past the long-press time, the list laid out as the next frame would, then lifts it. */
    private fun longPress(view: View, list: () -> RecyclerView?) {
        // Both events share this down time, and the up event is stamped with the clock after the
        // wait, so the press lasts longer than the long-press timeout.
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // Long-press timeout plus 200 ms, so the long-press check a view schedules on ACTION_DOWN
        // has already run before the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200L))
        list()
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aLongPressedMailStaysSelected() {
        val activity = controller.get()
        val menu = activity.findViewById<RecyclerView>(R.id.menu_rv)
        runUntil { menu.laidOut().childCount == 2 }
        menu.getChildAt(1).performClick() // "Mail"
        val mails = { list(activity.window.decorView, ListEmailAdapter::class.java)?.laidOut() }
        runUntil { mails()?.childCount == 1 }

        longPress(mails()!!.getChildAt(0), mails)

        // The check mark is read from the row now in the list rather than the pressed view, since
        // laying out again can bind a different view at that place.
        val check = mails()!!.getChildAt(0).findViewById<ImageView>(R.id.ivMailListItemSelected)
        assertEquals(View.VISIBLE, check.visibility)
        // Exactly one selected mail after one long press: the press selected the mail and the lift
        // did not undo it.
        assertEquals(1, (mails()!!.adapter as ListEmailAdapter).emailSelectedList.size)
    }
}

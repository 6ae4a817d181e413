/*
 * Launches ListChannelActivity against a MockWebServer whose dispatcher answers by path. The
 * channel list gets one group channel, c7, with three unread and a last message stamped this
 * minute; member updates are recorded with method and decoded form body and answered OK; any other
 * path gets an empty list. Setup stores a shop login, a current user and one tab group with id 4
 * before the activity is built, so its first list request already carries group_id 4. The tests
 * wait on the two recorded lists, which the server's threads fill while the test thread reads
 * them. laidOut gives a RecyclerView real bounds so its rows are created, and conversationList
 * finds the list view, which has no id.
 */
package com.example.gchat.internalchat.channellist

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.ListChannelActivity
import com.example.gchat.R
import com.example.gchat.internalchat.listconversationv2.adapter.ShopConversationAdapterV2
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import gchat.ghtk.gservice.service.v2.ServerSetting
import gchat.ghtk.gservice.AppConstant
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.net.URLDecoder
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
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
 * The conversation list (the chat tab's ListChannelActivity): a row (the channel's name, avatar, last message and its
 * time), its filter panel, whose picked chips (unread, oldest first) go with the group's list request once the filter
 * is applied, and the actions of a long-tapped conversation (mark as read, pin, notifications off), each sent for the
 * conversation picked.
 */
@RunWith(RobolectricTestRunner::class)
class ListChannelFragmentTest {
    private val server = MockWebServer()
    /**
     * This is a CopyOnWriteArrayList because the dispatcher adds from MockWebServer's threads
     * while the test thread polls the size.
     */
    private val channelRequests = CopyOnWriteArrayList<HttpUrl>()
    private val memberUpdates = CopyOnWriteArrayList<Pair<String, String>>()
    private lateinit var controller: ActivityController<ListChannelActivity>
    // the last message was sent this minute: its row shows today's time
    private val sent = Instant.now().truncatedTo(ChronoUnit.MINUTES)
    /**
     * Truncation leaves zero seconds and milliseconds, so the string always ends in :00.000Z and
     * matches the minute the row's time is compared with.
     */
    private val sentAt = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(sent)

    @Before
    fun setUp() {
        // Set before start. Matching on the path instead of a queue lets the activity make its
        // calls in any order and any number of times.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (request.requestUrl!!.encodedPath == "/api/v3/channels") {
                    channelRequests.add(request.requestUrl!!)
                    return MockResponse().setBody("""{"success":true,"data":[{"channel_id":"c7","channel_name":"Kho HN","channel_type":"group","count_unread":3,""" +
                        """"last_message":{"id":"m1","text":"Mai giao hàng nhé","msg_type":"text","attachments":[],"created_at":"$sentAt","sender":{"user_id":"u9","fullname":"Trần Văn Bình"}}}]}""")
                }
                if (request.requestUrl!!.encodedPath == "/api/v3/channel/members") {
                    // The body is URL-decoded so parts such as channel_id=c7 can be matched as
                    // plain text.
                    memberUpdates.add(request.method!! to URLDecoder.decode(request.body.readUtf8(), "UTF-8"))
                    return MockResponse().setBody("""{"success":true,"message":"OK"}""")
                }
                return MockResponse().setBody("""{"success":true,"data":[]}""")
            }
        }
        server.start()
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        GChatsTokenServiceBuilder.clearRetrofit()
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // These stored values have to be in place before setup() below, which takes the activity
        // through create, start and resume.
        SharedPrefGChat.saveLoginType(AppConstant.AccountEnum.SHOP)
        SharedPrefGChat.saveCurrentUserInfor("""{"id":"u1","user_id":"u1","fullname":"Lan"}""")
        // This is the tab with group_id 4 that the list requests below are expected to carry.
        SharedPrefGChat.saveUserConfigTabsV3("""[{"group_id":4,"name":"Kho"}]""")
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
        // It then polls every 20 ms for up to 10 000 ms; on timeout it returns, and the following
        // assertion reports the failure.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Measures with an exact width of 1080 and a height of at most 2000, then lays out to the
     * measured height; without this, no child rows exist.
     */
    private fun RecyclerView.laidOut(): RecyclerView {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return this
    }

    @Test
    fun chipsPickedInThePanelGoWithTheGroupsListRequest() {
        val activity = controller.get()
        runUntil { channelRequests.isNotEmpty() }
        // Worked case: before any filter, the list asks for read_type all, sorted desc and
        // group_id 4.
        assertEquals(listOf("all", "desc", "4"), listOf("read_type", "sorted", "group_id").map { channelRequests[0].queryParameter(it) })

        activity.findViewById<View>(R.id.filter_ll).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val panel = activity.findViewById<View>(R.id.filter_container_el)
        assertEquals(View.VISIBLE, panel.visibility)
        // Each chip list is laid out first so that getChildAt(1), its second chip, is present.
        activity.findViewById<RecyclerView>(R.id.status_rv).laidOut().getChildAt(1).performClick() // "Chưa đọc"
        activity.findViewById<RecyclerView>(R.id.sort_rv).laidOut().getChildAt(1).performClick() // "Cũ nhất"
        activity.findViewById<View>(R.id.apply_filter_tv).performClick()
        // Applying the filter must make exactly one new list request, the second one recorded.
        runUntil { channelRequests.size == 2 }

        assertEquals(2, channelRequests.size)
        // Worked case: the two picks turn read_type into unread and sorted into asc, while
        // group_id stays 4.
        assertEquals(listOf("unread", "asc", "4"), listOf("read_type", "sorted", "group_id").map { channelRequests[1].queryParameter(it) })
        // The panel's hiding is waited for rather than read at once after the request.
        runUntil { panel.visibility == View.GONE }
        assertTrue(panel.visibility == View.GONE)
    }

    /** The conversation list of the group shown (its RecyclerView has no id). */
    private fun conversationList(view: View): RecyclerView? {
        // Depth-first search: returns the first RecyclerView, in child order, whose adapter is a
        // ShopConversationAdapterV2, or null if there is none.
        if (view is RecyclerView && view.adapter is ShopConversationAdapterV2) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) conversationList(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun actionsOfALongTappedConversationAreSentForIt() {
        val activity = controller.get()
        // A lambda, so the view is found and laid out afresh on each poll, since it may not exist
        // yet when the wait starts.
        val list = { conversationList(activity.window.decorView)?.laidOut() }
        runUntil { list()?.childCount == 1 }
        list()!!.getChildAt(0).performLongClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the actions screen loads its list 200 ms after it starts
        val rows = { activity.findViewById<RecyclerView?>(R.id.channel_rv)?.laidOut() }
        runUntil { rows()?.childCount == 1 }
        // After the long tap, the latest channel list request asks for is_favorite=1.
        assertEquals("1", channelRequests.last().queryParameter("is_favorite"))

        rows()!!.getChildAt(0).performClick() // picks "Kho HN"
        activity.findViewById<View>(R.id.mark_as_read_conversation_ll).performClick()
        // Each action is waited on before the next tap, so memberUpdates holds the three forms in
        // tap order.
        runUntil { memberUpdates.size == 1 }
        activity.findViewById<View>(R.id.pin_conversation_ll).performClick()
        runUntil { memberUpdates.size == 2 }
        activity.findViewById<View>(R.id.off_notification_conversation_ll).performClick()
        runUntil { memberUpdates.size == 3 }

        assertEquals(listOf("PUT", "PUT", "PUT"), memberUpdates.map { it.first })
        val forms = memberUpdates.map { it.second }
        forms.forEach { assertTrue(it, it.contains("channel_id=c7")) }
        // Worked case: mark as read sends mark_as_read=1, pin sends is_favorite=1 and
        // notifications off sends is_notification=0, each with channel_id=c7 and method PUT.
        assertTrue(forms[0], forms[0].contains("mark_as_read=1"))
        assertTrue(forms[1], forms[1].contains("is_favorite=1"))
        assertTrue(forms[2], forms[2].contains("is_notification=0"))
    }

    @Test
    fun aRowShowsTheChannelsNameAvatarLastMessageAndTime() {
        val activity = controller.get()
        val list = { conversationList(activity.window.decorView)?.laidOut() }
        runUntil { list()?.childCount == 1 }
        val row = list()!!.getChildAt(0)
        val text = { id: Int -> row.findViewById<TextView>(id).text.toString() }
        assertEquals("Kho HN", text(R.id.shop_name_tv))
        assertEquals("Mai giao hàng nhé", text(R.id.mess_preview_1_tv))
        // The sender is shown as the last word of the full name followed by a colon.
        assertEquals("Bình:", text(R.id.mess_sender_name_tv))
        // The time is formatted as HH:mm in the device's time zone, the zone the row is expected
        // to use.
        assertEquals(DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault()).format(sent), text(R.id.time_left_tv))
        // with no avatar and no member images, the avatar is the channel name's initials
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.channel_avatar_tv).visibility)
        assertTrue(text(R.id.channel_avatar_tv).isNotEmpty())
    }
}

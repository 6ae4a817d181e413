package vn.obtenia.ghtk_pro.activities

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.id.AuthenConstants
import com.example.gchat.internalchat.listconversationv2.adapter.ShopConversationAdapterV2
import com.google.android.material.tabs.TabLayout
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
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
import org.robolectric.RobolectricTestRunner
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.StartScreens
import com.example.gchat.R as GR

/** The chat tab after a log-in: the conversation list shows each channel's name, avatar, last message and its time. */
@RunWith(RobolectricTestRunner::class)
class MainActivityChatListTest {
    private val server = MockWebServer()
    private val screens = StartScreens()
    // the last message was sent this minute: the list shows it as today's time
    private val sent = Instant.now().truncatedTo(ChronoUnit.MINUTES)
    private val sentAt = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(sent)

    @Before
    fun setUp() {
        val channel = { id: String, name: String, text: String ->
            """{"channel_id":"$id","channel_name":"$name","channel_type":"group","last_message":{"id":"m$id","text":"$text",""" +
                """"msg_type":"text","created_at":"$sentAt","sender":{"user_id":"u9","fullname":"Trần Văn Bình"}}}"""
        }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.substringBefore('?')
                return when {
                    path.endsWith("/auth/check") -> MockResponse().setBody(
                        """{"success":true,"data":[{"marketplace":"ghtk","is_pro":1,"name":"Shop Hoa","email":"hoa@shop.vn"}]}""")
                    path.endsWith("/auth/login") -> MockResponse().setBody(
                        """{"success":true,"data":{"jwt":"jwt-abc","session":"sess-1","shop_code":"S123","shop_id":"77","role":"admin"}}""")
                    path.endsWith("/shop/info") -> MockResponse().setBody(
                        """{"success":true,"data":{"Shop":{"id":"77","code":"S123","name":"Shop Hoa","tel":"0912345678",""" +
                            """"email":"hoa@shop.vn","transport_demands_id":"0"},""" +
                            """"ShopStaff":{"id":"5","role":"admin","tel":"0912345678","username":"0912345678","status_id":"1"}}}""")
                    path == "/api/v3/menus" -> MockResponse().setBody("""{"success":true,"data":[{"group_id":4,"name":"Kho"}]}""")
                    path == "/api/v3/channels" -> MockResponse().setBody("""{"success":true,"data":[""" +
                        channel("c1", "Kho Hà Nội", "Mai giao hàng nhé") + "," + channel("c2", "Kho Đà Nẵng", "Đã nhận") + "," +
                        channel("c3", "Kho Cần Thơ", "Cảm ơn shop") + "]}")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        SharedPref.removeAllShopAccount()
    }

    @After
    fun tearDown() {
        try {
            screens.close()
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    /** The conversation list shown (its RecyclerView has no id). */
    private fun conversationList(view: View): RecyclerView? {
        if (view is RecyclerView && view.adapter is ShopConversationAdapterV2 && view.isShown) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) conversationList(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun theChatTabsRowsShowTheChannelsNameAvatarLastMessageAndTime() {
        screens.launch()
        screens.logIn("0912345678", "Matkhau@123")
        assertTrue(screens.waitUntil { screens.opened(MainActivity::class.java) != null })
        val main = screens.opened(MainActivity::class.java)!!
        main.findViewById<TabLayout>(R.id.tableLayout).getTabAt(1)!!.select()

        var list: RecyclerView? = null
        assertTrue(screens.describe(), screens.waitUntil {
            list = conversationList(main.window.decorView)
            list?.adapter?.itemCount == 3 && list!!.childCount > 0
        })
        val row = list!!.getChildAt(0)
        val text = { id: Int -> row.findViewById<TextView>(id).text.toString() }
        assertEquals("Kho Hà Nội", text(GR.id.shop_name_tv))
        assertEquals("Mai giao hàng nhé", text(GR.id.mess_preview_1_tv))
        assertEquals("Bình:", text(GR.id.mess_sender_name_tv))
        assertEquals(DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault()).format(sent), text(GR.id.time_left_tv))
        // with no avatar and no member images, the avatar is the channel name's initials
        assertTrue(row.findViewById<View>(GR.id.channel_avatar_tv).visibility == View.VISIBLE)
        assertTrue(text(GR.id.channel_avatar_tv), text(GR.id.channel_avatar_tv).isNotEmpty())
    }
}

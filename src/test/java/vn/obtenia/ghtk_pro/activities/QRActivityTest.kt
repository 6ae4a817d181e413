/*
 * Drives the program from its start screen through login to the account tab's QR button, then
 * feeds the QR screen a scanned group link and checks that a chat for the joined channel opens. A
 * MockWebServer answers every request through one dispatcher. The dispatcher matches on the path
 * without its query and records each full path, query included, in paths, which the test reads at
 * its end. setUp points the app at the server through the server-URL system property, clears the
 * cached chat client and stored accounts, grants the camera and marks the network online, all
 * before anything is launched; tearDown closes the screens first and then restores the property
 * and stops the server.
 */
package vn.obtenia.ghtk_pro.activities

import android.Manifest
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import com.bradenex.id.AuthenConstants
import com.example.gchat.internalchat.conversationdetailsv2.ConversationDetailsV2Fragment
import com.example.gchat.internalchat.shareprofile.qr.QRSearchFragment
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import vn.obtenia.ghtk_pro.Fragments.shopinfov2.update.ShopInfoV4Fragment
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.StartScreens

/** The account tab's QR button opens the QR screen; a scanned group link is joined and its channel's chat opens. */
@RunWith(RobolectricTestRunner::class)
class QRActivityTest {
    private val server = MockWebServer()
    private val screens = StartScreens()
    /**
     * Every request path the server saw, query included; the dispatcher writes it on the server's
     * threads while the test reads it on its own, so both sides lock on the list.
     */
    private val paths = mutableListOf<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Matching ignores the query, so a request such as
                // /api/v3/channels/share-link?code=grp42 still lands in the share-link branch,
                // while the full path is what gets recorded.
                val path = request.path!!.substringBefore('?')
                synchronized(paths) { paths += request.path!! }
                return when {
                    // The auth check, login and shop info answers let login finish and the account
                    // tab load a shop; shop/info here also carries a chat_info block with a share
                    // link and a QR image address.
                    path.endsWith("/auth/check") -> MockResponse().setBody(
                        """{"success":true,"data":[{"marketplace":"ghtk","is_pro":1,"name":"Shop Hoa","email":"hoa@shop.vn"}]}""")
                    path.endsWith("/auth/login") -> MockResponse().setBody(
                        """{"success":true,"data":{"jwt":"jwt-abc","session":"sess-1","shop_code":"S123","shop_id":"77","role":"admin"}}""")
                    path.endsWith("/shop/info") -> MockResponse().setBody(
                        """{"success":true,"data":{"Shop":{"id":"77","code":"S123","name":"Shop Hoa","tel":"0912345678",""" +
                            """"email":"hoa@shop.vn","transport_demands_id":"0",""" +
                            """"chat_info":{"share_link":"https://short.example/s/shop77","qr_code":"https://img.example/qr77.png"}},""" +
                            """"ShopStaff":{"id":"5","role":"admin","tel":"0912345678","username":"0912345678","status_id":"1"}}}""")
                    // The share-link lookup answers with the group code, and join answers with the
                    // channel id c-42, which the test later expects as the chat's channel
                    // argument; any other path gets a 404.
                    path.endsWith("/api/v3/channels/share-link") -> MockResponse().setBody(
                        """{"success":true,"data":{"type":"share_link","code":"grp42"}}""")
                    path.endsWith("/api/v3/channels/join") -> MockResponse().setBody("""{"success":true,"data":"c-42"}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        // Set before anything launches, so clients built during the test read this server's
        // address.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        GChatsTokenServiceBuilder.clearRetrofit() // the chat's API client is kept across tests: build it for this server
        SharedPref.removeAllShopAccount()
        val app = RuntimeEnvironment.getApplication()
        // Granted before launch, so the QR screen does not meet a denied camera permission.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // the device is online: Robolectric's default network has no internet capability
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        // try/finally restores the property and stops the server even when closing the screens
        // throws, so the next test does not inherit this server's address.
        try {
            screens.close()
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun aScannedGroupLinkIsJoinedAndItsChannelsChatOpens() {
        screens.launch()
        screens.logIn("0912345678", "Matkhau@123")
        // Login runs asynchronously, so the test polls until the main screen is among the opened
        // activities before using it.
        assertTrue(screens.waitUntil { screens.opened(MainActivity::class.java) != null })
        val main = screens.opened(MainActivity::class.java)!!
        main.findViewById<TabLayout>(R.id.tableLayout).getTabAt(3)!!.select()
        var tab: ShopInfoV4Fragment? = null
        // Waits for a resumed ShopInfoV4Fragment whose shopEntity is filled, that is after the
        // shop info has been loaded, before tapping its QR view.
        assertTrue(screens.waitUntil {
            tab = screens.fragments(main.supportFragmentManager).filterIsInstance<ShopInfoV4Fragment>().firstOrNull { it.isResumed }
            tab?.shopEntity != null
        })
        tab!!.requireView().findViewById<View>(R.id.imgQR).performClick()
        // screens.describe() is the failure message, so a timeout reports which screens were open.
        assertTrue(screens.describe(), screens.waitUntil { screens.current is QRActivity })
        val qr = screens.current as QRActivity
        // single() fails the test if the QR screen holds no scan fragment or more than one.
        val scan = qr.supportFragmentManager.fragments.filterIsInstance<QRSearchFragment>().single()

        // what the camera hands the screen after a scan
        scan.handleResult(Result("https://short.example/g/grp42", null, null, BarcodeFormat.QR_CODE))
        // Drains the work that handleResult posted to the main looper before polling for the chat.
        shadowOf(Looper.getMainLooper()).idle()

        var chat: ConversationDetailsV2Fragment? = null
        assertTrue(screens.describe(), screens.waitUntil {
            // The chat is looked for among the fragments screens.fragments yields for the QR
            // screen's own manager, so it must open inside QRActivity.
            chat = screens.fragments(qr.supportFragmentManager).filterIsInstance<ConversationDetailsV2Fragment>().firstOrNull()
            chat != null
        })
        // c-42 is the join response's data, so this ties the opened chat to the join call.
        assertEquals("c-42", chat!!.requireArguments().getString("EXTRA_CHANNEL_ID"))
        // The recorded path keeps its query, so this checks that grp42, the last segment of the
        // scanned link, was sent as the code parameter; read under the same lock the dispatcher
        // writes with.
        synchronized(paths) { assertTrue(paths.toString(), paths.any { it.contains("/api/v3/channels/share-link?code=grp42") }) }
    }
}

/*
 * Logs a shop admin in through StartScreens against a local MockWebServer, then opens
 * ShopFrameActivity with actionType 1. It then checks that ManageStaffFragment lists the two
 * accounts the staff get-list endpoint returns. The dispatcher answers the auth, shop info and
 * staff list paths with fixed JSON and records every path it sees. setUp points
 * AuthenConstants.SERVER_URL_PROPERTY at the server and clears saved shop accounts before each
 * test; tearDown closes the screens and then undoes both.
 */
package vn.obtenia.ghtk_pro.Fragments

import android.content.Intent
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bradenex.id.AuthenConstants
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
import org.robolectric.RuntimeEnvironment
import vn.obtenia.ghtk_pro.R
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.StartScreens
import vn.obtenia.ghtk_pro.activities.MainActivity
import vn.obtenia.ghtk_pro.activities.ShopFrameActivity

/**
 * Staff management: a shop logged in through the program's start opens the staff screen (ShopFrameActivity with action
 * type 1), which lists the shop's staff accounts that the server returns, each with its name, user name and role.
 */
@RunWith(RobolectricTestRunner::class)
class ManageStaffFragmentTest {
    private val server = MockWebServer()
    private val screens = StartScreens()
    /**
     * Written on the server's dispatch thread and read on the test thread, so both sides lock on
     * the list.
     */
    private val paths = mutableListOf<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The query string is dropped so endsWith matches the path whatever parameters are
                // sent.
                val path = request.path!!.substringBefore('?')
                synchronized(paths) { paths += path }
                // Suffix matching lets any base prefix before the path work; every unmatched path
                // gets a 404 response.
                return when {
                    path.endsWith("/auth/check") -> MockResponse().setBody(
                        """{"success":true,"data":[{"marketplace":"ghtk","is_pro":1,"name":"Shop Hoa","email":"hoa@shop.vn"}]}""")
                    path.endsWith("/auth/login") -> MockResponse().setBody(
                        """{"success":true,"data":{"jwt":"jwt-abc","session":"sess-1","shop_code":"S123","shop_id":"77","role":"admin"}}""")
                    path.endsWith("/shop/info") -> MockResponse().setBody(
                        """{"success":true,"data":{"Shop":{"id":"77","code":"S123","name":"Shop Hoa","tel":"0912345678",""" +
                            """"email":"hoa@shop.vn","transport_demands_id":"0"},""" +
                            """"ShopStaff":{"id":"5","role":"admin","tel":"0912345678","username":"0912345678","status_id":"1"}}}""")
                    path.endsWith("/api/v1/shop/staff/get-list") -> MockResponse().setBody(
                        """{"success":true,"data":[""" +
                            """{"id":"5","role":"admin","fullname":"Hoa Nguyen","username":"0912345678","tel":"0912345678","status_id":"1"},""" +
                            """{"id":"6","role":"cashier","fullname":"Lan Tran","username":"lan.ketoan","tel":"0987654321","status_id":"1"}]}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        // Set before any screen launches, so requests built from this property reach the local
        // server.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        // Removes accounts saved by earlier tests, so the login starts with no stored shop.
        SharedPref.removeAllShopAccount()
    }

    @After
    fun tearDown() {
        // The finally block clears the property and stops the server even if closing the screens
        // throws.
        try {
            screens.close()
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun theStaffScreenListsTheShopsStaffAccountsFromTheServer() {
        val app = RuntimeEnvironment.getApplication()
        screens.launch()
        screens.logIn("0912345678", "Matkhau@123")
        // Login counts as done once MainActivity is among the opened activities; a false result
        // from waitUntil fails the assertion.
        assertTrue(screens.waitUntil { screens.opened(MainActivity::class.java) != null })

        // Starting an activity from the application context rather than an activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        app.startActivity(Intent(app, ShopFrameActivity::class.java).putExtra("actionType", 1)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        assertTrue(screens.waitUntil { screens.current is ShopFrameActivity })
        val frame = screens.current as FragmentActivity
        // single() fails when there is no ManageStaffFragment or more than one.
        val staff = screens.fragments(frame.supportFragmentManager).filterIsInstance<ManageStaffFragment>().single()
        val list = staff.requireView().findViewById<ListView>(R.id.fragment_manage_staff_list)
        // The adapter fills only after the get-list reply arrives, so the test waits for the count
        // to reach 2 instead of reading at once.
        assertTrue(screens.waitUntil { list.adapter.count == 2 })

        val rows = (0 until list.adapter.count).map { i ->
            val row = list.adapter.getView(i, null, list)
            listOf(R.id.row_staff_txt_staff_name, R.id.row_staff_txt_email, R.id.row_staff_txt_role)
                .map { row.findViewById<TextView>(it).text.toString() }
        }
        // The row_staff_txt_email field shows each account's username, and the roles admin and
        // cashier must appear as the two labels given here.
        assertEquals(listOf(listOf("Hoa Nguyen", "0912345678", "Quản trị"), listOf("Lan Tran", "lan.ketoan", "Kế toán")), rows)
        // Confirms that the rows came through the staff get-list endpoint.
        synchronized(paths) { assertTrue(paths.any { it.endsWith("/api/v1/shop/staff/get-list") }) }
    }
}

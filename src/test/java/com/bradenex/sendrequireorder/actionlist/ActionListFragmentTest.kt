/*
 * Robolectric test of ActionListFragment against a MockWebServer that answers only the
 * package-detail request. setUp starts the server, points the app's server URL at it, gives the
 * shadow connectivity an internet-capable active network and saves a logged-in shop; tearDown
 * undoes these in a finally block. The test adds the fragment to a ContainerActivity and waits
 * until the callback has received the loaded package and the list has an adapter. It reads rows by
 * binding fresh holders through rows, and taps them through click, which scrolls the real list
 * first. The dispatcher runs on the server's threads, so shared lists are copy-on-write and every
 * wait keeps idling the main looper.
 */
package com.bradenex.sendrequireorder.actionlist

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.id.AuthenConstants
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.model.ActionRequestModel
import com.bradenex.sendrequireorder.model.ActionRequestType
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.orderinfo.money.ChangeMoneyOrderFragment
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
import java.util.concurrent.CopyOnWriteArrayList

/** The request menu of an order: it loads the order, offers the actions its state allows, and opens the screen of the one picked. */
@RunWith(RobolectricTestRunner::class)
class ActionListFragmentTest {
    /**
     * Started in setUp and shut down in tearDown; its dispatcher decides every reply.
     */
    private val server = MockWebServer()
    /**
     * Every request path the server sees, in arrival order; written on the server's threads and
     * read on the test thread, hence the copy-on-write list.
     */
    private val paths = CopyOnWriteArrayList<String>()
    /**
     * Null until the test builds the activity, so tearDown's safe calls skip it if the test failed
     * earlier.
     */
    private var host: ActivityController<ContainerActivity>? = null
    /**
     * Each package passed to the callback's updatePackage; once this list is non-empty, the detail
     * load has finished.
     */
    private val updated = CopyOnWriteArrayList<PackageModel>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                paths.add(path)
                // Only paths containing package-detail get the order: alias S1.A1.77, status 5,
                // pick money 250000, value 300000, not free-ship, ship fee 25000. The money screen
                // later shows these values. Any other path gets 404.
                return if (path.contains("api/v1/package/package-detail")) MockResponse().setBody(
                    """{"success":true,"data":{"Package":{"id":"88","order":"S1.A1.77","alias":"S1.A1.77","customer_tel":"0912345678",
                       "package_status_id":5,"pick_money":250000,"value":300000,"is_freeship":0,"ship_fee_only":25000}}}""")
                else MockResponse().setResponseCode(404)
            }
        }
        // Opened before saveAccCurrent writes the shop at the end of setUp, and closed in
        // tearDown.
        PlainSecretStore.open(RuntimeEnvironment.getApplication())
        server.start()
        // Requests the app sends to the configured server URL now reach the mock server; tearDown
        // clears the property.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        // Robolectric's connectivity manager is given an active network with the internet
        // capability, so code that checks for a connection before calling the server goes ahead.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // a logged-in shop
        SharedPrefGChat.saveAccCurrent("""{"shop":{"id":"77","name":"Shop A","g_code":"S77"}}""")
    }

    @After
    fun tearDown() {
        try {
            // Drives the activity through pause, stop and destroy; the finally block releases the
            // store, the property and the server even if this throws.
            host?.pause()?.stop()?.destroy()
        } finally {
            PlainSecretStore.close(RuntimeEnvironment.getApplication())
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun aDeliveredOrderOffersItsActionsAndTheMoneyChangeOpensItsScreen() {
        // TYPE_FULL_ACTION asks for the whole action menu of order S1.A1.77; the callback ignores
        // input-layout and collapse calls and records each updated package.
        val fragment = ActionListFragment.newInstance(
            ActionRequestModel(ActionRequestType.TYPE_FULL_ACTION), "S1.A1.77",
            object : ConversationCallback {
                override fun displayInputLayout(isShowing: Boolean) {}
                override fun collapseAction() {}
                override fun updatePackage(pkg: PackageModel) { updated.add(pkg) }
            })
        host = Robolectric.buildActivity(ContainerActivity::class.java).setup()
        // commitNow adds the fragment synchronously, so requireView works on the next line.
        host!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val root = fragment.requireView()
        val list = root.findViewById<RecyclerView>(R.id.rvActionList)
        // The detail load is asynchronous; both conditions together mean the reply was parsed and
        // the menu bound.
        waitUntil { updated.isNotEmpty() && list.adapter != null }

        // The failure message lists every recorded path, so a failure shows which requests went
        // out; the alias must be sent in the query.
        assertTrue(paths.toString(), paths.any { it.contains("package-detail") && it.contains("alias=S1.A1.77") })
        assertEquals("Gửi yêu cầu ĐH S1.A1.77", root.findViewById<TextView>(R.id.tv_send_request_title).text.toString())
        val rows = rows(list)
        // The menu opens with the order's detail row, titled with its code.
        assertEquals("Chi tiết ĐH S1.A1.77", rows.first().first)
        assertTrue(rows.map { it.first }.toString(), rows.map { it.first }.containsAll(listOf(
            "Sửa thông tin đơn hàng", "Giục lấy / giao / trả", "Xác nhận gửi hàng bưu cục", "Hủy đơn")))
        // a delivered order outside a pick session: no pick SOS, but a new customer and an exchange are open
        assertEquals(0.5f, rows.single { it.first == "SOS lấy hàng" }.second)
        // Alpha 1 means an enabled row; the pick SOS checked just above is dimmed to 0.5.
        assertEquals(1f, rows.single { it.first == "Giao khách hàng mới" }.second)
        assertEquals(1f, rows.single { it.first == "Đổi / Trả hàng" }.second)

        // Tapping the edit row shows a header titled with that row and fills the list with the
        // edit actions, among them the money change tapped next.
        click(list, "Sửa thông tin đơn hàng")
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.view_header).visibility)
        assertEquals("Sửa thông tin đơn hàng", root.findViewById<TextView>(R.id.tvTitle).text.toString())
        click(list, "Sửa tiền đơn hàng")

        // The money screen sits in view_main through the action fragment's child manager, not the
        // activity's.
        val money = fragment.childFragmentManager.findFragmentById(R.id.view_main) as ChangeMoneyOrderFragment
        // Both fields come from pick_money and value of the detail reply, shown without grouping.
        assertEquals("250000", money.requireView().findViewById<TextView>(R.id.edtCodMoney).text.toString())
        assertEquals("300000", money.requireView().findViewById<TextView>(R.id.edtPackageValue).text.toString())
        // the customer pays the shipping: the total is the COD money and the ship fee
        assertEquals("275.000 đ", money.requireView().findViewById<TextView>(R.id.tvTotalMoney).text.toString())
    }

    /** Each row's title and its alpha (a disabled action is dimmed), as the list's adapter binds it. */
    private fun rows(list: RecyclerView): List<Pair<String, Float>> {
        // Throws if the list has no adapter yet, so rows must only be called after the wait in the
        // test.
        val adapter = list.adapter!!
        return (0 until adapter.itemCount).map {
            // A fresh holder is created and bound for each position, so every row is read, not
            // only those laid out on screen.
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(it))
            adapter.bindViewHolder(holder, it)
            val title = holder.itemView.findViewById<TextView>(R.id.tvTitle)
            // Alpha is read from the title view; the test treats 0.5 as a dimmed, disabled action.
            title.text.toString() to title.alpha
        }
    }

    /**
     * Finds the row by its exact title, fails with that title as the message if absent, and taps
     * it on the list's own holder.
     */
    private fun click(list: RecyclerView, title: String) {
        val position = rows(list).indexOfFirst { it.first == title }
        assertTrue(title, position >= 0)
        // The holders from rows are detached; scrolling and idling the main looper make the list
        // lay the row out, so findViewHolderForAdapterPosition can return it.
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        val holder = list.findViewHolderForAdapterPosition(position)
        assertTrue("row $title is not shown", holder != null)
        // The following idle runs work posted by the click before the caller asserts.
        holder!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Polls done for up to 10 s of wall time, idling the main looper so posted callbacks run and
     * sleeping 20 ms so the server's threads can progress.
     */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A final idle flushes anything posted after the last check; a timeout does not fail here,
        // the assertions that follow do.
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/*
 * Opens LogDonateListFragment for donation 7 against a local MockWebServer that returns two logs,
 * one named and one anonymous. It waits until the list's adapter holds both rows, then binds each
 * row off-screen through the adapter itself and collects every text the row shows. setUp sets the
 * server URL, resets Retrofit, gives the network internet and stores the signed-in user before the
 * fragment is built, and tearDown undoes the property and stops the server. The recorded paths let
 * the test check the query's id and page size, and the VM's list is checked for server order.
 */
package com.bradenex.ghtk1001.ui.logdonate

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.ghtk1001.R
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

/** The log of a post's donation: LogDonateListFragment with LogDonateListVM from the program's Koin (its application starts it). */
@RunWith(RobolectricTestRunner::class)
class LogDonateListFragmentTest {
    private val server = MockWebServer()
    private var host: ActivityController<AppCompatActivity>? = null
    /**
     * The dispatcher adds to this on the server's thread while the test reads it. A
     * CopyOnWriteArrayList lets both do so without a lock.
     */
    private val paths = java.util.concurrent.CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                paths.add(request.method + " " + path)
                return when {
                    // Log 11 has a comment and an author with a position_name. Log 12 has
                    // anonymous set to 1 and no comment.
                    request.method == "GET" && path.startsWith("/api/v3/donations?") -> MockResponse().setBody(
                        """{"success":true,"data":[
                           {"id":11,"comment":"Cố lên","anonymous":0,"category":{"id":2,"name":"50.000đ","value":50000},"author":{"id":"u1","fullname":"Lan","position_name":"Kho"}},
                           {"id":12,"anonymous":1,"category":{"id":1,"name":"20.000đ","value":20000},"author":{"id":"u2","fullname":"Hoa"}}]}""")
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
        // the signed-in chat user, as gchat's login stores it
        SharedPrefGChat.saveCurrentUserInfor("""{"id":"u1","user_id":"u1","fullname":"Lan"}""")
    }

    @After
    fun tearDown() {
        host?.pause()?.stop()?.destroy()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Polls for up to 10 seconds, advancing the main looper by 20 ms and sleeping 20 ms per round.
     * It returns quietly on timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * Collects the text of every TextView depth-first, in child order. A view that is neither a
     * TextView nor a ViewGroup adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of every row of the list, each row bound by the list's own adapter (the screen's stand-in layouts leave room for one row only). */
    @Suppress("UNCHECKED_CAST")
    private fun rowTexts(list: RecyclerView): List<String> {
        // createViewHolder and bindViewHolder are typed on the adapter's holder, so the adapter is
        // cast to take a plain ViewHolder.
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Each position gets a new holder that is never attached to the list. The texts come from
        // the adapter's binding alone, whatever the RecyclerView has laid out.
        return (0 until adapter.itemCount).flatMap { position ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            texts(holder.itemView)
        }
    }

    @Test
    fun theLogListsTheDonationsTheServerGivesAndHidesAnAnonymousDonor() {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // The id 7 must show up as id=7 in the list request.
        val fragment = LogDonateListFragment.newInstance(7L, "Minh")
        host!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Taken from the resources, so the check follows whatever the string resource holds.
        val incognito = RuntimeEnvironment.getApplication().getString(R.string._1001_log_donate_user_incognito)
        // An adapter that is not set yet counts as 0 items, and the wait ends at exactly the two
        // logs served.
        idleUntil { (fragment.binding.rcLogDonateList.adapter?.itemCount ?: 0) == 2 }

        val shown = rowTexts(fragment.binding.rcLogDonateList)
        // The first donor's row shows fullname and position_name joined by " - ".
        assertTrue(shown.toString(), shown.contains("Lan - Kho"))
        // The anonymous row shows the incognito text, and the donor's fullname appears nowhere in
        // any row.
        assertTrue(shown.toString(), shown.contains(incognito) && !shown.contains("Hoa"))
        // Exactly one list request may be sent.
        val request = paths.single { it.startsWith("GET /api/v3/donations?") }
        // limit=20 is the page size the request must carry.
        assertTrue(request, request.contains("id=7") && request.contains("limit=20"))
        // The VM keeps the logs in the order the server sent them: 11, then 12.
        assertEquals(listOf(11L, 12L), fragment.viewModel.logDonateList.map { it.id })
    }
}

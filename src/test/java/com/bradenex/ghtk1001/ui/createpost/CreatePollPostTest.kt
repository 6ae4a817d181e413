/*
 * Drives CreatePostFragment in poll mode inside a bare AppCompatActivity under Robolectric. A
 * MockWebServer answers poll and post creation and records every request with its body. The test
 * types a question and two options, taps create and waits for the success dialog. It then checks
 * that the poll was sent with its subject and options, and that the post refers to poll id 77 with
 * type POLL. The view-tree helpers work together: find and dialogShowing locate a dialog showing
 * given text, layOutPollList measures the poll list so its rows exist, and inputs collects the
 * edit fields inside that list.
 */
package com.bradenex.ghtk1001.ui.createpost

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.ghtk1001.R
import com.bradenex.id.AuthenConstants
import com.example.gchat.data.model.PostType
import gchat.ghtk.gservice.AppConstant
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import com.bradenex.ui.views.GhtkEditText
import org.json.JSONObject
import java.time.Duration

/** Creating a text post: CreatePostFragment with CreatePostVM from the program's Koin (its application starts it). */
@RunWith(RobolectricTestRunner::class)
class CreatePollPostTest {
    private val server = MockWebServer()
    private var host: ActivityController<AppCompatActivity>? = null
    /**
     * Filled by the dispatcher on server threads and read by the test; both sides lock on it.
     */
    private val bodies = mutableListOf<Pair<String, String>>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                synchronized(bodies) { bodies.add(request.method + " " + path to request.body.readUtf8()) }
                return when {
                    // The poll reply carries id 77, which the later posts request is expected to
                    // reference.
                    request.method == "POST" && path == "/api/v3/polls" -> MockResponse().setBody(
                        """{"success":true,"data":[{"id":77,"subject":"Giao hàng buổi nào?","options":[]}]}""")
                    request.method == "POST" && path == "/api/v3/posts" -> MockResponse().setBody(
                        """{"success":true,"data":[{"post_id":"p31","content":"Giao hàng buổi nào?","type":"POLL","status":"ACCEPTED","author":{"id":"u1","fullname":"Lan"}}]}""")
                    else -> MockResponse().setBody("""{"success":true}""")
                }
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        // Together with the property above, this makes the next chat client built use this server.
        GChatsTokenServiceBuilder.clearRetrofit()
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // the signed-in chat user, as gchat's login stores it
        SharedPrefGChat.saveCurrentUserInfor("""{"id":"u1","user_id":"u1","fullname":"Lan"}""")
        SharedPrefGChat.saveLoginType(AppConstant.AccountEnum.SHOP) // a shop posts in the 1001 (social) zone
    }

    @After
    fun tearDown() {
        // Null if the test failed before building the activity; the chain then does nothing.
        host?.pause()?.stop()?.destroy()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Runs due main-looper work in 20 ms steps, sleeping between steps so the server threads can
     * reply. It stops after 10 seconds without failing.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** The dialog that shows text, wherever the screen opens it (a dialog fragment of the activity). */
    private fun dialogShowing(text: String): View? = host!!.get().supportFragmentManager.fragments
        .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView ?: it.view }
        .firstOrNull { find(it, text) != null }

    /**
     * Depth-first search returning the first TextView whose text contains the given text, or null.
     */
    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString().contains(text)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The poll's input row (the last row of its list), once the list has laid it out. */
    private fun optionInput(fragment: CreatePostFragment): GhtkEditText? =
        inputs(fragment.requireView(), false).lastOrNull()

    /** Lays the poll's list out at its full height (the screen's stand-in layout leaves it no room). */
    private fun layOutPollList(view: View) {
        // Only a RecyclerView that has items is laid out; any other group is searched further
        // down.
        if (view is RecyclerView && (view.adapter?.itemCount ?: 0) > 0) {
            // An exact width of 320 px with unbounded height lets the list measure to the full
            // height of its rows, so each row gets laid out.
            view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            view.layout(0, 0, 320, view.measuredHeight)
        } else if (view is ViewGroup) for (i in 0 until view.childCount) layOutPollList(view.getChildAt(i))
    }

    /**
     * inList turns true once the walk passes through a RecyclerView, so only edit fields inside a
     * list are collected, in child order. The question field outside the list is skipped.
     */
    private fun inputs(view: View, inList: Boolean): List<GhtkEditText> = when {
        view is GhtkEditText && inList -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { inputs(view.getChildAt(it), inList || view is RecyclerView) }
        else -> emptyList()
    }

    @Test
    fun aPollsQuestionAndOptionsReachTheServerAndThePostIsMadeFromIt() {
        // An empty host activity; the fragment is added to its content view below.
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = CreatePostFragment.newInstance(PostType.POLL, "MODE_CREATE")
        // commitNow attaches the fragment at once, so its view and binding exist for the wait
        // below.
        host!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idleUntil { optionInput(fragment) != null }

        fragment.binding.edtCreatePost.setText("Giao hàng buổi nào?")
        optionInput(fragment)!!.setText("Sáng")
        optionInput(fragment)!!.onEditorAction(EditorInfo.IME_ACTION_DONE) // the first option is kept
        shadowOf(Looper.getMainLooper()).idle()
        // Laying the list out again on each round lets rows added after the kept option be bound
        // before they are counted.
        idleUntil { layOutPollList(fragment.requireView()); inputs(fragment.requireView(), false).size == 2 } // the option's row, then the input row again
        optionInput(fragment)!!.setText("Chiều") // the second still in the input row
        // The tap is expected to produce both the polls request and the posts request checked
        // below.
        fragment.binding.tvCreatePostCreate.performClick()
        // The text comes from the app's resources, so the check follows the current wording.
        val success = RuntimeEnvironment.getApplication().getString(R.string.msg_create_post_success)
        idleUntil { dialogShowing(success) != null }

        // single() fails if the poll was sent more than once or not at all.
        val poll = JSONObject(synchronized(bodies) { bodies.single { it.first == "POST /api/v3/polls" }.second })
        assertEquals("Giao hàng buổi nào?", poll.getString("subject"))
        // The options go as a JSON array of plain strings, in the order they were typed.
        assertEquals("[\"Sáng\",\"Chiều\"]", poll.getJSONArray("options").toString())
        val post = JSONObject(synchronized(bodies) { bodies.single { it.first == "POST /api/v3/posts" }.second })
        // getString also accepts a number, so this holds whether ref is sent as the number 77 or
        // as a string.
        assertEquals("77", post.getString("ref"))
        assertEquals("POLL", post.getString("type"))
        assertNotNull("the success of the post is not shown", dialogShowing(success))
    }
}

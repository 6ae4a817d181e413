/*
 * Drives CreatePostFragment in post mode inside a bare AppCompatActivity under Robolectric. A
 * MockWebServer answers post creation and logs every request with its body. With a signed-in shop
 * user stored, the test types some text and taps create. It waits up to 10 seconds for a dialog
 * showing the app's success message, then checks the content and the SOCIAL zone in the posts
 * request.
 */
package com.bradenex.ghtk1001.ui.createpost

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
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
import java.time.Duration

/** Creating a text post: CreatePostFragment with CreatePostVM from the program's Koin (its application starts it). */
@RunWith(RobolectricTestRunner::class)
class CreatePostFragmentTest {
    private val server = MockWebServer()
    private var host: ActivityController<AppCompatActivity>? = null
    /**
     * Shared between the dispatcher's threads and the test thread, so both use
     * synchronized(bodies).
     */
    private val bodies = mutableListOf<Pair<String, String>>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                // Reading the body consumes it; the stored copy is what the test inspects.
                synchronized(bodies) { bodies.add(request.method + " " + path to request.body.readUtf8()) }
                return when {
                    // Only a POST to exactly /api/v3/posts gets a post back; every other request
                    // gets a bare success.
                    request.method == "POST" && path == "/api/v3/posts" -> MockResponse().setBody(
                        """{"success":true,"data":[{"post_id":"p30","content":"Cần tìm shipper quận 1","type":"TEXT","status":"ACCEPTED","author":{"id":"u1","fullname":"Lan"}}]}""")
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
        // The shadow manager reports internet on the active network for any code that checks
        // before sending.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // the signed-in chat user, as gchat's login stores it
        SharedPrefGChat.saveCurrentUserInfor("""{"id":"u1","user_id":"u1","fullname":"Lan"}""")
        SharedPrefGChat.saveLoginType(AppConstant.AccountEnum.SHOP) // a shop posts in the 1001 (social) zone
    }

    @After
    fun tearDown() {
        // The ?. chain does nothing when the test failed before building the activity.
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
     * Depth-first walk returning the first TextView whose text contains the given text, or null.
     */
    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString().contains(text)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun aWrittenPostIsSentToTheFeedAndItsSuccessShown() {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragment = CreatePostFragment.newInstance(PostType.POST, "MODE_CREATE")
        // commitNow adds the fragment at once, so its binding is ready for typing.
        host!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Drains pending main-looper work before the text is typed.
        shadowOf(Looper.getMainLooper()).idle()

        fragment.binding.edtCreatePost.setText("Cần tìm shipper quận 1")
        fragment.binding.tvCreatePostCreate.performClick()
        val success = RuntimeEnvironment.getApplication().getString(R.string.msg_create_post_success)
        // The wait ends silently on timeout; the assertNotNull at the end repeats the lookup so a
        // missing dialog fails with its message.
        idleUntil { dialogShowing(success) != null }

        // single() also fails if the post was sent twice.
        val sent = synchronized(bodies) { bodies.single { it.first == "POST /api/v3/posts" }.second }
        // The body is matched as JSON text with no space after the colons; SOCIAL is expected
        // given the login type stored in setUp.
        assertTrue(sent, sent.contains("\"content\":\"Cần tìm shipper quận 1\"") && sent.contains("\"zone\":\"SOCIAL\""))
        assertNotNull("the success of the post is not shown", dialogShowing(success))
    }
}

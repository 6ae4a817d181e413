/*
 * Drives CreatePostFragment in edit mode under Robolectric. The fragment loads the post by id from
 * a MockWebServer, and the test waits until the text box shows the server's content. It then
 * replaces the text, taps save and waits for the callback passed to newInstance to receive the
 * saved post. The dispatcher answers GETs naming p9 with a product post, other post GETs with text
 * post p8, and every PUT with the edited p8. It records each request so the tests can check what
 * was sent.
 */
package com.bradenex.ghtk1001.ui.createpost

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.bradenex.id.AuthenConstants
import com.example.gchat.data.model.Post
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

/** Editing a post: CreatePostFragment with CreatePostVM from the program's Koin (its application starts it). */
@RunWith(RobolectricTestRunner::class)
class EditPostTest {
    private val server = MockWebServer()
    private var host: ActivityController<AppCompatActivity>? = null
    /**
     * Written by the dispatcher and read by the tests; both lock on it.
     */
    private val bodies = mutableListOf<Pair<String, String>>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                synchronized(bodies) { bodies.add(request.method + " " + path to request.body.readUtf8()) }
                return when {
                    // Must come before the general GET branch, so any posts GET mentioning p9 gets
                    // the product post.
                    request.method == "GET" && path.startsWith("/api/v3/posts") && path.contains("p9") -> MockResponse().setBody(
                        """{"success":true,"data":[{"post_id":"p9","content":"Áo mới về","type":"PRODUCT","status":"ACCEPTED","desc":"{\"product\":{\"product_name\":\"Ao thun cotton\"}}","author":{"id":"u1","fullname":"Lan"}}]}""")
                    request.method == "GET" && path.startsWith("/api/v3/posts") -> MockResponse().setBody(
                        """{"success":true,"data":[{"post_id":"p8","content":"Giá cũ 50k","type":"TEXT","status":"ACCEPTED","author":{"id":"u1","fullname":"Lan"}}]}""")
                    // Every PUT gets p8 back, including the p9 edit, whose test checks only the
                    // request.
                    request.method == "PUT" && path.startsWith("/api/v3/posts") -> MockResponse().setBody(
                        """{"success":true,"data":[{"post_id":"p8","content":"Giá mới 45k","type":"TEXT","status":"ACCEPTED","author":{"id":"u1","fullname":"Lan"}}]}""")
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
        // Does nothing when the activity was never built.
        host?.pause()?.stop()?.destroy()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Runs due main-looper work in 20 ms steps, sleeping between steps so the server threads can
     * reply. It returns without failing after 10 seconds.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    @Test
    fun anEditedPostsTextIsSentForThatPostAndTheSavedPostHandedBack() {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // Set by the callback given to newInstance; the waits and assertions read it.
        var saved: Post? = null
        // Edit mode for post p8; the lambda receives the post the fragment hands back after
        // saving.
        val fragment = CreatePostFragment.newInstance(PostType.POST, "MODE_EDIT", "p8", { saved = it })
        host!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idleUntil { fragment.binding.edtCreatePost.text.toString() == "Giá cũ 50k" } // the post as the server has it

        // Replaces the loaded text; the PUT is expected to carry the new text for p8.
        fragment.binding.edtCreatePost.setText("Giá mới 45k")
        fragment.binding.tvCreatePostCreate.performClick()
        idleUntil { saved != null }

        // The id may travel in the path or in the body, so the check joins both.
        val sent = synchronized(bodies) { bodies.single { it.first.startsWith("PUT /api/v3/posts") } }
        assertTrue(sent.toString(), sent.second.contains("Giá mới 45k") && (sent.first + sent.second).contains("p8"))
        // The saved content comes from the PUT reply, which the dispatcher fixes to the new text.
        assertEquals("Giá mới 45k", saved?.content)
    }

    @Test
    fun anEditedProductPostIsSavedAsAProductWithItsProduct() {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        var saved: Post? = null
        // Naming p9 makes the dispatcher return the product post, whose desc holds a product name.
        val fragment = CreatePostFragment.newInstance(PostType.POST, "MODE_EDIT", "p9", { saved = it })
        host!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Waits until the GET for p9 has filled the text box before editing.
        idleUntil { fragment.binding.edtCreatePost.text.toString() == "Áo mới về" }

        fragment.binding.edtCreatePost.setText("Áo mới về, giá 45k")
        fragment.binding.tvCreatePostCreate.performClick()
        // The callback receives p8's data here, because every PUT gets that reply; only the
        // request is checked below.
        idleUntil { saved != null }

        val sent = synchronized(bodies) { bodies.single { it.first.startsWith("PUT /api/v3/posts") } }
        // The type and product name, which the edit did not touch, must still be present in the
        // sent body.
        assertTrue(sent.toString(), sent.second.contains("PRODUCT") && sent.second.contains("Ao thun cotton"))
    }
}

/*
 * Hosts the account profile fragment in a plain activity against a mock server whose dispatcher
 * answers by path and method. The dispatcher records each request as method plus path with its
 * URL-decoded body. The tag-count answer reads a field that posting a tag sets to 4 and deleting
 * one sets back to 3, so the shown count changes only if the screen asks again after a save or a
 * removal. The first test loads the profile, adds a tag from the tag screen and uploads a photo.
 * The second adds and then removes a tag.
 */
package com.example.gchat.internalchat.shopprofile

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.bradenex.common.R as CommonR
import com.example.gchat.R
import com.example.gchat.internalchat.ListConversation.model.Tag
import com.example.gchat.internalchat.shopprofile.managetag.ManageTagFragment
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import gchat.ghtk.gservice.service.v2.ServerSetting
import java.io.File
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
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

/**
 * The shop's account profile: its name and counts load, a tag made in its tag screen is saved and the profile's tag
 * count is read again, and a picked photo is uploaded as the account's avatar.
 */
@RunWith(RobolectricTestRunner::class)
class AccountProfileFragmentTest {
    private val server = MockWebServer()
    /**
     * Each entry is "METHOD path" with the decoded body. The server thread writes it and the test
     * thread reads it, hence the copy-on-write list.
     */
    private val requests = CopyOnWriteArrayList<Pair<String, String>>()
    /**
     * Volatile because the dispatcher thread writes it and later tag-count answers read it.
     */
    @Volatile private var tagCount = 3
    /**
     * Nullable so tearDown can skip the activity when a test fails before building one.
     */
    private var host: ActivityController<AppCompatActivity>? = null

    @Before
    fun setUp() {
        GChatsTokenServiceBuilder.clearRetrofit() // the chat server's client is kept per JVM: this test's server
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // encodedPath leaves out the query string, so the path checks below ignore query
                // parameters.
                val path = request.requestUrl!!.encodedPath
                requests += "${request.method} $path" to URLDecoder.decode(request.body.readUtf8(), "UTF-8")
                // The first matching branch wins, so the exact tag counts path comes before the
                // general /counts suffix, and the POST and DELETE tag cases come before the plain
                // tag list.
                return MockResponse().setBody(when {
                    path == "/api/v3/profiles" -> """{"success":true,"data":[{"fullname":"Shop Lan","share_link":"https://s.example/lan"}]}"""
                    path == "/api/v3/settings" -> """{"success":true,"data":[{"type":"NOTIFICATION_NEW_MESSAGE","status":1}]}"""
                    path == "/api/v3/tags/counts" -> """{"success":true,"data":[{"count":$tagCount}]}"""
                    path.endsWith("/counts") -> """{"success":true,"data":[{"count":2}]}"""
                    // Adding a tag moves the count from 3 to 4; the reply carries id 9, the id the
                    // second test later removes.
                    path == "/api/v3/tags" && request.method == "POST" -> { tagCount = 4; """{"success":true,"data":{"id":9,"name":"Khách quen"}}""" }
                    path == "/api/v3/tags" && request.method == "DELETE" -> { tagCount = 3; """{"success":true,"data":{"id":9,"name":"Khách quen"}}""" }
                    path == "/api/v3/tags" -> """{"success":true,"data":[{"id":1,"name":"Khách sỉ"}]}"""
                    path.contains("updateprofile") -> """{"success":true,"data":{"EmpProfile":{"image_profile":"https://img.example/lan.jpg"}}}"""
                    else -> """{"success":true,"data":[]}"""
                })
            }
        }
        server.start()
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // A current user is stored before any fragment starts, so the screens find one.
        SharedPrefGChat.saveCurrentUserInfor("""{"id":"u1","user_id":"u1","fullname":"Shop Lan"}""")
    }

    @After
    fun tearDown() {
        host?.pause()?.stop()?.destroy()
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun profileLoadsATagIsAddedAndTheAvatarIsUploaded() {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = host!!.get()
        // The activity gets a frame with the shared container id so the fragment can be added
        // under that id.
        activity.setContentView(FrameLayout(activity).apply { id = CommonR.id.container_frame_activity })
        val profile = AccountProfileFragment.newInstance() // its view model comes from the program's Koin
        activity.supportFragmentManager.beginTransaction().add(CommonR.id.container_frame_activity, profile).commitNow()
        // Waits for the count of 3 served by the tag counts answer.
        runUntil { profile.binding.tvManageTagCount.text.toString() == "3" }
        assertEquals("Shop Lan" to "3", profile.binding.tvFullName.text.toString() to profile.binding.tvManageTagCount.text.toString())
        // The settings answer gives the new-message notification status 1, which is expected to
        // show as the "on" label.
        assertEquals(activity.getString(R.string.label_on), profile.binding.tvNotificationOn.text.toString())
        assertTrue(requests.toString(), requests.any { it.first == "GET /api/v3/profiles" })

        profile.binding.llManageTag.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The tag screen must appear in the same fragment manager; single fails if it is missing
        // or present twice.
        val tags = activity.supportFragmentManager.fragments.filterIsInstance<ManageTagFragment>().single()
        runUntil { requests.any { it.first == "GET /api/v3/tags" } }
        tags.viewModel.saveTag(Tag().apply { tagName = "Khách quen" }) {} // what the tag view's "add" calls
        // The count can reach 4 only if the profile reads the tag count again after the save,
        // since the counter changed on the POST.
        runUntil { profile.binding.tvManageTagCount.text.toString() == "4" }
        // The POST body is form-encoded, with the tag's text in the name field.
        assertEquals("name=Khách quen", requests.single { it.first == "POST /api/v3/tags" }.second)
        assertEquals(requests.map { it.first }.toString(), "4", profile.binding.tvManageTagCount.text.toString())

        // A small file in the cache directory stands for the picked photo; its contents are not a
        // real image.
        val photo = File(activity.cacheDir, "lan.jpg").apply { writeText("jpeg") }
        profile.grabImage(Uri.fromFile(photo)) // what the camera or the gallery hands back
        // Waits until the upload's answer has set the author's avatar.
        runUntil { profile.viewModel.author?.avatar != null }
        assertEquals("https://img.example/lan.jpg", profile.viewModel.author?.avatar)
        val upload = requests.single { it.first.contains("updateprofile") }
        // The upload must be a POST whose multipart body names a part "file" with the photo's file
        // name.
        assertTrue(upload.toString(), upload.first.startsWith("POST") && upload.second.contains("name=\"file\"; filename=\"lan.jpg\""))
    }

    @Test
    fun aTagRemovedAfterOneWasAddedShowsTheCountAgain() {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = host!!.get()
        activity.setContentView(FrameLayout(activity).apply { id = CommonR.id.container_frame_activity })
        val profile = AccountProfileFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(CommonR.id.container_frame_activity, profile).commitNow()
        runUntil { profile.binding.tvManageTagCount.text.toString() == "3" }

        profile.binding.llManageTag.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tags = activity.supportFragmentManager.fragments.filterIsInstance<ManageTagFragment>().single()
        runUntil { requests.any { it.first == "GET /api/v3/tags" } }
        tags.viewModel.saveTag(Tag().apply { tagName = "Khách quen" }) {}
        runUntil { profile.binding.tvManageTagCount.text.toString() == "4" }

        tags.viewModel.removeTag(Tag().apply { tagId = "9"; tagName = "Khách quen" }) {} // what the tag view's "remove" calls
        // The DELETE resets the counter to 3, so the count goes back to 3 only if the profile
        // reads it again after the removal.
        runUntil { profile.binding.tvManageTagCount.text.toString() == "3" }

        // The assert message lists every recorded request, showing what was asked if the count is
        // stale.
        assertEquals(requests.map { it.first }.toString(), "3", profile.binding.tvManageTagCount.text.toString())
    }
}

/*
 * Checks tab switching in a chat's gallery hosted in a started activity. Every request to the mock
 * server gets the same empty success, so the pages load but hold nothing. setUp points the service
 * at the server, clears the cached client and fakes an internet connection. tearDown destroys the
 * activity only if a test built one, then clears the URL and stops the server. The test moves the
 * pager to page 1, taps the media tab and expects page 0 back.
 */
package com.example.gchat.internalchat.gallery

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import gchat.ghtk.gservice.service.v2.ServerSetting
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A chat's gallery: its media, link and document pages, reached by swiping or by their tabs. */
@RunWith(RobolectricTestRunner::class)
class ChannelGalleryFragmentTest {
    private val server = MockWebServer()
    /**
     * Nullable so that tearDown can skip the activity when a test failed before building it.
     */
    private var host: ActivityController<AppCompatActivity>? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // Every path gets the same empty success, so no page's request can fail.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("""{"success":true,"data":[]}""")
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
    }

    @After
    fun tearDown() {
        host?.pause()?.stop()?.destroy()
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    private fun idle() {
        // Unlike a poll, this always runs for the full second, moving the looper's clock 100 ms at
        // a time and sleeping in between, so background loads and page changes have settled before
        // the next step.
        val end = System.currentTimeMillis() + 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun theMediaTabBringsBackTheMediaPageAfterASwipeToLinks() {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val gallery = ChannelGalleryFragment().apply {
            arguments = Bundle().apply { putString(ChannelGalleryFragment.EXTRA_CHANNEL_ID, "ch-1") }
        }
        host!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, gallery).commitNow()
        idle()

        // Setting currentItem moves the pager directly, with no touch events.
        gallery.binding.vpChannelGalleryContainer.currentItem = 1 // the page a swipe to the left shows
        idle()
        gallery.binding.tvChannelGalleryTabMedia.performClick()
        idle()

        // Index 0 is the media page the tab must bring back.
        assertEquals(0, gallery.binding.vpChannelGalleryContainer.currentItem)
    }
}

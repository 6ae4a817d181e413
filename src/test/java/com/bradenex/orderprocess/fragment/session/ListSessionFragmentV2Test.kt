/*
 * Tests that the session list fragment fills its RecyclerView from a local MockWebServer and hides
 * its empty-data text. The server answers through a dispatcher instead of a queue. setUp installs
 * the dispatcher, starts the server, points the server-URL property at it, initialises
 * GchatApplicationContext and builds the host activity. tearDown reverses those steps. The test
 * attaches the fragment, then polls the main looper until one row appears or 10 s pass.
 */
package com.bradenex.orderprocess.fragment.session

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bradenex.id.AuthenConstants
import gchat.ghtk.gservice.GchatApplicationContext
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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
import java.time.Duration

/** The session screen opened for the waiting returns lists them (and hides its empty text). */
@RunWith(RobolectricTestRunner::class)
class ListSessionFragmentV2Test {
    private val server = MockWebServer()
    private lateinit var controller: ActivityController<AppCompatActivity>

    @Before
    fun setUp() {
        // Matching by path lets any number of requests, in any order, get an answer. Only the
        // package-session list asking for sub_type=wait_to_return gets the one session; every
        // other path gets a 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.startsWith("/api/v1/package-session/list?") && request.path!!.contains("sub_type=wait_to_return"))
                    MockResponse().setBody("""{"success":true,"data":[{"id":"S1","alias":"PT01","type":"2","work_shift":"2","date":"2024-03-05",
                        "count_pkgs":"5","count_pkgs_detail":{"incurred":0,"picked":0,"returned":2},"pick_fullname":"Shop An"}]}""")
                else MockResponse().setResponseCode(404)
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        GchatApplicationContext.init(RuntimeEnvironment.getApplication())
        // Built here and destroyed in tearDown, so the test only attaches its fragment.
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun waitingReturnSessionsAreListed() {
        // The single row can only come from the sub_type=wait_to_return reply, so 12 has to lead
        // the fragment to ask for that sub type.
        val fragment = ListSessionFragmentV2.newInstance(12)
        // commitNow attaches the fragment synchronously, so it has a view before the looper is
        // idled.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val deadline = System.currentTimeMillis() + 10_000
        // The loop also stops on timeout, so the assertions below are what report a list that
        // never filled.
        while (fragment.rvListSession.adapter!!.itemCount != 1 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(1, fragment.rvListSession.adapter!!.itemCount)
        assertEquals(View.GONE, fragment.textEmptyData.visibility)
    }
}

/*
 * A Robolectric test shows HistoryMedalFragment as a dialog over a bare AppCompatActivity, with
 * the server-URL property pointed at a MockWebServer. The dispatcher answers award/histories with
 * a data object that maps two period titles to lists of medal types. Every other path gets an
 * empty data array. The test steps the main looper until mHistoryMedals fills, then checks that
 * each period became one group holding its medal types.
 */
package com.bradenex.orderprocess.fragment.medal

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.bradenex.id.AuthenConstants
import gchat.ghtk.gservice.GchatApplicationContext
import java.time.Duration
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

/** The medal history groups the medals the server lists under each period. */
@RunWith(RobolectricTestRunner::class)
class HistoryMedalFragmentTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.requestUrl!!.encodedPath.endsWith("khach-hang/award/histories"))
                    MockResponse().setBody("""{"success":true,"data":{"Tháng 5/2024":["PRO","FAST"],"Tháng 4/2024":["PRO"]}}""")
                else MockResponse().setBody("""{"success":true,"data":[]}""")
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        GchatApplicationContext.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun eachPeriodBecomesAGroupOfItsMedals() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = HistoryMedalFragment.newInstance()
        fragment.show(activity.supportFragmentManager, "history")
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s, stepping the looper clock 100 ms at a time and sleeping so the
        // network thread can answer.
        while (fragment.mHistoryMedals.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        // associate maps each group's title to its medal types, and a repeated title would keep
        // only the last group. Map equality ignores group order, but the lists inside must keep
        // the server's order, e.g. PRO then FAST.
        val groups = fragment.mHistoryMedals.associate { it.title to it.medalObjs.map { medal -> medal.type } }
        assertEquals(mapOf("Tháng 5/2024" to listOf("PRO", "FAST"), "Tháng 4/2024" to listOf("PRO")), groups)
    }
}

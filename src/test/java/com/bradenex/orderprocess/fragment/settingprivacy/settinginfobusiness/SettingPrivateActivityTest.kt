/*
 * Checks the privacy settings screen against a local mock server that returns a saved type of "2"
 * for the privacy profile path and a refusal for any other path. Setup points the server URL
 * property at that server and initializes the application context. The test pumps the main looper
 * until a row is ticked, then compares the tick of every row.
 */
package com.bradenex.orderprocess.fragment.settingprivacy.settinginfobusiness

import android.os.Looper
import android.view.View
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.R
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

/** The privacy settings screen ticks the choice the server has saved for the shop. */
@RunWith(RobolectricTestRunner::class)
class SettingPrivateActivityTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.requestUrl!!.encodedPath.endsWith("api/shops/v1/privacy/profile"))
                    MockResponse().setBody("""{"success":true,"data":{"type":"2"}}""")
                else MockResponse().setBody("""{"success":false,"message":"Lỗi"}""")
        }
        server.start()
        // Set before the activity is built so that its requests reach the mock server.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        GchatApplicationContext.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    private fun ticks(list: androidx.recyclerview.widget.RecyclerView): List<Boolean> {
        // A fixed layout pass binds the rows. Without it, findViewHolderForAdapterPosition returns
        // null and every row reads as false.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 3000)
        // An unbound row or a missing tick view counts as false, and a null adapter gives an empty
        // list.
        return (0 until (list.adapter?.itemCount ?: 0)).map {
            list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<View>(R.id.select_option_iv)?.visibility == View.VISIBLE
        }
    }

    @Test
    fun savedChoiceIsTicked() {
        val activity = Robolectric.buildActivity(SettingPrivateActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<SettingInfoBusinessFragment>().single()
        val list = fragment.mListOpp!!
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds in 100 ms idle steps plus 20 ms sleeps so the background
        // response can land. On timeout, the assertion below reports the actual pattern.
        while (true !in ticks(list) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        // Four rows are expected, with only the third ticked for type "2".
        assertEquals(listOf(false, false, true, false), ticks(list))
    }
}

/*
 * Builds NotificationFrameActivity directly with the extras of a daily-report notification,
 * answered by a server that holds one empty-data success response. After idling the main looper,
 * it finds the detail fragment and checks that its header shows, its money section is laid out,
 * and a text names the day.
 */
package vn.obtenia.ghtk_pro.Screen.notification

import android.content.Intent
import android.os.Looper
import com.bradenex.id.AuthenConstants
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vn.obtenia.ghtk_pro.Screen.notification.NotificationDetail.NotificationDetailFragment
import vn.obtenia.ghtk_pro.activities.NotificationFrameActivity

/** A daily report's notification (type "19") opens the operations report of its day. */
@RunWith(RobolectricTestRunner::class)
class NotificationFrameActivityTest {
    private val server = MockWebServer()

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun aDailyReportOpensItsDaysReport() {
        // The response is queued before start(). The report gets data:{} and so has no figures to
        // show.
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{}}"""))
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        // as AllNotificationPresenter opens a notification of type "19"
        val intent = Intent(RuntimeEnvironment.getApplication(), NotificationFrameActivity::class.java)
            .putExtra(NotificationFrameActivity.KEY_NOTIFICATION_TYPE, 1)
            .putExtra("key_date_notification_detail", "18-12-2026")
        // setup() takes the activity through create, start and resume. The idle that follows runs
        // what those steps posted, such as adding the fragment.
        val activity = Robolectric.buildActivity(NotificationFrameActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val report = activity.supportFragmentManager.fragments.filterIsInstance<NotificationDetailFragment>().single()
        assertTrue(report.binding.header.isShown)
        // the report scrolls: its money section below the four order groups still has room
        assertTrue(report.binding.moneyTitleLayout.height > 0)
        assertTrue(texts(report.requireView()).contains("BC vận hành 18-12-2026"))
    }

    /**
     * Collects every TextView's text depth-first, hidden views and EditTexts included, unlike
     * StartScreens.texts, which keeps only shown views.
     */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/*
 * Runs DownloadFileService under Robolectric against a MockWebServer and watches for its local
 * DONE broadcast. A share request must fetch the given URL, write the body into a file in the
 * share cache folder and broadcast the file's path with the action echoed back; a request without
 * a URL must end with no broadcast and no request. runService starts the service and polls for the
 * broadcast, idling the main looper because local broadcasts are delivered on it.
 */
package com.bradenex.dowload

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import org.robolectric.RuntimeEnvironment
import com.bradenex.base.mvvm.CoroutineIntentService
import com.bradenex.id.AuthenConstants
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DownloadFileServiceTest {

    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication() as Context
    /**
     * Set by the receiver to the last DONE intent; each test's fresh instance starts it at null.
     */
    private var done: Intent? = null
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context?, intent: Intent?) {
            done = intent
        }
    }

    @Before
    fun setUp() {
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        // Registered before any service runs, so the DONE broadcast is not missed.
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, IntentFilter(CoroutineIntentService.DONE))
    }

    @After
    fun tearDown() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    private fun runService(intent: Intent): Intent? {
        // create() followed by startCommand with flags 0 and start id 1 runs the service's start
        // path once.
        Robolectric.buildService(DownloadFileService::class.java, intent).create().startCommand(0, 1)
        val end = System.currentTimeMillis() + 10000
        while (done == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return done
    }

    @Test
    fun shareRequestDownloadsTheFileIntoTheChatCacheAndBroadcastsItsPath() {
        server.enqueue(MockResponse().setBody("%PDF-1.4 report"))
        val intent = Intent(context, DownloadFileService::class.java).apply {
            action = DownloadFileService.ACTION_SAVE_TO_SHARE
            // The URL is built from serverUrl(), which setUp pointed at the mock, so the download
            // hits the enqueued response.
            putExtra(DownloadFileService.EXTRA_URL, AuthenConstants.serverUrl() + "/files/report.pdf")
            putExtra(DownloadFileService.EXTRA_NEED_PUSH_NOTIFICATION_DONE, false)
        }

        val result = runService(intent)

        assertNotNull(result)
        assertEquals("/files/report.pdf", server.takeRequest().path)
        val paths = result!!.getStringArrayListExtra(DownloadFileService.EXTRA_PATH_SAVE)!!
        val file = File(paths[0])
        assertEquals("shareGchatCache", file.parentFile!!.name)
        // The saved name keeps the URL's base name and extension: report.pdf gives a name that
        // starts "report_" and ends ".pdf".
        assertEquals(true, file.name.startsWith("report_") && file.name.endsWith(".pdf"))
        assertEquals("%PDF-1.4 report", file.readText())
        assertEquals(DownloadFileService.ACTION_SAVE_TO_SHARE, result.getStringExtra(DownloadFileService.EXTRA_ACTION))
    }

    @Test
    fun requestWithoutUrlEndsWithoutBroadcast() {
        val intent = Intent(context, DownloadFileService::class.java).apply {
            action = DownloadFileService.ACTION_SAVE_TO_COPY
        }
        Robolectric.buildService(DownloadFileService::class.java, intent).create().startCommand(0, 1)
        // There is no broadcast to wait for here, so a fixed 300 ms pause and an idle give the
        // service time to act before the checks that nothing happened.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, done)
        assertEquals(0, server.requestCount)
    }
}

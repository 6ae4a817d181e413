/*
 * Robolectric tests of DetailLoginController.getTips against one MockWebServer shared by the
 * class. The server is started once and named by the server URL property. getTips asks through the
 * controller's instance, checks that a GET reached the getTip path, and polls the main looper
 * until the Result callback holds tips or a failure. The tests check that a one-item data list
 * maps into Tip fields and that null data is reported as the failure "Error Get Data".
 */
package vn.obtenia.ghtk_pro.Controllers

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController
import com.solriVia.EComShop.Objects.Tip
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The login screen's tips, read from the server by the app's controller. */
@RunWith(RobolectricTestRunner::class)
class DetailLoginControllerTest {
    companion object {
        /**
         * One server serves the whole class, and queued answers are consumed in order. Each test
         * must therefore enqueue exactly one answer and make one request, or a leftover answer
         * would go to the next test.
         */
        private val server = MockWebServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server.start()
            // Set once before any test and cleared before shutdown, after all tests.
            System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    /**
     * Records whichever of list or failure arrives; single-item answers are ignored because
     * getTips only reads the list.
     */
    private class Result : IFCallBackController<Tip> {
        var tips: ArrayList<Tip>? = null
        var failure: String? = null
        override fun onDataReturn(data: Tip) {}
        override fun onDataReturnList(dataList: ArrayList<Tip>) { tips = dataList }
        override fun onFailure(msg: String) { failure = msg }
    }

    /** Asks for the tips and runs the main looper until the controller has answered. */
    private fun getTips(): Result {
        val result = Result()
        DetailLoginController.instance(RuntimeEnvironment.getApplication()).getTips(result)
        // Waits up to 10 seconds for the request and fails on !! if none came, so the polling
        // below only runs once the controller has really called out.
        val request = server.takeRequest(10, TimeUnit.SECONDS)!!
        assertEquals("GET", request.method)
        // startsWith allows a query string after the path; the path itself is the failure message.
        assertTrue(request.path!!, request.path!!.startsWith("/khach-hang/services/getTip"))
        val end = System.currentTimeMillis() + 10_000
        // Exits on either answer or after 10 seconds. A timeout returns a Result with both fields
        // null, which the tests' assertions then reject.
        while (result.tips == null && result.failure == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result
    }

    @Test
    fun tipsComeFromTheServersList() {
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":[{"id":"7","indexUrl":"https://img.example/i7.png","contentUrl":"https://img.example/c7.png"}]}"""
        ))

        val result = getTips()

        assertNull(result.failure)
        assertEquals(1, result.tips!!.size)
        val tip = result.tips!![0]
        assertEquals("7", tip.id)
        assertEquals("https://img.example/i7.png", tip.indexUrl)
        assertEquals("https://img.example/c7.png", tip.contentUrl)
    }

    @Test
    fun noDataIsAFailure() {
        // success is true but data is null, which the controller still reports through onFailure.
        server.enqueue(MockResponse().setBody("""{"success":true,"data":null}"""))

        val result = getTips()

        assertNull(result.tips)
        assertEquals("Error Get Data", result.failure)
    }
}

/*
 * Checks that ConfigNoteController.getProvinceListX turns the server's province array into a map
 * from region code to that region's provinces, keeping the server's order inside each region. A
 * MockWebServer answers the single request, and its URL goes into the server URL property before
 * each test and is removed after. The test starts the call, waits for the request to reach the
 * server, then runs the main looper until the callback reports data or a failure.
 */
package vn.obtenia.ghtk_pro.Fragments.ShopConfig

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.interfaceGHTK.IFCallBackController
import com.bradenex.orderprocess.`object`.Address
import com.solriVia.EComShop.ApiServices.Retrofit.ApiUtils
import com.solriVia.EComShop.Fragments.ShopConfig.ConfigNoteController
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The province list of the shop-note rules, read from the server and grouped by region. */
@RunWith(RobolectricTestRunner::class)
class ConfigNoteControllerTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, which is started
     * in setUp and shut down in tearDown.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        ApiUtils.getInstance().setBlockRequestResponseDefault()
    }

    @After
    fun tearDown() {
        // The property is cleared before shutdown so that no later test picks up a URL whose
        // server has gone.
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Records whichever callback fires. While both fields are null the call is still pending,
     * which is the condition the wait loop checks; the list form is ignored because only the map
     * form is asserted.
     */
    private class Result : IFCallBackController<Map<String, ArrayList<Address>>> {
        var regions: Map<String, ArrayList<Address>>? = null
        var failure: String? = null
        override fun onDataReturn(data: Map<String, ArrayList<Address>>) { regions = data }
        override fun onDataReturnList(dataList: ArrayList<Map<String, ArrayList<Address>>>) {}
        override fun onFailure(msg: String) { failure = msg }
    }

    @Test
    fun hanoiFirstInTheNorthIsKept() {
        server.enqueue(MockResponse().setBody(
            """[{"id":1,"name":"Hà Nội","type":1,"region":10,"is_delivered":"1","is_picked":"1"},""" +
                """{"id":2,"name":"Hải Phòng","type":1,"region":10,"is_delivered":"1","is_picked":"1"},""" +
                """{"id":129,"name":"Đà Nẵng","type":1,"region":20,"is_delivered":"1","is_picked":"1"},""" +
                """{"id":126,"name":"Hồ Chí Minh","type":1,"region":30,"is_delivered":"1","is_picked":"1"}]"""
        ))

        val result = Result()
        ConfigNoteController.instance(RuntimeEnvironment.getApplication()).getProvinceListX("0", -1, false, result)
        // Blocks for up to 10 seconds until the request arrives. A timeout returns null, and the
        // !! then fails the test before any waiting on the looper.
        server.takeRequest(10, TimeUnit.SECONDS)!!
        val end = System.currentTimeMillis() + 10_000
        // Idling the main looper runs callbacks posted to the main thread, and the 5 ms sleep lets
        // the network thread progress. After 10 s the loop stops, and the assertions below fail on
        // the null map.
        while (result.regions == null && result.failure == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }

        assertNull(result.failure)
        // Ids 1 and 2 both have region 10, so the key "10" (the numeric region written as a
        // string) holds [1, 2] in server order.
        assertEquals(listOf(1, 2), result.regions!!["10"]!!.map { it.id })
        assertEquals(listOf(129), result.regions!!["20"]!!.map { it.id })
        assertEquals(listOf(126), result.regions!!["30"]!!.map { it.id })
    }
}

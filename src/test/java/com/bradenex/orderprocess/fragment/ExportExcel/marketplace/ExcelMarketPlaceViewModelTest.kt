/*
 * Builds ExcelMarketPlaceViewModel over its real repository and a BaseControllerV2. The dispatcher
 * answers only the export-file path. newViewModel sets the filters in order: no initial option,
 * status "5" and province list ["1"], then idles the looper. The Chats test waits for
 * infoNotification and inspects the posted JSON. The other test checks the validation message and
 * that no request arrives within 300 ms.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.marketplace

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.`object`.Email
import com.bradenex.orderprocess.fragment.ExportExcel.excelv4.ExcelFilterOption
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import java.time.Duration
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The marketplace Excel export sends the chosen columns, status and provinces and reports delivery to Chats; with neither email nor Chats nothing is sent. */
@RunWith(RobolectricTestRunner::class)
class ExcelMarketPlaceViewModelTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        // The path must match exactly; every other request gets 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path == "/api/v1/package/export-file") MockResponse().setBody("""{"success":true,"message":"OK"}""")
                else MockResponse().setResponseCode(404)
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Idling after the three updates runs any work they posted before exportExcel reads the
     * filters.
     */
    private fun newViewModel() = ExcelMarketPlaceViewModel(ExcelMarketPlaceRepositoryImpl(BaseControllerV2())).apply {
        initFilterOption(null)
        updateStatusOrder(ExcelFilterOption("Đã giao", "5"))
        updateDeliveryAddress(listOf("1"))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * TAT_CA and MA_DH are checked and MA_DH_SHOP is not. The body's value is expected to be
     * ["order"], so only MA_DH is sent.
     */
    private val columns = listOf(
        ExcelInfoMp(true, ExcelInfoOptionEnum.TAT_CA),
        ExcelInfoMp(true, ExcelInfoOptionEnum.MA_DH),
        ExcelInfoMp(false, ExcelInfoOptionEnum.MA_DH_SHOP))

    @Test
    fun anExportToChatsSendsTheFiltersAndReportsWhereTheFileGoes() {
        val viewModel = newViewModel()
        // No emails and Chats on gives export_type "chat" in the body.
        viewModel.exportExcel(RuntimeEnvironment.getApplication(), columns, emptyList(), true, false)
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.infoNotification.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        assertTrue(viewModel.infoNotification.value != null)
        // Waits up to five seconds for the export post. The !! throws if none was recorded.
        val sent = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST", sent.method)
        val body = JSONObject(sent.body.readUtf8())
        assertEquals("chat", body.getString("export_type"))
        assertEquals("[\"order\"]", body.getJSONArray("value").toString())
        // "5" comes from the status option's second value and "1" from the province list given in
        // newViewModel.
        assertEquals("[\"5\"]", body.getJSONArray("status").toString())
        assertEquals("[\"1\"]", body.getJSONArray("customer_province_id").toString())
    }

    @Test
    fun withNeitherEmailNorChatsNothingIsSent() {
        val viewModel = newViewModel()
        // A single default Email with Chats off hits the recipient check.
        viewModel.exportExcel(RuntimeEnvironment.getApplication(), columns, listOf(Email()), false, false)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Bạn cần nhập email hoặc chọn Gửi trực tiếp qua Chats để xuất excel!", viewModel.messageLiveData.value)
        // takeRequest returns null after 300 ms with nothing recorded, showing nothing was posted.
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS))
    }
}

/*
 * Runs ExportExcelV4ViewModel over its real repository and a BaseControllerV2 against a
 * MockWebServer. One test exports the package-money report for March and one pick address, then
 * checks the notification's emails and the JSON body that was posted. The other test feeds a
 * malformed email, then an empty one, and checks each message and that no request was made.
 * idleUntil pumps the main looper until a LiveData condition holds.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.excelv4

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.`object`.Email
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel
import com.bradenex.orderprocess.fragment.ExportExcel.exportv3.ExcelTransactionEnum
import com.bradenex.orderprocess.fragment.ExportExcel.model.ExcelInfoTransaction
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class ExportExcelV4ViewModelTest {
    private val server = MockWebServer()
    /**
     * TAT_CA and SO_TIEN are checked and BEN_NHAN is not. The first test expects keys to hold only
     * "so_tien", so neither the TAT_CA entry nor the unchecked one is sent.
     */
    private val options = listOf(
        ExcelInfoTransaction(true, ExcelTransactionEnum.TAT_CA),
        ExcelInfoTransaction(true, ExcelTransactionEnum.SO_TIEN),
        ExcelInfoTransaction(false, ExcelTransactionEnum.BEN_NHAN)
    )
    /**
     * Dates are given as yyyy-MM-dd and expected back in the body as dd/MM/yyyy: "2026-03-01"
     * becomes "01/03/2026".
     */
    private val march = SelectTimeModel().apply {
        startTime = "2026-03-01"
        endTime = "2026-03-31"
    }

    @Before
    fun setUp() {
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
     * Polls for up to 10 000 ms, each round advancing the main looper by 100 ms and sleeping 20
     * ms. It returns quietly on timeout and leaves the failure to the following assertions.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun packageMoneyReportIsRequestedForTheRangeAndTheChosenWarehouse() {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{}}"""))
        val viewModel = ExportExcelV4ViewModel(ExportExcelV4RepositoryImpl(BaseControllerV2()))

        // ExcelFilterOption's second value "12" is expected as pickAddressId[0]. The null third
        // argument goes with packageStatusId being absent or null. The final false goes with chats
        // being 0.
        viewModel.exportPackageMoney(march, ExcelFilterOption("Kho A", "12"), null, options, listOf(Email("shop@ghtk.vn")), false)
        idleUntil { viewModel.infoNotification.value != null }

        assertEquals(listOf("shop@ghtk.vn"), viewModel.infoNotification.value!!.listEmail)
        val request = server.takeRequest()
        assertEquals("/api/v1/cashflow/export-package-money", request.path)
        val body = JSONObject(request.body.readUtf8())
        assertEquals("01/03/2026", body.getString("fromDate"))
        assertEquals("31/03/2026", body.getString("toDate"))
        assertEquals("12", body.getJSONArray("pickAddressId").getString(0))
        assertEquals(1, body.getJSONArray("keys").length())
        assertEquals("so_tien", body.getJSONArray("keys").getString(0))
        assertEquals(0, body.getInt("chats"))
        assertTrue(!body.has("packageStatusId") || body.isNull("packageStatusId"))
    }

    @Test
    fun aMalformedEmailOrNoRecipientStopsTheExport() {
        val viewModel = ExportExcelV4ViewModel(ExportExcelV4RepositoryImpl(BaseControllerV2()))

        // "shop@" has no domain, so the format message names it, even with the final argument
        // true.
        viewModel.exportPackageMoney(march, null, null, options, listOf(Email("shop@")), true)
        idleUntil { viewModel.messageLiveData.value != null }
        assertEquals("Email: <b>shop@</b> không đúng định dạng !", viewModel.messageLiveData.value)

        // A single empty email with the final argument false triggers the "need an email or Chats"
        // message.
        viewModel.exportSummarySession("2026-03-01", options, listOf(Email("")), false)
        // messageLiveData still holds the format error from the first call, so the wait is for the
        // text to change to the new message.
        idleUntil { viewModel.messageLiveData.value!!.startsWith("Bạn cần") }
        assertEquals("Bạn cần nhập email hoặc chọn Gửi trực tiếp qua Chats để xuất excel!", viewModel.messageLiveData.value)
        // Neither validation failure reached the server.
        assertEquals(0, server.requestCount)
    }
}

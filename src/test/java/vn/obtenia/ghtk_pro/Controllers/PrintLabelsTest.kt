package vn.obtenia.ghtk_pro.Controllers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.common.SharedPrefOrder
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.StartScreens
import vn.obtenia.ghtk_pro.activities.MainActivity
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

/**
 * Printing labels on the shop's network printer: a shop logged in through the program's start, whose printer IP is
 * configured, asks the main screen to print a list of orders (the broadcast an order's creation sends); the labels go
 * as ESC/POS raster images to the printer (a local listener on the raw printing port) and the main screen's printer
 * callback reports the orders printed. The labels are laid out and drawn as on a device (native graphics: the default
 * label sizes the alias by measuring its text).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrintLabelsTest {
    private val server = MockWebServer()
    private val screens = StartScreens()
    private val printer = ServerSocket(PrinterController.PRINTER_PORT, 1, InetAddress.getByName("127.0.0.1"))
    private val printed = ByteArrayOutputStream()
    private lateinit var printerThread: Thread

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.substringBefore('?')
                return when {
                    path.endsWith("/auth/check") -> MockResponse().setBody(
                        """{"success":true,"data":[{"marketplace":"ghtk","is_pro":1,"name":"Shop Hoa","email":"hoa@shop.vn"}]}""")
                    path.endsWith("/auth/login") -> MockResponse().setBody(
                        """{"success":true,"data":{"jwt":"jwt-abc","session":"sess-1","shop_code":"S123","shop_id":"77","role":"admin"}}""")
                    path.endsWith("/shop/info") -> MockResponse().setBody(
                        """{"success":true,"data":{"Shop":{"id":"77","code":"S123","name":"Shop Hoa","tel":"0912345678",""" +
                            """"email":"hoa@shop.vn","transport_demands_id":"0"},""" +
                            """"ShopStaff":{"id":"5","role":"admin","tel":"0912345678","username":"0912345678","status_id":"1"}}}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        SharedPref.removeAllShopAccount()
        // the printer: takes one connection and keeps all it is sent
        printerThread = thread {
            runCatching { printer.accept().use { it.getInputStream().copyTo(printed) } }
        }
    }

    @After
    fun tearDown() {
        try {
            screens.close()
        } finally {
            printer.close()
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun aListOfOrdersSentToTheMainScreenIsPrintedOnTheConfiguredPrinter() {
        val app = RuntimeEnvironment.getApplication()
        screens.launch()
        screens.logIn("0912345678", "Matkhau@123")
        assertTrue(screens.waitUntil { screens.opened(MainActivity::class.java) != null })
        // the printer IP the shop configured (the account tab's printer setting stores it here)
        SharedPrefOrder.savePrinterIP(app, "127.0.0.1")

        val results = mutableListOf<Intent>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                results += intent
            }
        }, IntentFilter("moshop.ghtk.vn.ACTION_RESULT_PRINT"))
        val packages = """[{"alias":"S123.A1","order":"S123.1001","customer_fullname":"Lan"},""" +
            """{"alias":"S123.A2","order":"S123.1002","customer_fullname":"Minh"}]"""
        LocalBroadcastManager.getInstance(app).sendBroadcast(
            Intent("moshop.ghtk.vn.VIEW_PRINT_LIST").putExtra("packages", packages))

        assertTrue(screens.waitUntil { results.isNotEmpty() })
        assertEquals(true, results.single().getBooleanExtra("success", false))
        assertEquals("In thành công 2 ĐH !", results.single().getStringExtra("message"))
        printerThread.join(5_000)
        val bytes = printed.toByteArray()
        // each label: ESC @, then a GS v 0 raster image 72 bytes (576 dots) wide; then feed and cut
        var labels = 0
        for (i in 0 until bytes.size - 6) {
            if (bytes[i] == 0x1B.toByte() && bytes[i + 1] == '@'.code.toByte() && bytes[i + 2] == 0x1D.toByte() &&
                bytes[i + 3] == 'v'.code.toByte() && bytes[i + 4] == '0'.code.toByte() && bytes[i + 6] == 72.toByte()) labels++
        }
        assertEquals(2, labels)
        assertTrue(bytes.takeLast(3) == listOf(0x1D.toByte(), 'V'.code.toByte(), 1.toByte()))
    }
}

/*
 * Drives TransferViewModel through a wallet-to-wallet transfer against a MockWebServer. The
 * dispatcher answers by path and keeps, per path, the last query string or request body in bodies.
 * The main test sets the amount, note and phone, waits for the name lookup to enable the button,
 * then verifies the PIN. It checks the verify body and that the confirm request reuses the id
 * returned by verify. Two more tests wrap the base dispatcher: one delays the first phone lookup
 * until a second number is asked, the other answers the fee request.
 */
package com.bradenex.shopwallet.ui.main.transfer

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.local.SharedPrefs
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.services.IShopService
import com.bradenex.shopservice.data.remote.services.IWalletService
import com.bradenex.shopservice.data.repository.impl.WalletRepository
import gchat.ghtk.gservice.GchatApplicationContext
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vn.bradenex.repository.local.auth.preference.SOtpSharePreferences

@RunWith(RobolectricTestRunner::class)
class TransferViewModelTest {
    private val server = MockWebServer()
    /**
     * Keyed by path without query; a later request to the same path overwrites the earlier entry.
     */
    private val bodies = ConcurrentHashMap<String, String>()
    private lateinit var viewModel: TransferViewModel

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
                // Example: "/user/check-name-by-mobile?mobile=0912345678" stores key
                // "/user/check-name-by-mobile" with value "mobile=0912345678". Requests without a
                // query store their body instead.
                bodies[path.substringBefore('?')] = if (path.contains('?')) path.substringAfter('?') else request.body.readUtf8()
                return MockResponse().setBody(when (path.substringBefore('?')) {
                    "/finance/account/balance" -> """{"success":true,"data":1000000}"""
                    "/finance/transfer/bank/list" -> """{"success":true,"data":[]}"""
                    "/user/check-name-by-mobile" -> """{"success":true,"data":{"name":"Tran Binh","walletActivateStatus":"ACTIVE"}}"""
                    "/finance/fund-transfer/verify" -> """{"success":true,"data":"FT-31"}"""
                    else -> """{"success":true,"data":true}"""
                })
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        SOtpSharePreferences.init(app)
        SharedPrefs.getInstance(app).put("TokenExpiredIn", System.currentTimeMillis() + 3_600_000L)
        val wallet = ServiceFactory().getRetrofit("https://wallet-api.example", DomainType.DOMAIN_WALLET, false, app)
        viewModel = TransferViewModel(
            WalletRepository(wallet.create(IWalletService::class.java), wallet.create(IShopService::class.java), app), app
        )
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
    }

    /**
     * Polls for up to 5 s, idling the main looper each pass; a timeout is reported only by the
     * assertions that follow.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aTransferToAnActiveWalletIsVerifiedThenConfirmedAsAFundTransfer() {
        viewModel.start()
        viewModel.setTransferValue(200000L)
        viewModel.setNote("Tiền hàng")
        viewModel.setWalletPhone("0912345678")
        // The withdraw button turns active only after the phone lookup answers with an ACTIVE
        // wallet.
        waitFor { viewModel.activeWithdrawButton.get() }
        assertEquals("mobile=0912345678", bodies["/user/check-name-by-mobile"])
        assertEquals("Tran Binh", viewModel.statusWallet.value!!.name)

        viewModel.verifyPinCode("246810")
        waitFor { viewModel.confirmSuccess.value != null }

        // The verify request sends a JSON body with amount, mobile and content.
        val verify = JSONObject(bodies["/finance/fund-transfer/verify"]!!)
        assertEquals(200000L, verify.getLong("amount"))
        assertEquals("0912345678", verify.getString("mobile"))
        assertEquals("Tiền hàng", verify.getString("content"))
        val confirm = bodies["/finance/fund-transfer/confirm"]
        // The confirm body is checked for the verify id FT-31 and the PIN as the otp; the raw body
        // is the failure message.
        assertTrue("$confirm", confirm!!.contains("fundTransferId=FT-31") && confirm.contains("otp=246810"))
        assertEquals(true, viewModel.confirmSuccess.value)
    }

    @Test
    fun aPhoneNumberReplacedDuringItsLookupIsNotTakenAsTheRecipient() {
        // Keeps the setUp dispatcher, so paths not handled below still get the usual answers and
        // are still recorded in bodies.
        val base = server.dispatcher
        val secondAsked = CountDownLatch(1)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                // the first number's answer comes back only after the second number was asked for
                "/user/check-name-by-mobile?mobile=0912345678" -> {
                    // Blocks this dispatch thread for up to 5 s until the second number is
                    // requested, then answers as the base does, with an ACTIVE wallet.
                    secondAsked.await(5, TimeUnit.SECONDS)
                    base.dispatch(request)
                }
                "/user/check-name-by-mobile?mobile=0987654321" -> {
                    // Releases the first lookup, so the older answer arrives after the newer
                    // number was asked.
                    secondAsked.countDown()
                    MockResponse().setBody("""{"success":true,"data":{"name":"Le Chi","walletActivateStatus":"INACTIVE"}}""")
                }
                else -> base.dispatch(request)
            }
        }
        var answers = 0
        // Counts every false posted to loadingPhone, one for each lookup answer.
        viewModel.loadingPhone.observeForever { if (it == false) answers++ }
        viewModel.start()
        viewModel.setTransferValue(200000L)
        viewModel.setWalletPhone("0912345678")
        waitFor { bodies["/user/check-name-by-mobile"] == "mobile=0912345678" }
        viewModel.setWalletPhone("0987654321")
        // Both lookups must have answered before checking which one decided the button.
        waitFor { answers == 2 }

        assertEquals(2, answers)
        // The newer number's wallet is INACTIVE, so the button stays off even though the older,
        // ACTIVE answer came back last.
        assertFalse(viewModel.activeWithdrawButton.get())
    }

    @Test
    fun theFeeIsShownWhenThePhoneIsTypedRightAfterTheAmount() {
        val base = server.dispatcher
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path.orEmpty().startsWith("/finance/fee?")) MockResponse().setBody("""{"success":true,"data":1100}""")
                else base.dispatch(request)
        }
        viewModel.start()
        viewModel.setTransferValue(200000L)
        viewModel.setWalletPhone("0912345678")
        waitFor { viewModel.loadingFee.value == false }

        assertEquals(false, viewModel.loadingFee.value)
        // 1100 is expected formatted with a dot as the thousands separator and a trailing đ.
        assertEquals("1.100 đ", viewModel.feeValue.get())
    }
}

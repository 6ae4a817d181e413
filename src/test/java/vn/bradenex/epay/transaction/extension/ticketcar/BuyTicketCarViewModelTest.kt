/*
 * Drives the car-ticket view model against a local mock server. The ticket answer is queued first
 * and the coupon answer second, and MockWebServer hands answers out in that order, so getTicket
 * must run before getCoupon. The server address goes into a system property before the auth
 * service is initialised, and a wallet token is stored for the server's host before any call. The
 * displayed amount starts at the ticket's 250000 and drops to 200000 once the coupon's price of
 * 50000 comes off.
 */
package vn.bradenex.epay.transaction.extension.ticketcar

import android.os.Looper
import com.bradenex.id.AuthenConstants
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vn.bradenex.epay.trans.EwalletServiceImpl
import vn.bradenex.epay.utils.FormatUtil
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import vn.bradenex.repository.local.auth.remote.AppType
import vn.bradenex.repository.local.auth.token.AuthenServiceImp

@RunWith(RobolectricTestRunner::class)
class BuyTicketCarViewModelTest {

    /**
     * Polls the condition for up to ten seconds, idling Robolectric's paused main looper between
     * checks so that updates posted there run. On timeout it returns without a word and leaves the
     * next assertion to report the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    // One method: the wallet service reads the server address once, when it is first loaded.
    @Test
    fun theTicketIsFetchedAndTheCouponComesOffWhatIsPaid() {
        val server = MockWebServer()
        server.start()
        // Set before init and before the wallet service exists so that both pick up the mock
        // address. It is cleared in finally so that later tests start without it.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        try {
            AuthenServiceImp.init(RuntimeEnvironment.getApplication(), AppType.GCHAT, "1.0")
            GHTKSharePreferences.clear()
            GHTKSharePreferences.putEpayRefreshToken("wallet-refresh")
            GHTKSharePreferences.saveTokenByDomain("http://" + server.hostName, "wallet-token", 3600)
            server.enqueue(MockResponse().setBody("{\"success\":true,\"data\":{\"code\":\"T1\",\"amount\":250000,\"seats\":2}}"))
            server.enqueue(MockResponse().setBody("{\"success\":true,\"data\":{\"price\":50000}}"))

            val viewModel = BuyTicketCarViewModel()
            viewModel.ewalletService = EwalletServiceImpl()
            val amount = viewModel.amountString
            // An observer keeps the LiveData active, which a LiveData derived from others needs
            // before it holds a value.
            amount.observeForever {}

            viewModel.getTicket(5L, "T1")
            waitFor { amount.value == FormatUtil.formatMoneyWithSpace(250000L) }
            assertEquals(FormatUtil.formatMoneyWithSpace(250000L), amount.value)
            // takeRequest returns requests in arrival order, so this one is the ticket call. The
            // query is checked with contains so that the order of its parameters does not matter.
            val ticketRequest = server.takeRequest().path!!
            assertTrue(ticketRequest, ticketRequest.startsWith("/merchant/api/ticket/car?"))
            assertTrue(ticketRequest, ticketRequest.contains("transId=5") && ticketRequest.contains("ticketCode=T1"))

            viewModel.getCoupon("SALE", "T1")
            // 250000 less the coupon's 50000 gives 200000.
            waitFor { amount.value == FormatUtil.formatMoneyWithSpace(200000L) }
            assertEquals(FormatUtil.formatMoneyWithSpace(200000L), amount.value)
            assertTrue(server.takeRequest().path!!.startsWith("/merchant/api/ticket/car/coupon?"))
        } finally {
            server.shutdown()
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        }
    }
}

/*
 * Drives WithdrawTransactionViewModel through initData and then loadData against one queued
 * response, and reads its observable values paymentTransaction and amount. It checks that a
 * repeated transaction id appears once and that no further page is reported. It also checks that
 * the signed total is formatted from sumAmount and which endpoint and query parameters the load
 * used. setUp points the server URL property at the mock server, initialises the app context and
 * fakes an online network.
 */
package com.bradenex.orderprocess.fragment.Wallet.withdraw

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.bradenex.id.AuthenConstants
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class WithdrawTransactionViewModelTest {
    private val server = MockWebServer()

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
     * Polls the condition, advancing the main looper 100 ms per round and sleeping 20 ms so work
     * off the main thread can finish. It stops after 10 seconds without failing, leaving the
     * assertions to report the result.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun aWithdrawSessionListsItsTransactionsOnceWithTheSignedTotal() {
        // t1 appears twice and sumAmount is -1500, although the listed amounts add to 1000 + 1000
        // + 500 = 2500. The expected total can therefore only come from sumAmount, and the list
        // must drop the repeated id.
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":{"extraInfo":{"sumAmount":-1500},"content":[{"id":"t1","amount":1000},{"id":"t1","amount":1000},{"id":"t2","amount":500}]}}"""))
        val viewModel = WithdrawTransactionViewModel(WithdrawTransactionRepositoryImpl(BaseControllerV2()))
        viewModel.initData(28)

        // With true and transaction id W1, the request is expected to start at the first page: the
        // path must carry pageIndex=0.
        viewModel.loadData(true, "W1")
        idleUntil { viewModel.paymentTransaction.value != null && viewModel.amount.value != null }

        // paymentTransaction holds a pair of the list and a has-more flag. For this single
        // response the flag is expected to be false.
        val (list, more) = viewModel.paymentTransaction.value!!
        assertEquals(listOf("t1", "t2"), list.map { it.id })
        assertFalse(more)
        assertEquals("- 1.500 đ", viewModel.amount.value)
        val path = server.takeRequest().path!!
        // After initData(28) and a transaction id, the load goes to the
        // latest-bank-payment-schedule path, not the schedule-v2 path the dialog test serves.
        assertTrue(path, path.startsWith("/api/v1/payment/latest-bank-payment-schedule?"))
        assertTrue(path, path.contains("transId=W1") && path.contains("pageIndex=0"))
    }
}

/*
 * Runs the pillar payment fragment inside ContainerActivity against a MockWebServer that answers
 * the prepaid summary and the wallet balance paths, with 404 otherwise. The balance answer is
 * built from the balance field on every request, so the test can change that field between loads.
 * The test opens the screen with one package, waits for the prepaid data and reloads the balance
 * twice. It then reads the adapter rows to check that there is still only one unpaid-total row.
 * Teardown closes the activity before clearing the property and stopping the server.
 */
package com.bradenex.shopwallet.ui.main.paymentpillar

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.bradenex.id.AuthenConstants
import com.bradenex.shopwallet.constant.ParameterField
import com.bradenex.shopwallet.ui.activity.ContainerActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The pillar payment screen lists the paid orders and bills with one row for the unpaid total. */
@RunWith(RobolectricTestRunner::class)
class PaymentPillarFragmentTest {
    private val server = MockWebServer()
    private var host: ActivityController<ContainerActivity>? = null
    /**
     * Marked Volatile because the dispatcher reads it on the server's thread while the test thread
     * writes it.
     */
    @Volatile
    private var balance = 100000

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
                return when {
                    path.contains("payment/get-prepaid") -> MockResponse().setBody(
                        """{"success":true,"data":{"paid_order":[{"order":"S1.A1","amount":"30000"}],""" +
                            """"unpaid_order_amount":"20000","unpaid_bill_amount":"30000"}}""")
                    // $balance is read each time the dispatcher runs, so a change made by the test
                    // shows up in the next response.
                    path.contains("payment/wallet/balance") -> MockResponse().setBody(
                        """{"success":true,"data":{"balance":$balance}}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
    }

    @After
    fun tearDown() {
        // The finally block still clears the property and stops the server if closing the activity
        // throws.
        try {
            // host is null if the test failed before the activity was built, and the safe calls
            // then skip closing it.
            host?.pause()?.stop()?.destroy()
        } finally {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theUnpaidTotalIsListedOnceAfterTheBalanceIsReloaded() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra(ParameterField.CLASS_NAME, ParameterField.CLASSNAME.PILLAR_PAYMENT_FRAGMENT)
            .putExtra("LIST_PACKAGE", """["S1.A1"]""")
        // setup() takes the activity through create, start and resume, so the fragment is attached
        // before the lookup below.
        host = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test if the container holds no PaymentPillarFragment or more than
        // one.
        val fragment = host!!.get().supportFragmentManager.fragments.filterIsInstance<PaymentPillarFragment>().single()
        // Using the fragment as owner returns the view model the fragment already holds, so the
        // test observes the same state the screen uses.
        val viewModel = ViewModelProvider(fragment)[PaymentPillarViewModel::class.java]
        waitFor { viewModel.mPrepaidModel.value != null }

        viewModel.getBalance()
        // The doubles are compared exactly, and 100000.0 is what the integer 100000 in the
        // response parses to.
        waitFor { viewModel.mBalance.value?.balance == 100000.0 }
        // the balance is loaded again after a top-up
        balance = 250000
        viewModel.getBalance()
        waitFor { viewModel.mBalance.value?.balance == 250000.0 }
        // One more idle after the wait lets the fragment's observers rebuild the adapter rows from
        // the new balance.
        shadowOf(Looper.getMainLooper()).idle()

        val rows = fragment.mAdapter.mItems
        assertEquals(listOf("S1.A1", null), rows.map { it.order })
        // The unpaid row's total of 50000 is 20000 for unpaid orders plus 30000 for unpaid bills,
        // both from the prepaid answer. A single such row after two balance loads shows that
        // reloads replace the row instead of adding another.
        assertEquals(listOf(null, "50000"), rows.map { it.totalMoney })
    }
}

/*
 * Checks that the line-money breakdown repository turns a refused money-flow reply into a failure
 * that carries the server's message. One refusal is queued on the mock server, and the repository
 * is built on a base controller. The test pumps the main looper until either callback has stored
 * its value or ten seconds pass.
 */
package com.bradenex.orderprocess.fragment.operatorfragment.viewlinemoney

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.fragment.ExportExcel.SelectTimeMode.SelectTimeModel
import com.bradenex.orderprocess.fragment.Wallet.`object`.MoneyFlow
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.BaseController
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The line-money breakdown: a money flow refused by the server is reported as a failure with its message. */
@RunWith(RobolectricTestRunner::class)
class ViewLineMoneySortRepositoryImplTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        // The application context must be set up before the controller and repository are built.
        GchatApplicationContext.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun aRefusedMoneyFlowReportsTheServerMessage() {
        // This is the only queued response, so any second request would wait for a reply that
        // never comes.
        server.enqueue(MockResponse().setBody("""{"success":false,"message":"Không có quyền xem dòng tiền"}"""))
        // Holds the MoneyFlow from onSuccess or the String from onFailure; only the String can
        // equal the expected message.
        var answer: Any? = null
        val repository = ViewLineMoneySortRepositoryImpl(BaseController(RuntimeEnvironment.getApplication()))

        // A default time model is used; the test checks only how the reply is handled, not the
        // request's parameters.
        repository.getMoneyFlowV2(SelectTimeModel(), object : GhtkCallback<MoneyFlow> {
            override fun onSuccess(data: MoneyFlow) {
                answer = data
            }

            override fun onFailure(msg: String) {
                answer = msg
            }
        })
        val end = System.currentTimeMillis() + 10_000
        while (answer == null && System.currentTimeMillis() < end) {
            // idleFor also moves the main looper's clock forward 100 ms, so delayed posts run as
            // well as due ones.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        assertEquals("Không có quyền xem dòng tiền", answer)
    }
}

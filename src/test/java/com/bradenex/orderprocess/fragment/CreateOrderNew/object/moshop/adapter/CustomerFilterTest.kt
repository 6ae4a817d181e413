/*
 * Runs CustomerFilter against a local MockWebServer and checks the rows it writes into the list it
 * shares with SuggestCustomerAdapter. setUp points the app's server URL property at the mock
 * before GchatApplicationContext.init. The test starts a filter pass and pumps the main looper
 * until rows appear or ten seconds pass. tearDown clears the property and stops the server.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.adapter

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.SuggestDTO
import gchat.ghtk.gservice.GchatApplicationContext
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The receiver phone box suggests the shop's customers found for the typed number. */
@RunWith(RobolectricTestRunner::class)
class CustomerFilterTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        // Only paths containing the customer-address endpoint get the one-customer body. Any other
        // path gets 404, which would leave rows empty and fail the size check.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.contains("list-dia-chi-khach-hang")) MockResponse().setBody(
                    """{"success":true,"data":[{"id":"9","tel":"+84912345678","name":"Chị Mai","add":"12 Ngõ Huế",
                    "str":"Phố Huế","wrd":"Phường Ngô Thì Nhậm","dsc":"Hai Bà Trưng","prv":"Hà Nội","add_last":"Hà Nội"}]}""")
                else MockResponse().setResponseCode(404)
        }
        server.start()
        // Set ahead of GchatApplicationContext.init and cleared in tearDown, so no later test
        // keeps this server's address.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        GchatApplicationContext.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun aFoundCustomerGivesAFullRowAndAnAddresslessCopy() {
        val rows = mutableListOf<SuggestDTO>()
        val adapter = SuggestCustomerAdapter(RuntimeEnvironment.getApplication(), 0, rows)
        // The filter and the adapter receive the same rows list, so the filter's output is read
        // straight from it.
        val filter = CustomerFilter(adapter, rows, RuntimeEnvironment.getApplication(), 0)

        // The typed number is the 0-prefixed form of the served "+84912345678". The row assertions
        // expect the 0-prefixed form.
        filter.filter("0912345678")
        val deadline = System.currentTimeMillis() + 10_000
        // The result arrives asynchronously. Each round advances the main looper by 100 ms and
        // sleeps 20 ms, stopping once a row exists or 10 000 ms have passed. A timeout falls
        // through to the size assertion.
        while (rows.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        // One served customer yields two rows. Both carry the same name; the first has the street
        // address and the second an empty first address.
        assertEquals(2, rows.size)
        assertEquals("0912345678", rows[0].customerTel)
        assertEquals("Chị Mai", rows[0].customerFullname)
        assertEquals("12 Ngõ Huế", rows[0].customerFirstAddress)
        assertEquals("9", rows[0].mCustomer.id)
        assertEquals("", rows[1].customerFirstAddress)
        assertEquals("Chị Mai", rows[1].customerFullname)
        // takeRequest returns the first recorded request. Its path must carry the typed number as
        // the term query parameter.
        assertEquals(true, server.takeRequest().path!!.contains("term=0912345678"))
    }
}

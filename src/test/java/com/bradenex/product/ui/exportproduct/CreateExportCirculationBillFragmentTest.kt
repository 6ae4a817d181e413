/*
 * Checks that an export bill can be sent a second time after the server rejects the first one. The
 * dispatcher answers every other path with success and counts calls to the output endpoint, each
 * of which gets a failure body. The fragment's fields are set directly, not through its views.
 * Then onClickCreateBill runs twice, and each time the test waits until the counter has grown and
 * the presenter is no longer creating. A final count of two shows the first failure did not block
 * the second send.
 */
package com.bradenex.product.ui.exportproduct

import android.os.Looper
import com.bradenex.base.ContainerActivity
import com.bradenex.id.AuthenConstants
import com.bradenex.product.model.ProductV2
import com.bradenex.product.utils.HandleSingleAction
import gchat.ghtk.gservice.GchatApplicationContext
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/** An export bill is sent with the reason the shop picks. */
@RunWith(RobolectricTestRunner::class)
class CreateExportCirculationBillFragmentTest {
    private val server = MockWebServer()

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun anExportWithAReasonIsSentAgainAfterItFails() {
        // MockWebServer calls dispatch on its own thread while the test reads the count on the
        // main thread, hence AtomicInteger.
        val bills = AtomicInteger()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (!request.requestUrl!!.encodedPath.endsWith("warehouses/output")) return MockResponse().setBody("""{"success":true,"data":{}}""")
                bills.incrementAndGet()
                return MockResponse().setBody("""{"success":false,"message":"Lỗi"}""")
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        GchatApplicationContext.init(RuntimeEnvironment.getApplication())
        // the bill goes through HandleSingleAction, whose static gate an earlier test may have left closed
        ReflectionHelpers.setStaticField(HandleSingleAction::class.java, "enableClick", true)
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        val presenter = CreateExportCirculationBillPresenter(activity)
        presenter.pushView()
        // One second of looper time lets the pushed fragment attach before its fields are filled
        // in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val fragment = presenter.fragment as CreateExportCirculationBillFragment
        // The fields are set in place of the user's choices: source id 1, the rbHangLoi reason
        // checked, and one product with number 2 against a totalProd of 1.
        fragment.param.src_id = 1
        fragment.param.des_id = -1
        fragment.idAddressDic = -1
        fragment.rbHangLoi.isChecked = true
        fragment.totalProd = 1
        fragment.param.productV2List.add(ProductV2(JSONObject("""{"id":"31"}""")).apply { number = 2 })

        repeat(2) {
            fragment.onClickCreateBill()
            val deadline = System.currentTimeMillis() + 10_000
            // On pass it (0, then 1), the wait ends only once the counter is above it and
            // isCreatingBill is false. For example, the second pass needs bills to reach 2, so no
            // click is made while the previous request is still being handled.
            while ((bills.get() <= it || presenter.isCreatingBill) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
            // A further second lets work posted after the failure reply run before the next click.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }

        // A count of 2 means both clicks reached the server. A count of 1 would mean the failed
        // first send left the second click unsent.
        assertEquals(2, bills.get())
    }
}

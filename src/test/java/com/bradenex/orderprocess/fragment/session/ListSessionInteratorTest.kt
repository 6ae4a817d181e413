package com.bradenex.orderprocess.fragment.session

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.`object`.SessionObj
import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The return sessions waiting for the shop load from the server and each row shows its shop, counts, return shift and action tags. */
@RunWith(RobolectricTestRunner::class)
class ListSessionInteratorTest {
    private val server = MockWebServer()
    private lateinit var controller: ActivityController<AppCompatActivity>

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.startsWith("/api/v1/package-session/list?") && request.path!!.contains("sub_type=wait_to_return"))
                    MockResponse().setBody("""{"success":true,"data":[{"id":"S1","alias":"PT01","type":"2","work_shift":"2","date":"2024-03-05",
                        "count_pkgs":"5","count_pkgs_detail":{"incurred":0,"picked":0,"returned":2},"pick_fullname":"Shop An",
                        "pick_address_name":"1 Hàng Bông","cod_name":"","has_fragile_ticket":true}]}""")
                else MockResponse().setResponseCode(404)
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        GchatApplicationContext.init(RuntimeEnvironment.getApplication())
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun theWaitingReturnSessionsLoadAndShowInTheirRows() {
        var sessions: List<SessionObj>? = null
        var failure: String? = null
        ListSessionInterator(controller.get()).loadData("2", "wait_to_return", object : GhtkCallback<List<SessionObj>> {
            override fun onSuccess(ob: List<SessionObj>) { sessions = ob }
            override fun onFailure(message: String) { failure = message }
        })
        val end = System.currentTimeMillis() + 10_000
        while (sessions == null && failure == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(null, failure)

        val adapter = SessionAdapterV2(sessions!!)
        val holder = adapter.onCreateViewHolder(RecyclerView(controller.get()).apply { layoutManager = LinearLayoutManager(context) }, 0)
        adapter.onBindViewHolder(holder, 0)
        val row = holder.itemView
        assertEquals("TRẢ | PT01", row.findViewById<TextView>(R.id.textTitle).text.toString())
        assertEquals("Shop An", row.findViewById<TextView>(R.id.txtNameShop).text.toString())
        assertEquals("Số đơn hàng: 5 ĐH | Đã trả: 2", row.findViewById<TextView>(R.id.textLine1).text.toString())
        assertEquals("Thời gian trả hàng: Chiều - 05/03/2024", row.findViewById<TextView>(R.id.textTimeReturn).text.toString())
        assertEquals(listOf("Hẹn ngày trả", "Nhận thiếu đơn", "Đã khiếu nại hỏng vỡ", "Không cần trả"),
            sessions!![0].tagItemInfo.map { it.getmName() })
    }
}

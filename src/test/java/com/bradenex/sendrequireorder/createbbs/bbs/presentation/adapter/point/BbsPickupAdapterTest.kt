package com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.point

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bradenex.shopwallet.ui.activity.ContainerActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsPickupActionState
import com.bradenex.sendrequireorder.createbbs.bbs.action.bbsPickupActionState
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.getAddressText
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** The BBS form's pickup row: it shows the picked point and hands the taps on it to the form's view model. */
@RunWith(RobolectricTestRunner::class)
class BbsPickupAdapterTest {
    private lateinit var controller: ActivityController<ContainerActivity>

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
    }

    private fun hub(id: String, address: String) = PickAddressModel(
        pickAddressId = id, address = address, provinceName = "Ha Noi", districtName = "Cau Giay",
        wardName = "Dich Vong", provinceId = "1", districtId = "2", wardId = "3", hamletId = "4",
        pickLat = 21.03, pickLng = 105.79, pickTel = "0912345678"
    )

    @Test
    fun pickingAPickupPointAndItsTime() {
        // the pick-time dialog is a Hilt screen: the program's Hilt host activity
        controller = Robolectric.buildActivity(ContainerActivity::class.java)
        controller.setup()
        val activity = controller.get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        val adapter = BbsPickupAdapter(activity)
        list.adapter = adapter

        val events = mutableListOf<BbsPickupActionState>()
        val collector = CoroutineScope(Dispatchers.Unconfined).launch {
            bbsPickupActionState.collect { events.add(it) }
        }
        try {
            val first = hub("11", "12 Tran Thai Tong")
            val second = hub("12", "5 Xuan Thuy")
            val time = TimeSelectedModel(text = "Ca sang", date = "2026-12-18")
            adapter.submitList(listOf(BbsPickup(listPickAddress = listOf(first, second), pickAddress = first, bbsTimeModel = time, isExpand = true)))
            shadowOf(Looper.getMainLooper()).idle()
            val row = list.findViewHolderForAdapterPosition(0) as BbsPickupVH
            assertEquals(first.getAddressText(), row.binding.viewSummaryPickup.tvAddress.text.toString())
            assertEquals(View.VISIBLE, row.binding.pickAddress.visibility)

            // the shop taps the pick time of the (expanded) row: the form is asked to pick a time for row 0
            row.binding.viewShiftPickup.llPickDateTime.performClick()
            // the form picks the second hub: the row shows it
            adapter.submitList(listOf(BbsPickup(listPickAddress = listOf(first, second), pickAddress = second, bbsTimeModel = time, isExpand = true)))
            // the list's diff runs off the main thread, and the row's change animation must end before the next change
            var shown = list.findViewHolderForAdapterPosition(0) as BbsPickupVH
            for (i in 0 until 100) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                shown = list.findViewHolderForAdapterPosition(0) as BbsPickupVH
                if (shown.binding.viewSummaryPickup.tvAddress.text.toString() == second.getAddressText()) break
            }
            assertEquals(second.getAddressText(), shown.binding.viewSummaryPickup.tvAddress.text.toString())
            // the form's own "pick time" button asks the row again, anchored on the row's time
            adapter.clickPickTime()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

            val picks = events.filterIsInstance<BbsPickupActionState.PickupSelectTime>()
            assertEquals(2, picks.size)
            assertTrue(picks.all { it.position == 0 && it.context === activity })
        } finally {
            collector.cancel()
        }
    }
}

/*
 * Puts AddOnServiceAdapter in SETTING mode over three policies in a real RecyclerView, taps the
 * switch of the first row and checks the state each policy ends with. The policy with id 14 starts
 * Checked; after the tap on id 15, both 15 and 14 are Checked and 33 is Unchecked, so the tap does
 * not uncheck the row that was already on.
 */
package com.bradenex.configservice

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradenex.configservice.data.model.PolicyMode
import com.bradenex.configservice.data.model.PolicyModel
import com.bradenex.configservice.data.model.SwitchState
import android.widget.TextView
import com.bradenex.configservice.R
import com.bradenex.configservice.ui.adapter.AddOnServiceAdapter
import com.bradenex.configservice.ui.adapter.IAddOnServiceCallBack
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AddOnServiceAdapterTest {

    @Test
    fun aTappedSwitchIsRecordedOnItsPolicy() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = arrayListOf(
            PolicyModel(id = 15),
            PolicyModel(id = 14, state = SwitchState.Checked),
            PolicyModel(id = 33)
        )
        val adapter = AddOnServiceAdapter(object : IAddOnServiceCallBack {
            override fun onChoose(policyModel: PolicyModel?) {}
            override fun onChooseDay(policyModel: PolicyModel?, position: Int?) {}
        })
        adapter.mode = PolicyMode.SETTING
        adapter.data = list
        val rv = RecyclerView(activity)
        rv.layoutManager = LinearLayoutManager(activity)
        rv.adapter = adapter
        activity.setContentView(rv)
        // An exact 1080 by 5000 measure and a layout bind all three rows at once, so
        // findViewHolderForAdapterPosition returns a holder for each.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 5000)

        fun row(pos: Int) = rv.findViewHolderForAdapterPosition(pos)!!.itemView
        assertEquals("Không lưu kho / hoàn ngay", row(0).requireViewById<TextView>(R.id.tvDescription).text.toString())
        assertEquals(View.GONE, row(0).requireViewById<View>(R.id.llChooseDay).visibility)

        row(0).requireViewById<View>(R.id.switchBtn).performClick()
        ShadowLooper.idleMainLooper()
        // A second layout applies whatever the tap queued for the list before the states are read.
        rv.layout(0, 0, 1080, 5000)

        assertEquals(listOf(SwitchState.Checked, SwitchState.Checked, SwitchState.Unchecked), list.map { it.state })
    }
}

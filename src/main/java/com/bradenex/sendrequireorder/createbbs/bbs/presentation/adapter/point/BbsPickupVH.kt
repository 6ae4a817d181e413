/*
 * Binds one BbsPickup into a list row with two layouts: a collapsed summary card and an expanded
 * view holding the address picker and the pickup-time row. The full bind attaches click listeners
 * and fills the address, time and expand state, while the payload bind redraws only the part named
 * by each payload string. The holder never changes the data itself: taps and address choices
 * become BbsPickupActionState values emitted on the shared bbsPickupActionState flow, tagged with
 * the row position, and the new state arrives later through a rebind or payload.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.point

import android.content.Context

import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.orderprocess.utils.makeGone
import com.bradenex.orderprocess.utils.makeVisible
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsPickupActionState
import com.bradenex.sendrequireorder.createbbs.bbs.action.bbsPickupActionState
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.widget.PickAddressView
import com.bradenex.sendrequireorder.databinding.BbsItemPickupPointBinding
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.isValidPickAddressBbs
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.getAddressText
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.toAnchorPoint

class BbsPickupVH(val binding: BbsItemPickupPointBinding) :
    BaseVH<BbsPickup>(binding.root) {

    /**
     * Every listener captures the position passed to this bind, so each emitted action carries the
     * index from the latest bind.
     */
    override fun bindData(data: BbsPickup, position: Int) {
        // The summary card and the pickup title emit the same expand/collapse action; the visible
        // layout only switches once isExpand comes back via UPDATE_EXPAND or a full rebind.
        binding.viewSummaryPickup.clSummaryPickup.setOnClickListener({
            actionShowPickAddress(position)
        })
        binding.viewShiftPickup.tvPickup.setOnClickListener({
            actionShowPickAddress(position)
        })
        binding.viewShiftPickup.llPickDateTime.setOnClickListener {
            actionShowPickup(position, binding.viewShiftPickup.llPickDateTime.toAnchorPoint())
        }
        data?.let {
            updateDetailAddress(position, it.pickAddress, it.listPickAddress)
            // With a null bbsTimeModel the shift texts are not touched here.
            it.bbsTimeModel?.let { updateTimeShift(it) }
            updateViewPickup(it.isExpand)
        }
    }

    /**
     * Payloads are handled in list order and each string triggers one partial update, so one
     * notify can refresh several parts; any other payload is ignored.
     */
    override fun bindData(data: BbsPickup, position: Int, payloads: MutableList<Any>) {
        payloads.forEach { payload ->
            when (payload) {
                "UPDATE_ADDRESS" -> {
                    data?.pickAddress?.let {
                        updateDetailAddress(position, it, data.listPickAddress)
                    }
                }

                "UPDATE_EXPAND" -> {
                    updateViewPickup(data?.isExpand == true)
                }

                "UPDATE_TIME_SHIFT" -> {
                    data?.bbsTimeModel?.let { updateTimeShift(it) }
                }

                "CLICK_PICK_TIME" -> {
                    // A time pick started from outside the row anchors to whichever date-time row
                    // is on screen: the shift view's row when expanded, the summary card's row
                    // when collapsed.
                    if (data?.isExpand == true) {
                        actionShowPickup(
                            position,
                            binding.viewShiftPickup.llPickDateTime.toAnchorPoint()
                        )
                    } else {
                        actionShowPickup(
                            position,
                            binding.viewSummaryPickup.llPickDateTime.toAnchorPoint()
                        )
                    }
                }
            }
        }
    }

    /**
     * The two states are exclusive: expanded shows the address picker and shift view and hides the
     * summary card, collapsed does the reverse.
     */
    private fun updateViewPickup(isExpand: Boolean) {
        if (isExpand) {
            binding.pickAddress.makeVisible()
            binding.viewShiftPickup.clShiftPickup.makeVisible()
            binding.viewSummaryPickup.clSummaryPickup.makeGone()
        } else {
            binding.pickAddress.makeGone()
            binding.viewShiftPickup.clShiftPickup.makeGone()
            binding.viewSummaryPickup.clSummaryPickup.makeVisible()
        }
    }

    private fun updateDetailAddress(
        position: Int,
        pickAddress: PickAddressModel?,
        list: List<PickAddressModel>?
    ) {
        val txtAddress = pickAddress?.getAddressText()
        binding.viewSummaryPickup.tvAddress.text = txtAddress
        // A null pickAddress or empty address text hides the verify badge; otherwise the badge is
        // shown and updateAddressVerify sets its colour.
        if (!txtAddress.isNullOrEmpty()) {
            binding.viewSummaryPickup.llVerifyAddress.makeVisible()
        } else {
            binding.viewSummaryPickup.llVerifyAddress.makeGone()
        }
        updateAddressVerify(pickAddress)
        binding.pickAddress.updateAddress(pickAddress)
        binding.pickAddress.updateListAddress(list)
        // The listener is set again on every address update so its callbacks use the current
        // position; each one only emits an action with that position.
        binding.pickAddress.setPickAddressListener(object : PickAddressView.IPickAddressListener {
            override fun onPickAddress(index: Int) {
                bbsPickupActionState.tryEmit(
                    BbsPickupActionState.SelectPickAddress(position, index)
                )
            }

            override fun onShowPickAddressV2(context: Context, point: Point) {
                bbsPickupActionState.tryEmit(
                    BbsPickupActionState.ShowPickAdressAnchorDialog(
                        context,
                        position,
                        point
                    )
                )
            }

            override fun onUpdatePickAddress() {
                bbsPickupActionState.tryEmit(
                    BbsPickupActionState.UpdatePickAddress(context, position)
                )
            }
        })
    }

    private fun updateAddressVerify(pickAddressModel: PickAddressModel?) {
        with(binding.viewSummaryPickup) {
            // Only a true isValidPickAddressBbs gives the green border and the verified row; false
            // or a null model gives red and the not-verified row.
            if (pickAddressModel?.isValidPickAddressBbs == true) {
                llVerifyAddress.setBackgroundResource(R.drawable.bg_green_boder_20dp)
                llAddressVerified.makeVisible()
                llAddressNotVerified.makeGone()
            } else {
                llVerifyAddress.setBackgroundResource(R.drawable.bg_red_boder_20dp)
                llAddressVerified.makeGone()
                llAddressNotVerified.makeVisible()
            }
        }
    }

    private fun updateTimeShift(bbsTimeModel: TimeSelectedModel) {
        val textTime = bbsTimeModel.getBbsTextTime()
        binding.viewSummaryPickup.tvShift.text = textTime
        // Visibility follows bbsTimeModel.text, not the formatted textTime: with empty text the
        // summary shift is hidden and the expanded label falls back to the pick_time_expect
        // string.
        if (!bbsTimeModel.text.isNullOrEmpty()) {
            binding.viewSummaryPickup.tvShift.makeVisible()
            binding.viewShiftPickup.tvPickupTime.text = textTime
        } else {
            binding.viewSummaryPickup.tvShift.makeGone()
            binding.viewShiftPickup.tvPickupTime.text = context.getString(R.string.pick_time_expect)
        }
    }

    private fun actionShowPickAddress(position: Int) {
        bbsPickupActionState.tryEmit(BbsPickupActionState.PickupExpandCollapse(context, position))
    }

    /**
     * The anchor point comes from the tapped row's toAnchorPoint, so whoever handles
     * PickupSelectTime gets the row's position along with it.
     */
    private fun actionShowPickup(position: Int, anchorPoint: Point) {
        bbsPickupActionState.tryEmit(
            BbsPickupActionState.PickupSelectTime(context, position, anchorPoint)
        )
    }
}

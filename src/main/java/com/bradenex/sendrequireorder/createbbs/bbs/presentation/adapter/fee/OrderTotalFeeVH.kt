/*
 * Fills one fee summary row from a GTotalFee: order count, weight, pick-up money and shipping fee,
 * plus an optional extra-fee line, promotion note, struck-through original fee and distance. Both
 * bind paths end in updateData. updateData also sets click listeners that emit actions tagged with
 * the row position on actionBbsSession and actionOrderMoneyState. Each optional view is shown or
 * hidden on every bind, so a recycled row does not keep the previous item's visibility.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.fee

import android.graphics.Paint
import android.view.View

import com.bradenex.orderprocess.utils.makeGone
import com.bradenex.orderprocess.utils.makeVisible
import com.bradenex.sendrequireorder.createbbs.bbs.action.ActionBbsSessionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsSessionActionState
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsSession
import com.bradenex.sendrequireorder.databinding.BbsViewTotalFeeBinding
import com.bradenex.sendrequireorder.gorder.domain.GTotalFee
import com.bradenex.sendrequireorder.gorder.presentation.action.OrderMoneyAction
import com.bradenex.sendrequireorder.gorder.presentation.action.OrderMoneyActionType
import com.bradenex.sendrequireorder.gorder.presentation.action.actionOrderMoneyState
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.format1Digit
import com.bradenex.sendrequireorder.utils.formatMoney
import com.bradenex.sendrequireorder.utils.makeNumberCommon

class OrderTotalFeeVH(
    val binding: BbsViewTotalFeeBinding
) : BaseVH<GTotalFee>(binding.root) {
    override fun bindData(data: GTotalFee, position: Int) {
        data?.let {
            updateData(data, position)
        }
    }

    /**
     * The row is rebuilt once per payload entry and the payload contents are ignored, so an empty
     * list leaves the row unchanged.
     */
    override fun bindData(data: GTotalFee, position: Int, payloads: MutableList<Any>) {
        payloads.forEach {
            data?.let {
                updateData(data,position)
            }
        }
    }

    private fun updateData(data: GTotalFee, position: Int) {
        binding.apply {

            // Listeners are reassigned on each bind so the emitted position matches the item now
            // bound.
            imgTotalShipFeeInfo.setOnClickListener {
                actionBbsSession.tryEmit(
                    BbsSessionActionState.CLICK(
                        ActionBbsSessionType.SELECT_FEE_SHIP_INFO,
                        context,
                        position
                    )
                )
            }

            textTotalOrder.text = "${data.totalOrder} ĐH"
            textTotalWeight.text = "${data.weight.toString().makeNumberCommon()} kg"
            textTotalPickMoney.text = "${data.totalPickMoney.formatMoney()}"
            totalFee.text = "${data.totalFeeShip.formatMoney()}"

            // The extra fee is explain plus insurance: 5000 and 10000 give 15000 and show the
            // line, while 0 and 0 hide it.
            val insurance = data.totalFeeExplain + data.totalFeeInsurance
            if (insurance > 0) {
                totalFeeExplain.visibility = View.VISIBLE
            } else {
                totalFeeExplain.visibility = View.GONE
            }
            // The text is set even when the line is hidden.
            totalFeeExplain.text = "+" + insurance.formatMoney() + "(?)"

            // A null or empty message hides the promotion block, and the old message text stays in
            // the hidden view.
            if (data.promotionEventMsg.isNullOrEmpty().not()) {
                rlPromotionXFastPoint.visibility = View.VISIBLE
                tvDesPromotionXFastPoint.text = data.promotionEventMsg
            } else {
                rlPromotionXFastPoint.visibility = View.GONE
            }

            // The original fee appears only when it is higher than the charged fee, as with 30000
            // against 25000; equal values hide it.
            if (data.totalFeeShipOriginal > data.totalFeeShip) {
                // The strike flag is OR-ed in and never cleared, so it stays set when the view is
                // hidden.
                originalTotalOnlyShipFee.paintFlags =
                    originalTotalOnlyShipFee.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                originalTotalOnlyShipFee.visibility = View.VISIBLE
                originalTotalOnlyShipFee.text = data.totalFeeShipOriginal.formatMoney()
            } else {
                originalTotalOnlyShipFee.visibility = View.GONE
            }

            // Tapping the extra-fee line emits SHOW_INSURANCE_FEE with this row's position.
            totalFeeExplain.setOnClickListener {
                actionOrderMoneyState.tryEmit(
                    OrderMoneyAction(
                        OrderMoneyActionType.SHOW_INSURANCE_FEE ,
                        context,position)
                )
            }

            // The distance is formatted to one decimal and passed through makeNumberCommon before
            // " km" is appended.
            if (data.isShowKM.not()) {
                lineDistance.makeGone()
                textDistance.makeGone()
            } else {
                lineDistance.makeVisible()
                textDistance.makeVisible()
                textDistance.text = data.totalDistance.format1Digit().makeNumberCommon() + " km"
            }
        }
    }
}

/*
 * Fills one row of the order summary list from a PackageDraftModel and reports taps on it. Both
 * bindData overloads lead to updatePhone, which writes the row number, order code, phone,
 * shortened name, province and point color. It then sets a click listener that emits a
 * SHOW_DETAIL_ORDER event, carrying the position, to the shared actionBbsSession flow.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.order

import com.bradenex.orderprocess.utils.getSortName
import com.bradenex.sendrequireorder.createbbs.bbs.action.ActionBbsSessionType
import com.bradenex.sendrequireorder.createbbs.bbs.action.BbsSessionActionState
import com.bradenex.sendrequireorder.createbbs.bbs.action.actionBbsSession
import com.bradenex.sendrequireorder.createbbs.model.PackageDraftModel
import com.bradenex.sendrequireorder.databinding.ItemDeliveryPointBbsDetailsBinding
import com.bradenex.sendrequireorder.utils.BaseVH

class OrderBBSVH(val binding: ItemDeliveryPointBbsDetailsBinding) :
    BaseVH<PackageDraftModel>(binding.root) {
    override fun bindData(data: PackageDraftModel, position: Int) {
        data?.let {
            updatePhone(it,position)
        }
    }

    override fun bindData(data: PackageDraftModel, position: Int, payloads: MutableList<Any>) {
        // updatePhone runs once per payload entry, so two payloads rebind the whole row twice, and
        // an empty payload list leaves the row as it was.
        payloads.forEach { _ ->
            data?.let {
                updatePhone(it,position)
            }
        }
    }

    fun updatePhone(data: PackageDraftModel,position: Int) {
        binding.run {
            // Position is zero-based, so the first row (position 0) shows as 1.
            textIndex.text = "Người nhận ${position.plus(1)}: "
            textTitleOrder.text = "ĐH ${data.order}"
            textTitlePhone.text = data.customerTel.toString()
            // customerName must not be null, or !! throws a NullPointerException while binding.
            textTitleName.text = data.customerName!!.getSortName(12)
            textSortInfoLine1.text = data.customerProvince
            colorView.setData(data.pointOrderObj?.color)
            // The lambda captures the position given at bind time, so the emitted event carries
            // that value until the row is bound again.
            itemView.setOnClickListener {
                actionBbsSession.tryEmit(
                    BbsSessionActionState.CLICK(
                        ActionBbsSessionType.SHOW_DETAIL_ORDER,
                        context,
                        position
                    )
                )
            }
        }
    }
}

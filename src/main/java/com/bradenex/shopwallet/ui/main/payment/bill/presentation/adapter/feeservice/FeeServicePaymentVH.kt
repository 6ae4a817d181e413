/*
 * Draws one fee-service payment row and turns taps into actions on the shared
 * actionServicePaymentState stream. A full bind fills the name, formatted amount, description and
 * checkbox icon, and sets both click listeners. A payload bind sets mDataRoot and redraws only the
 * fields named by FeeServicePaymentAdapter's diff keys. Both listeners read mDataRoot at tap time,
 * so a tap after a payload update sends the current item.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.adapter.feeservice

import com.bradenex.shopservice.data.utils.formatMoney
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.ItemFeeServicePaymentBinding
import com.bradenex.shopwallet.ui.main.adapter.BaseVH
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeServicePayment
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeServiceType
import com.bradenex.shopwallet.ui.main.payment.bill.presentation.action.ActionType
import com.bradenex.shopwallet.ui.main.payment.bill.presentation.action.ServicePaymentActionState
import com.bradenex.shopwallet.ui.main.payment.bill.presentation.action.actionServicePaymentState
import com.bradenex.shopwallet.ui.main.payment.bill.presentation.adapter.feeservice.FeeServicePaymentAdapter.Companion.UPDATE_AMOUNT
import com.bradenex.shopwallet.ui.main.payment.bill.presentation.adapter.feeservice.FeeServicePaymentAdapter.Companion.UPDATE_DESCRIPTION
import com.bradenex.shopwallet.ui.main.payment.bill.presentation.adapter.feeservice.FeeServicePaymentAdapter.Companion.UPDATE_NAME
import com.bradenex.shopwallet.ui.main.payment.bill.presentation.adapter.feeservice.FeeServicePaymentAdapter.Companion.UPDATE_SELECTION

class FeeServicePaymentVH(val binding: ItemFeeServicePaymentBinding, private var type: FeeServiceType):
    BaseVH<FeeServicePayment>(binding.root) {

    override fun bindData(data: FeeServicePayment?, position: Int) {
        binding.apply {
            tvName.text = data?.name
            tvMoney.text = data?.amount?.formatMoney()

            tvDescription.text = data?.description
            // A null item or a null flag counts as unselected.
            updateSelection(data?.isSelected == true)

            llInfo.setOnClickListener {
                // Sends the position captured at this full bind, not the holder's position at tap
                // time.
                actionServicePaymentState.tryEmit(ServicePaymentActionState(position,type, mDataRoot, ActionType.SHOW_DETAIL))
            }

            imvCheckbox.setOnClickListener {
                // Reads adapterPosition when tapped, so the index follows the row's current place
                // in the adapter.
                actionServicePaymentState.tryEmit(ServicePaymentActionState(adapterPosition, type, mDataRoot, ActionType.SELECTED))
            }
        }
    }

    override fun bindData(data: FeeServicePayment?, position: Int, payloads: MutableList<Any>) {
        mDataRoot = data
        // Several keys may arrive together and each is applied in turn. Any payload that is not
        // one of the four keys matches no branch and is ignored.
        payloads.forEach {
            when (it) {
                UPDATE_SELECTION -> updateSelection(data?.isSelected == true)
                UPDATE_NAME -> binding.tvName.text = data?.name
                UPDATE_AMOUNT -> binding.tvMoney.text = data?.amount?.formatMoney()
                UPDATE_DESCRIPTION -> binding.tvDescription.text = data?.description

            }
        }
    }
    /**
     * Sets an icon in both cases, so a recycled holder never keeps the previous row's checkbox.
     */
    private fun updateSelection(isSelected : Boolean){
        if(isSelected){
            binding.imvCheckbox.setImageResource(R.drawable.ic_checkbox_circle_enable)
        }else{
            binding.imvCheckbox.setImageResource(R.drawable.ic_checkbox_circle_disable)
        }
    }
}

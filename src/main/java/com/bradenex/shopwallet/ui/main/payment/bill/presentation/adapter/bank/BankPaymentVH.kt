/*
 * Shows one BankPayment as a row with a name, a checkbox and a logo, and publishes a SELECTED
 * event on actionBankPaymentActionState when the row is tapped. A full bind sets every part and
 * the click listener. A payload bind redraws only the parts named by BankPaymentAdapter's tags.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.adapter.bank

import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.ItemBankPaymentBinding
import com.bradenex.shopwallet.ui.main.adapter.BaseVH
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.BankPayment
import com.bradenex.shopwallet.ui.main.payment.bill.presentation.action.BankPaymentActionState
import com.bradenex.shopwallet.ui.main.payment.bill.presentation.action.BankPaymentType
import com.bradenex.shopwallet.ui.main.payment.bill.presentation.action.actionBankPaymentActionState
import com.bradenex.shopwallet.utils.GlideHelper

class BankPaymentVH(val binding: ItemBankPaymentBinding) : BaseVH<BankPayment>(binding.root) {
    override fun bindData(data: BankPayment?, position: Int) {
        updateName(data)
        updateSelected(data)
        updateLogo(data)
        // The listener is set only in the full bind and reads the current adapter position when
        // clicked.
        binding.root.setOnClickListener {
            // tryEmit does not suspend, so a tap is lost while the flow's single buffer slot is
            // still full.
            actionBankPaymentActionState.tryEmit(
                BankPaymentActionState(
                    position = adapterPosition,
                    data = mDataRoot,
                    action = BankPaymentType.SELECTED
                )
            )
        }
    }

    /**
     * Tags are applied in list order and unknown tags are ignored; the name is not redrawn here.
     */
    override fun bindData(data: BankPayment?, position: Int, payloads: MutableList<Any>) {
        payloads.forEach {
            when (it) {
                BankPaymentAdapter.UPDATE_SELECTION -> updateSelected(data)
                BankPaymentAdapter.UPDATE_LOGO -> updateLogo(data)
            }
        }
    }

    private fun updateName(data: BankPayment?) {
        binding.tvBankName.text = data?.appName
    }

    /**
     * A null item or a false flag shows the unchecked icon.
     */
    private fun updateSelected(data: BankPayment?) {
        binding.imvCheck.setImageResource(
            if (data?.isSelected == true) R.drawable.ic_epay_checkbox_enable
            else R.drawable.ic_epay_checkbox_disable
        )
    }

    /**
     * With a null item or null logo, the image view keeps whatever it showed before.
     */
    private fun updateLogo(data: BankPayment?) {
        data?.logo?.let {
            GlideHelper.loadUrl(it, binding.imvLogo)
        }
    }
}

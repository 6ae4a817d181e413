/*
 * Draws one PaymentMethod into an item_payment_method row and reports taps on it. The full
 * bindData writes the title, description, sub-info text and colour, checkbox icon, highlight and
 * default badge. It also installs two click listeners that put a PaymentMethodActionState into
 * actionPaymentMethodState. The payload bindData redraws only the parts named by
 * PaymentMethodAdapter's keys. Both paths share updateSelection and updatePaymentMethod, so a full
 * bind and a payload bind leave the same highlight and badge.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.adapter.paymentmethod

import android.graphics.Color

import androidx.core.content.ContextCompat

import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.ItemPaymentMethodBinding
import com.bradenex.shopwallet.ui.main.adapter.BaseVH
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.PaymentMethod
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.PaymentMethodType
import com.bradenex.shopwallet.ui.main.payment.bill.presentation.action.PaymentMethodActionState
import com.bradenex.shopwallet.ui.main.payment.bill.presentation.action.PaymentMethodActionType
import com.bradenex.shopwallet.ui.main.payment.bill.presentation.action.actionPaymentMethodState
import com.bradenex.shopwallet.ui.main.payment.bill.presentation.adapter.paymentmethod.PaymentMethodAdapter.Companion.UPDATE_AMOUNT
import com.bradenex.shopwallet.ui.main.payment.bill.presentation.adapter.paymentmethod.PaymentMethodAdapter.Companion.UPDATE_PAYMENT_METHOD
import com.bradenex.shopwallet.ui.main.payment.bill.presentation.adapter.paymentmethod.PaymentMethodAdapter.Companion.UPDATE_SELECTION
import com.bradenex.shopwallet.utils.makeInvisible
import com.bradenex.shopwallet.utils.makeVisible
import com.bradenex.shopwallet.utils.toDescription
import com.bradenex.shopwallet.utils.toResource
import com.bradenex.shopwallet.utils.toSubInfo
import com.bradenex.shopwallet.utils.toTitle

class PaymentMethodVH(
    var type: String,
    val binding: ItemPaymentMethodBinding
) : BaseVH<PaymentMethod>(binding.root) {

    override fun bindData(data: PaymentMethod?, position: Int) {
        with(binding) {
            tvName.text = data?.type?.toTitle()
            tvDescription.text = data?.type?.toDescription(data.money)
            tvSubInfo.text = data?.type?.toSubInfo(data.money)
            // If the item or its type is null, the ic_pm_ghtkpay drawable is used instead, so a
            // recycled row never keeps the previous item's icon.
            imvCheckbox.setImageResource(
                data?.type?.toResource(data.isSelected) ?: R.drawable.ic_pm_ghtkpay
            )
            // The accent colour applies only when the sub-info text equals this fixed string.
            // Every other text resets to black, which a recycled row needs. The payload
            // UPDATE_AMOUNT branch repeats this rule.
            if (data?.type?.toSubInfo(data.money) == "Kích hoạt ví") {
                tvSubInfo.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            } else {
                tvSubInfo.setTextColor(Color.BLACK)
            }
            // A null item counts as neither selected nor default.
            updateSelection(data?.isSelected == true)
            updatePaymentMethod(data?.isDefault == true)

            // Both listeners read the current adapter position when clicked. Payload binds never
            // reassign them. When mDataRoot or its type is null, the click reports GHTK_PAY.
            llPaymentMethod.setOnClickListener {
                actionPaymentMethodState.tryEmit(
                    PaymentMethodActionState(
                        adapterPosition,
                        mDataRoot?.type ?: PaymentMethodType.GHTK_PAY,
                        PaymentMethodActionType.SELECTION,
                        type
                    )
                )
            }

            // This emits the same position, type and adapter string as the row listener, but with
            // CLICK_SUB, so a tap on the sub-info text is reported as a separate action.
            tvSubInfo.setOnClickListener {
                actionPaymentMethodState.tryEmit(
                    PaymentMethodActionState(
                        adapterPosition,
                        mDataRoot?.type ?: PaymentMethodType.GHTK_PAY,
                        PaymentMethodActionType.CLICK_SUB,
                        type
                    )
                )
            }
        }
    }

    override fun bindData(data: PaymentMethod?, position: Int, payloads: MutableList<Any>) {
        // Payloads are handled in order. An object that matches none of the three keys falls
        // through the when and changes nothing.
        for (payload in payloads) {
            when {
                payload == UPDATE_SELECTION -> {
                    updateSelection(data?.isSelected == true)
                    // The checkbox icon depends on isSelected, so it is redrawn together with the
                    // highlight.
                    binding.imvCheckbox.setImageResource(
                        data?.type?.toResource(data.isSelected) ?: R.drawable.ic_pm_ghtkpay
                    )
                }
                payload == UPDATE_AMOUNT -> {
                    // Amount changes affect both texts, because toSubInfo and toDescription each
                    // take the money value.
                    binding.tvSubInfo.text = data?.type?.toSubInfo(data.money)
                    binding.tvDescription.text = data?.type?.toDescription(data.money)
                    if (data?.type?.toSubInfo(data.money) == "Kích hoạt ví") {
                        binding.tvSubInfo.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                    } else {
                        binding.tvSubInfo.setTextColor(Color.BLACK)
                    }
                }
                payload == UPDATE_PAYMENT_METHOD -> {
                    updatePaymentMethod(data?.isDefault == true)
                }
            }
        }
    }


    /**
     * Both branches set a colour, so a reused row never keeps another item's highlight.
     */
    private fun updateSelection(isSelected: Boolean) {
        if (isSelected) binding.llPaymentMethod.setBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.color_highlight_payment_method
            )
        )
        else binding.llPaymentMethod.setBackgroundColor(Color.WHITE)
    }

    /**
     * Callers pass the item's isDefault flag here. When it is false, the label text is also
     * cleared before llDefault is hidden.
     */
    private fun updatePaymentMethod(isSelected: Boolean) {
        if (isSelected) {
            binding.tvDefault.text = "Mặc định"
            binding.llDefault.makeVisible()
        } else {
            binding.tvDefault.text = ""
            binding.llDefault.makeInvisible()
        }
    }


}

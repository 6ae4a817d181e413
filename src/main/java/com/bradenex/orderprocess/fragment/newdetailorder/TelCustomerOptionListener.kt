/*
 * Handles the customer phone popup: one option reveals the full number in the customer view, the
 * other opens a call dialog.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.fragment.CallPhoneNumberDialogFragment
import com.bradenex.orderprocess.fragment.PopupOptionTel

internal class TelCustomerOptionListener(private val fragment: NewDetailOrderFragment) : PopupOptionTel.OnClickOptionTel {
    override fun showFullTel() {
        fragment.viewModel.orderData.value?.isShowFullTel = true
        // With no order loaded the text is set to null; a missing tel becomes an empty string.
        fragment.binding.viewCustomer.tvPhoneCustomer.text = fragment.viewModel.orderData.value?.let { pkg ->
            fragment.getSecurityCustomerTelV3(pkg, fragment.viewModel.orderData.value?.customerTel ?: "")
        }
    }

    override fun call() {
        val dialog = CallPhoneNumberDialogFragment.instance(fragment.viewModel.orderData.value?.customerTel)
        fragment.showDialogFragment(dialog)
    }
}

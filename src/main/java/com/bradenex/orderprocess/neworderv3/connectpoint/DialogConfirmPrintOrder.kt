/*
 * Shows a confirmation dialog with the total, valid and invalid package counts and reports the
 * user's choice. newInstance puts the three counts into the arguments bundle and keeps the
 * callback on the instance. setupViews reads the counts back, writes them to the text views and
 * wires both buttons. Each button passes true or false to the callback and then dismisses.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint

import android.os.Bundle
import android.view.View
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.DialogConfirmPrintOrderBinding
import com.bradenex.shopbase.base.NonViewModelBaseDialogFragment
import com.bradenex.utils.ViewUtils

class DialogConfirmPrintOrder : NonViewModelBaseDialogFragment<DialogConfirmPrintOrderBinding>() {
    /**
     * These counts are filled from arguments in setupViews and stay 0 when there are no arguments
     * or a key is missing.
     */
    var totalPkg = 0
    var totalSuccess = 0
    var totalFail = 0
    override fun getLayoutId(): Int = R.layout.dialog_confirm_print_order

    /**
     * The callback is held only on the instance, not in the arguments. An instance rebuilt from
     * arguments alone has no callback, so its buttons only dismiss.
     */
    private var onConfirm: ((Boolean) -> Unit)? = null

    override fun setupViews(view: View) {
        arguments?.apply {
            totalPkg = this.getInt(TOTAL_PKG)
            totalSuccess = this.getInt(TOTAL_SUCCESS)
            totalFail = this.getInt(TOTAL_FAIL)
        }
        dataBinding.apply {
            textTotalOrder.text = totalPkg.toString()
            textValidOrder.text = totalSuccess.toString()
            textInvalidValidOrder.text = totalFail.toString()
            // Only the valid count appears in the prompt. For example, 10 packages with 7 valid
            // and 3 invalid reads "Xác nhận tạo 7 đơn hàng hợp lệ".
            textConfirm.text = "Xác nhận tạo $totalSuccess đơn hàng hợp lệ"
            btnDone.setOnClickListener {
                // The callback runs before the dismiss, so the caller gets the choice while the
                // dialog still exists.
                onConfirm?.invoke(true)
                // dismissAllowingStateLoss does not throw if the host state was already saved.
                dismissAllowingStateLoss()
            }

            btnCancel.setOnClickListener {
                onConfirm?.invoke(false)
                dismissAllowingStateLoss()
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewUtils.animationShowDialog(dialog)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setWidth(): Float = 0.95f

    override fun setHeight(): Float = 0f

    companion object {
        const val TOTAL_PKG = "TOTAL_PKG"
        const val TOTAL_SUCCESS = "TOTAL_SUCCESS"
        const val TOTAL_FAIL = "TOTAL_FAIL"

        /**
         * The counts are stored as given, and nothing checks that totalSuccess plus totalFail
         * equals totalPkg.
         */
        fun newInstance(totalPkg: Int, totalSuccess: Int, totalFail: Int, onConfirm: (Boolean) -> Unit): DialogConfirmPrintOrder {
            val dialog = DialogConfirmPrintOrder()
            val bundle = Bundle().apply {
                this.putInt(TOTAL_PKG, totalPkg)
                this.putInt(TOTAL_SUCCESS, totalSuccess)
                this.putInt(TOTAL_FAIL, totalFail)
            }
            dialog.arguments = bundle
            dialog.onConfirm = onConfirm
            return dialog
        }
    }
}

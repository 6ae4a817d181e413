/*
 * Shows a notice dialog whose confirm button closes it and then runs the optional callback given
 * to newInstance. The callback is kept in a field rather than in the fragment arguments.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney.popup

import android.view.View
import com.bradenex.base.mvvm.BaseNormalDialogFragment
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.DialogNotiAdvancePendingBinding

class AdvanceMoneyPendingDialog : BaseNormalDialogFragment<DialogNotiAdvancePendingBinding>() {
    private var mListener: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(listener : (() -> Unit)? = null) =
            AdvanceMoneyPendingDialog().apply {
                mListener = listener
            }
    }

    override fun getIdLayout(): Int = R.layout.dialog_noti_advance_pending

    override fun doViewCreated(view: View) {
        initListener()
    }

    private fun initListener() {
        // Dismissal is requested before the callback runs, so with a null callback the button only
        // closes the dialog.
        binding.tvConfirm.setOnClickListener {
            dismiss()
            mListener?.invoke()
        }
    }

    override fun setHeight(): Float = 0f
    override fun setWidth(): Float = 0.9f
}

/*
 * Shows an auto-payment message as a dialog that closes when its close view is tapped. The base
 * dialog class takes the layout, width and height from these overrides, and doViewCreated attaches
 * the close listener once the view exists.
 */
package vn.bradenex.epay.transaction.extension.registerbill.message

import android.view.View
import com.bradenex.common.base.fragment.dialog.BaseDialogFragmentV2
import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.DialogAutoPaymentBinding

class AutoPaymentMessageDialog : BaseDialogFragmentV2<AutoPaymentViewModel, DialogAutoPaymentBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): AutoPaymentMessageDialog {
            return AutoPaymentMessageDialog()
        }
    }

    override fun getIdLayout(): Int {
        return R.layout.dialog_auto_payment
    }

    override fun getWidth(): Float {
        return 0.93f
    }

    override fun getHeight(): Float {
        return 0f
    }

    override fun doViewCreated(view: View) {
        super.doViewCreated(view)
        initListener()
    }

    private fun initListener() {
        // Tapping close only dismisses the dialog and passes no result back.
        binding.tvClose.setOnClickListener {
            dismiss()
        }
    }
}

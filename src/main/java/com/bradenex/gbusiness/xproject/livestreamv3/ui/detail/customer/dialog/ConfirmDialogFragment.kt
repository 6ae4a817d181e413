/*
 * Shows a modal confirmation dialog with a caller-supplied title: confirm runs the required
 * callback, cancel runs the optional cancelCallback, and either button then dismisses the dialog.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.ui.detail.customer.dialog

import android.view.View
import com.bradenex.base.mvvm.BaseNormalDialogFragment
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.LayoutConfirmDialogFragmentBinding

class ConfirmDialogFragment(
    private val title: String,
    private val confirmCallback: () -> Unit
) :
    BaseNormalDialogFragment<LayoutConfirmDialogFragmentBinding>() {
    override fun getIdLayout(): Int {
        return R.layout.layout_confirm_dialog_fragment
    }

    /**
     * Assign before the user can tap; while null, cancel only dismisses.
     */
    var cancelCallback: (() -> Unit)? = null

    override fun doViewCreated(view: View) {
        // Back press and outside taps cannot close it, so every exit goes through one of the two
        // buttons.
        isCancelable = false
        binding.apply {

            tvTitle.text = title

            tvCancel.setOnClickListener {
                cancelCallback?.invoke()
                dismissAllowingStateLoss()
            }

            tvConfirm.setOnClickListener {
                confirmCallback.invoke()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun setHeight(): Float {
        return 0f
    }

    override fun setWidth(): Float {
        return 0.9f
    }
}

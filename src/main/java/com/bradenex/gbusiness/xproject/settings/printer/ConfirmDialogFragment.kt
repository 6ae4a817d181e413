/*
 * Shows a dialog with a caller-supplied message and two actions. Confirm runs the callback and
 * then dismisses; cancel only dismisses.
 */
package com.bradenex.gbusiness.xproject.settings.printer

import android.view.View

import com.bradenex.base.mvvm.BaseNormalDialogFragment
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.databinding.LayoutConfirmBluetoothDialogBinding

class ConfirmDialogFragment(
    private val message: String, private val confirmCallback: () -> Unit,
) :
    BaseNormalDialogFragment<LayoutConfirmBluetoothDialogBinding>() {

    override fun setWidth(): Float {
        return 0.9f
    }

    override fun setHeight(): Float {
        return 0f
    }

    override fun getIdLayout(): Int {
        return R.layout.layout_confirm_bluetooth_dialog
    }

    override fun doViewCreated(view: View) {
        binding.tvMessage.text = message
        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.tvConfirm.setOnClickListener {
            confirmCallback.invoke()
            // The dialog closes after the callback returns. dismissAllowingStateLoss also works
            // after the host has saved its state.
            dismissAllowingStateLoss()
        }
    }
}

/*
 * Shows a dialog offering fast login with the device's biometric sensor and reports the user's
 * choice to the caller as one of four int codes. The Done button reports through onDone, while
 * Cancel and any other dismissal report through onDismiss. The "not show again" row flips
 * isCheckNotShow, which decides whether the plain code or the "not show again" code is sent. The
 * isReported flag makes sure each shown view sends at most one report, even though both a button
 * and onDestroyView can report.
 */
package com.bradenex.glogin.ui.login

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bradenex.glogin.R
import com.bradenex.glogin.databinding.DialogExplainBiometricBinding
import com.bradenex.glogin.utils.getTextBiometricSensor
import com.bradenex.ktxlibrary.view.clicks
import com.bradenex.shopbase.base.NonViewModelBaseDialogFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ExplainBiometricDialog : NonViewModelBaseDialogFragment<DialogExplainBiometricBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_explain_biometric

    override fun setHeight(): Float = 0f

    override fun setWidth(): Float = .9f

    private var onDone: ((Int) -> Unit)? = null

    private var onDismiss: ((Int) -> Unit)? = null
    private var isCheckNotShow = false
    /**
     * Set to true once a button has invoked a callback, so the report in onDestroyView is skipped.
     */
    private var isReported = false
    /**
     * Handles closes that go through neither button, such as back or an outside tap, and reports a
     * cancel code that matches the checkbox state.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (isReported) return
        if (isCheckNotShow) onDismiss?.invoke(NOT_SHOW_AGAIN_AND_CANCEL_VALUE)
        else onDismiss?.invoke(CANCEL_VALUE)
    }

    /**
     * Returns the dialog itself so it can be chained after newInstance.
     */
    fun actionOnDisMiss(callback: (Int) -> Unit): ExplainBiometricDialog {
        this.onDismiss = callback
        return this
    }

    override fun setupViews(view: View) {
        // Reset on every view setup so that a recreated view reports again when it is closed.
        isReported = false
        dataBinding.tvTitle.text =
            "Cài đặt đăng nhập nhanh bằng " + requireContext().getTextBiometricSensor()
        dataBinding.tvCancel.clicks().onEach {
            if (isCheckNotShow) onDismiss?.invoke(NOT_SHOW_AGAIN_AND_CANCEL_VALUE)
            else onDismiss?.invoke(CANCEL_VALUE)
            // Set before dismiss() so that onDestroyView does not report a second time.
            isReported = true
            dismiss()
        }.launchIn(lifecycleScope)
        // Toggles the "do not show again" checkbox
        dataBinding.llNotShow.clicks().onEach {
            // The flag starts false, so the first tap makes it true and shows the selected
            // drawable, and a second tap turns it back to unselected.
            isCheckNotShow = !isCheckNotShow
            if (isCheckNotShow) dataBinding.ivCheck.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_checkbox_order_selected_24dp
                )
            )
            else dataBinding.ivCheck.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_checkbox_order_unselected_24dp
                )
            )
        }.launchIn(lifecycleScope)
        dataBinding.tvDone.clicks().onEach {
            // For example, ticking the row and then tapping Done calls onDone(2).
            if (isCheckNotShow) onDone?.invoke(NOT_SHOW_AGAIN_AND_ACTIVE_VALUE)
            else onDone?.invoke(ACTIVE_VALUE)
            isReported = true
            dismiss()
        }.launchIn(lifecycleScope)
    }

    /**
     * Codes 0 and 1 are the plain cancel and activate results, and 2 and 3 add "not show again".
     * Callers tell the cases apart by these values.
     */
    companion object {
        const val CANCEL_VALUE = 0
        const val ACTIVE_VALUE = 1
        const val NOT_SHOW_AGAIN_AND_ACTIVE_VALUE = 2
        const val NOT_SHOW_AGAIN_AND_CANCEL_VALUE = 3
        /**
         * This is the only place that assigns onDone.
         */
        fun newInstance(onDone: (Int) -> Unit): ExplainBiometricDialog {
            val dialog = ExplainBiometricDialog()
            dialog.onDone = onDone
            return dialog
        }
    }
}

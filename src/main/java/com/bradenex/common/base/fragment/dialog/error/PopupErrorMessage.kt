/*
 * Shows an error message in a dialog 80% of the screen wide, trimming any trailing error-code
 * section before display. newInstance puts the message in the arguments bundle, and doViewCreated
 * reads it lazily and binds it to the content view. onDismissListener runs both when the dialog is
 * cancelled and when the close view is tapped.
 */
package com.bradenex.common.base.fragment.dialog.error

import android.content.DialogInterface
import android.view.View
import androidx.core.os.bundleOf
import com.bradenex.common.base.fragment.dialog.BaseDialogFragmentV2
import com.bradenex.common.noibo.base.R
import com.bradenex.common.noibo.base.databinding.DialogEpayErrorMessageBinding
import kotlin.jvm.JvmStatic

class PopupErrorMessage :
    BaseDialogFragmentV2<PopupErrorMessageViewModel, DialogEpayErrorMessageBinding>() {
    override fun getWidth(): Float = 0.8f

    override fun getHeight(): Float = 0f

    override fun getIdLayout(): Int {
        return R.layout.dialog_epay_error_message
    }

    // Runs when the user closes the popup; a popup made again by the system has none.
    var onDismissListener: DialogInterface.OnDismissListener? = null

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onDismissListener?.onDismiss(dialog)
    }

    private val message: String by lazy {
        // A missing arguments bundle or key yields an empty string.
        arguments?.getString(PAYMENT_MESSAGE, "") ?: ""
    }

    override fun doViewCreated(view: View) {
        binding.btnChatCSKH.isShowConfirmDialog = false

        message.apply {
            // Show only the part before the error code, if there is one
            val list = message.split(Regex("\n\\(ErrorCode:"))

            // For "Pay failed\n(ErrorCode: 12)" the split gives ["Pay failed", " 12)"], so only
            // "Pay failed" is shown; without the marker there is one part and the whole message is
            // shown.
            val lastNotEmptyIndex = list.indexOfLast { it.isNotEmpty() }
            val mergedArray: List<String> =
                if (lastNotEmptyIndex != -1) list.subList(0, lastNotEmptyIndex + 1) else listOf()
            binding.tvContent.text = if (mergedArray.size > 1) {
                mergedArray[0]
            } else {
                message
            }
        }

        binding.tvClose.setOnClickListener {
            // Taken before dismiss() so the listener receives the dialog that was on screen.
            val shown = requireDialog()
            dismiss()
            onDismissListener?.onDismiss(shown)
        }
    }

    companion object {
        private const val PAYMENT_MESSAGE = "PAYMENT_MESSAGE"

        @JvmStatic
        fun newInstance(
            message: String,
        ) = PopupErrorMessage().apply {
            arguments = bundleOf(
                PAYMENT_MESSAGE to message,
            )
        }
    }
}

/*
 * Shows a dialog that can't be cancelled, with an error message and close and confirm buttons.
 * newInstance puts the message in the arguments and the callback in a field. doViewCreated reads
 * the message back, falling back to DEFAULT_MESSAGE, and wires both buttons to dismiss the dialog;
 * confirm first invokes the callback.
 */
package com.example.gchat.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.gchat.R
import com.example.gchat.databinding.LayoutCancelOrderDialogBinding
import com.bradenex.base.mvvm.BaseNormalDialogFragment

class CancelOrderDialogFragment : BaseNormalDialogFragment<LayoutCancelOrderDialogBinding>(){

    /**
     * Set by newInstance; unlike the message, it is not stored in the arguments bundle.
     */
    var callback: (() -> Unit)? = null
    var versionApp: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With this false, back presses and outside taps don't dismiss the dialog, so it closes
        // only through closeTv or confirmTv.
        isCancelable = false
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getIdLayout(): Int {
        return R.layout.layout_cancel_order_dialog
    }

    override fun doViewCreated(view: View) {
        val message  = arguments?.getString(KEY_MESSAGE_VALUE)
        // A null or blank message falls back to DEFAULT_MESSAGE. newInstance(null) stores no key,
        // so getString returns null; the default "" is stored but is blank.
        binding.contentTv.text = message?.takeIf { it.isNotBlank() }?: DEFAULT_MESSAGE

        // Registering even an empty listener makes the root clickable, so taps on it are consumed
        // and do nothing.
        binding.root.setOnClickListener {

        }

        binding.closeTv.setOnClickListener {
            // Unlike dismiss, dismissAllowingStateLoss still goes ahead if the fragment's state
            // has already been saved.
            dismissAllowingStateLoss()
        }

        binding.confirmTv.setOnClickListener {
            // The callback runs before dismissal; when it is null, confirm only closes the dialog.
            callback?.invoke()
            dismissAllowingStateLoss()
        }

    }

    override fun setHeight(): Float {
        return 0f
    }

    override fun setWidth(): Float {
        return 0.9F
    }

    companion object {
        /**
         * Arguments key under which newInstance stores the message for doViewCreated.
         */
        private const val KEY_MESSAGE_VALUE = "error_msg"
        private const val DEFAULT_MESSAGE = "Chúng tôi rất tiếc khi hệ thống Acme gặp lỗi. Vui lòng chat với CSKH để được hỗ trợ."
        @JvmStatic
        fun newInstance(message: String? = "", callback : (() -> Unit)? = null) = CancelOrderDialogFragment().apply{
            this.callback = callback
            arguments = Bundle().apply {
                if (message != null) {
                    putString(KEY_MESSAGE_VALUE, message)
                }
            }
        }
    }
}

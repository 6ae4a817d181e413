/*
 * Shows a confirmation dialog with a title, a content field and a single button, configured by a
 * Builder passed to newInstance. Tapping the button dismisses the dialog and hands the content
 * text to the Builder's actionDone callback.
 */
package com.bradenex.ghtk1001.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.databinding.DialogReject1001Binding

class DialogReject1001 : DialogFragment() {

    var builder: Builder? = null

    private var binding: DialogReject1001Binding? = null


    /**
     * Holds the title (empty by default), the button label and the callback that receives the
     * content text, which may be null.
     */
    data class Builder(
        var title: String = "",
        var buttonTitle: String = "Xác nhận",
        var actionDone: ((String?) -> Unit)? = null
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val v = inflater.inflate(R.layout.dialog_reject_1001, container, false)
        /**
         * Binds the generated class to the already inflated view, so the binding and the returned
         * view share one tree.
         */
        binding = DataBindingUtil.bind(v)
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no builder the title is empty and the button text is set to null.
        binding?.tvReject1001DlgTitle?.text = builder?.title ?: ""

        binding?.tvReject1001DlgOk?.also {
            it.text = builder?.buttonTitle
            it.setOnClickListener {
                dismiss()
                // Passes the content view's current text, or null when the binding or its text is
                // missing.
                builder?.actionDone?.invoke(binding?.tvReject1001DlgContent?.text?.toString())
            }
        }
    }

    companion object {

        fun newInstance(builder: DialogReject1001.Builder): DialogReject1001 {
            val dialog = DialogReject1001()
            dialog.builder = builder
            return dialog
        }
    }
}

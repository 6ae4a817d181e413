/*
 * Shows a dialog whose message comes from a string resource, passed with a fixed substring and the
 * accent color to a utility whose result becomes the message view's text. The close icon and the
 * apply button both just dismiss the dialog.
 */
package com.bradenex.orderprocess.fragment.guarantee

import android.text.SpannableString
import android.view.View

import androidx.core.content.ContextCompat

import com.bradenex.base.mvvm.BaseNormalDialogFragment
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.DialogGuaranteedPurchaseBinding

import gchat.ghtk.gservice.utils.Utils

class GuaranteedPurchaseDialogFragment : BaseNormalDialogFragment<DialogGuaranteedPurchaseBinding>() {

    override fun getIdLayout(): Int
        = R.layout.dialog_guaranteed_purchase

    override fun doViewCreated(view: View) {
        setupView()
        initListener()
    }

    private fun initListener() {
        binding.imvClose.setOnClickListener {
            dismiss()
        }
        binding.tvApply.setOnClickListener {
            dismiss()
        }
    }

    private fun setupView() {
        val text = getText(R.string.content_guaranteed).toString()
        val subString = "miễn phí"
        // The substring is a literal in code, so if the resource text is reworded and no longer
        // contains it, the utility still receives it even though it is absent from the text.
        val messageContent = Utils.changeColorOfStringWithTextNormal(
            text,
            subString,
            SpannableString(text),
            ContextCompat.getColor(requireContext(), R.color.colorAccent)
        )
        binding.tvMessage.apply {
            this.text = messageContent
        }
    }

    override fun setWidth(): Float {
        return 0.9f
    }

    override fun setHeight(): Float {
        return 0.0f
    }

    companion object {
        @JvmStatic
        fun newInstance(): GuaranteedPurchaseDialogFragment {
            return GuaranteedPurchaseDialogFragment()
        }
    }
}

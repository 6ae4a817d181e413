/*
 * Shows a dialog whose message carries a styled span over the phrase "miễn phí", and whose submit
 * button only closes it.
 */
package com.bradenex.orderprocess.neworderv3.fragment.buyguaranteed

import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View

import com.bradenex.base.mvvm.BaseNormalDialogFragment
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.BuyGuaranteedDialogBinding

import gchat.ghtk.gservice.utils.Utils

import kotlin.jvm.JvmStatic

class BuyGuaranteedDialog: BaseNormalDialogFragment<BuyGuaranteedDialogBinding>() {
    override fun getIdLayout(): Int = R.layout.buy_guaranteed_dialog

    override fun doViewCreated(view: View) {
        val contentText = "GHTK cung cấp miễn phí dịch vụ Mua đảm bảo với nhiều đặc quyền nhằm giúp Shop bán được nhiều hàng hơn:"
        // The same string goes in as plain text and as a SpannableString, with the phrase to mark,
        // a parsed color and a null last argument.
        val text = Utils.setOnClickText(contentText, "miễn phí", SpannableString(contentText), Color.parseColor("#00904a"), null)

        // Without LinkMovementMethod, a TextView ignores taps on clickable spans in its text.
        binding.layoutDialogMessageTxtContent.movementMethod= LinkMovementMethod.getInstance()
        binding.layoutDialogMessageTxtContent.text = text
        binding.btnSubmit.setOnClickListener {
            // Dismisses even after the host has saved its state, instead of throwing.
            dismissAllowingStateLoss()
        }

    }

    override fun setHeight(): Float = 0f

    override fun setWidth(): Float = 0.95f

    companion object {
        @JvmStatic
        fun newInstance() = BuyGuaranteedDialog()
    }
}

/*
 * Shows a dialog that embeds a document, given by URL, in a WebView and reports back when the user
 * confirms it. newInstance puts the URL in the arguments bundle and keeps the callback in a field.
 * doViewCreated then loads the page and wires the two buttons. A loading view stays visible until
 * the page's progress passes 80. Confirm invokes the callback with true and dismisses, while close
 * only dismisses.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney.condition

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.bradenex.base.mvvm.BaseNormalDialogFragment
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.DialogRulesAdvanceMoneyBinding

class ConditionAdvanceMoneyFragment :
    BaseNormalDialogFragment<DialogRulesAdvanceMoneyBinding>() {
    override fun getIdLayout(): Int = R.layout.dialog_rules_advance_money

    override fun setWidth(): Float {
        return 1f
    }

    override fun setHeight(): Float {
        return 1f
    }

    /**
     * Assigned only by newInstance; when it is null, confirm just dismisses the dialog.
     */
    private var mOnAcceptListener: ((Boolean) -> Unit)? = null

    override fun doViewCreated(view: View) {
        initView()
        initListener()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        val settings = binding.viewCondition.settings
        // JavaScript is switched on for the embedded viewer page loaded below.
        settings.javaScriptEnabled = true
        // The URL from the arguments is appended as a query value to a fixed viewer prefix, so the
        // page renders the document rather than the raw file.
        binding.viewCondition.loadUrl("https://docs.google.com/viewer?embedded=true&url=" + arguments?.getString(
            URL_CONDITION
        ))
        binding.viewCondition.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Progress runs 0 to 100: at 85 the loader hides, at 80 or below it shows, so a
                // lower report after a higher one brings it back.
                if (newProgress > 80) {
                    binding.loadingView.visibility = View.GONE
                } else {
                    binding.loadingView.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initListener() {
        binding.icClose.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            // The close button never calls the callback, so the caller only hears about
            // acceptance.
            mOnAcceptListener?.invoke(true)
            dismiss()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            url: String?,
            onAcceptListener: ((Boolean) -> Unit),
        ) = ConditionAdvanceMoneyFragment().apply {
            val bundle = Bundle()
            bundle.putString(URL_CONDITION, url)
            arguments = bundle
            // The callback is held in a field, not in the bundle, unlike the URL.
            mOnAcceptListener = onAcceptListener
        }

        private const val URL_CONDITION = "url_condition"
    }

}

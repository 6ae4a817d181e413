/*
 * Shows a document inside a WebView through the embedded Google Docs viewer, with a title label
 * and a back button. newInstance puts the title and the document URL into the arguments.
 * doViewCreated reads them, loads the viewer page and shows the loading view until the page is
 * mostly loaded.
 */
package com.bradenex.orderprocess.fragment.atnc

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.bradenex.base.mvvm.BaseNormalDialogFragment
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.DialogFragmentConditonViewBinding

class ConditionViewDialogFragment : BaseNormalDialogFragment<DialogFragmentConditonViewBinding>() {

    private val idLayout = R.layout.dialog_fragment_conditon_view

    override fun getIdLayout() = idLayout

    override fun doViewCreated(view: View) {
        binding.viewCondition.settings.javaScriptEnabled = true
        // The document URL is appended to the viewer query as it is, without encoding.
        binding.viewCondition.loadUrl("https://docs.google.com/viewer?embedded=true&url=${arguments?.getString(URL_CONDITION)}")
        binding.labelTv.text = arguments?.getString(TITLE_CONDITION).toString()
        binding.viewCondition.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // WebView progress runs from 0 to 100, so 81 hides the loader and 80 or less keeps
                // it visible.
                if (newProgress > 80) {
                    binding.loadingView.visibility = View.GONE
                } else {
                    binding.loadingView.visibility = View.VISIBLE
                }
            }
        }
        binding.btnBack.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val URL_CONDITION = "url_condition"
        const val TITLE_CONDITION = "title_condition"

        /**
         * Create the dialog through this factory so that doViewCreated finds both arguments.
         */
        fun newInstance(title: String, url: String): ConditionViewDialogFragment {
            return ConditionViewDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(URL_CONDITION, url)
                    putString(TITLE_CONDITION, title)
                }
            }
        }
    }

    override fun setWidth(): Float {
        return 1.0f
    }

    override fun setHeight(): Float {
        return 1.0f
    }
}

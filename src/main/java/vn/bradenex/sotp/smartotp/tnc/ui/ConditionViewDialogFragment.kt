/*
 * Shows a document in a WebView through an embedded viewer, with the address and title taken from
 * the fragment arguments. newInstance puts both into those arguments. Page progress toggles a
 * loading view, and the back button removes this fragment from the activity's fragment manager.
 */
package vn.bradenex.sotp.smartotp.tnc.ui

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.bradenex.common.base.fragment.dialog.BaseDialogFragment

import vn.bradenex.sotp.R
import vn.bradenex.sotp.databinding.DialogFragmentConditonViewSotpBinding
import vn.bradenex.sotp.smartotp.SmartOtpViewModel

class ConditionViewDialogFragment :
    BaseDialogFragment<SmartOtpViewModel, DialogFragmentConditonViewSotpBinding>() {
    override fun getIdLayout(): Int = R.layout.dialog_fragment_conditon_view_sotp

    override fun doViewCreated(view: View) {
        binding.run {
            viewCondition.settings.javaScriptEnabled = true
            viewCondition.loadUrl(
                "https://docs.google.com/viewer?embedded=true&url=" +
                    arguments?.getString(URL_CONDITION)
            )
            labelTv.text = arguments?.getString(TITLE_CONDITION).toString()
            viewCondition.webChromeClient =
                object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView, progress: Int) {
                        // Progress runs from 0 to 100; for example, 85 hides the loading view,
                        // while 80 keeps it shown.
                        if (progress > 80) {
                            loadingView.visibility = View.GONE
                        } else {
                            loadingView.visibility = View.VISIBLE
                        }
                    }
                }
            btnBack.setOnClickListener {
                val fm = requireActivity().supportFragmentManager
                // Removing through the activity's manager and then popping its back stack also
                // undoes a back-stack entry made when this fragment was shown.
                fm.beginTransaction().remove(this@ConditionViewDialogFragment).commit()
                fm.popBackStack()
            }
        }
    }

    companion object {
        const val URL_CONDITION = "url_condition"
        const val TITLE_CONDITION = "title_condition"

        /**
         * Creating the fragment here ensures that doViewCreated finds both the URL and the title
         * keys in its arguments.
         */
        fun newInstance(title: String, url: String): ConditionViewDialogFragment {
            val conditionViewDialogFragment = ConditionViewDialogFragment()
            val bundle = Bundle()
            bundle.putString(URL_CONDITION, url)
            bundle.putString(TITLE_CONDITION, title)
            conditionViewDialogFragment.arguments = bundle
            return conditionViewDialogFragment
        }
    }
}

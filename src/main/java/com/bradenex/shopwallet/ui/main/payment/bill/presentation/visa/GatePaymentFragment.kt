/*
 * Shows a payment web page in a WebView and turns the page's JavaScript result into logging and
 * leaving the screen. initView sets up the bridge, loads the URL from the arguments written by
 * newInstance and copies the type into the view model. The page calls showMessageInNative with
 * JSON. The first message that has "success" is logged through the view model, then it either
 * finishes the activity or goes back. The close button also goes back.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.presentation.visa

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bradenex.internal.gflow.throttleFirst
import com.bradenex.internal.gui.view.clicks
import com.bradenex.shopwallet.databinding.FragmentGatePaymentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONException
import org.json.JSONObject
import com.bradenex.shopbase.base.mm.presentation.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class GatePaymentFragment : Hilt_GatePaymentFragment<FragmentGatePaymentBinding, GatePaymentViewModel>() {
    override val viewModel: GatePaymentViewModel by viewModels()

    var jSBridge: JSBridge? = null


    /**
     * Set by the first message that has "success". Later such messages are ignored, so logging and
     * navigation happen once per fragment instance.
     */
    private var isHandleResponse: Boolean = false


    /**
     * Runs before loadUrl in initView, so the page can find the "JSBridge" object when it loads.
     */
    private fun setupWebView() {
        binding.webView.settings.apply {
            domStorageEnabled = true
            javaScriptEnabled = true
            allowContentAccess = true
            javaScriptCanOpenWindowsAutomatically = true
        }
        jSBridge = JSBridge()
        binding.webView.addJavascriptInterface(jSBridge!!, "JSBridge")
    }

    inner class JSBridge() {
        @JavascriptInterface
        fun showMessageInNative(response: String?) {
            try {
                if (response == null) return
                val jsonObject = JSONObject(response)
                if (jsonObject.has("success")) {
                    val success =
                        jsonObject.getBoolean("success")
                    // Only the first result from the payment page is handled
                    if (!isHandleResponse) {
                        isHandleResponse = true
                        // JavascriptInterface methods are not called on the main thread, so the
                        // log call and navigation are posted to the UI thread. If the fragment has
                        // no activity, nothing runs, but the flag stays set.
                        activity?.runOnUiThread {
                            if (success) {
                                viewModel.setLog("success")
                                activity?.finish()
                            } else {
                                viewModel.setLog("failed")
                                back(true)
                            }
                        }
                    }
                }
            } catch (e: JSONException) {
            }
        }

    }

    override fun getViewBinding() = FragmentGatePaymentBinding.inflate(layoutInflater)

    override fun initView(view: View) {
        super.initView(view)
        setupWebView()
        arguments?.let {
            it.getString(EXTRAS_DATA)?.let { urlLoad ->
                binding.webView.loadUrl(urlLoad)
            }
            it.getString(EXTRAS_DATA_TYPE)?.let { type ->
                viewModel.type = type
            }
        }
    }

    override fun initListener() {
        super.initListener()

        // Closing leaves the screen the same way as a failed payment, but it does not write a log.
        binding.imvClose.clicks().throttleFirst().onEach {
            back(true)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

    }

    companion object {
        const val EXTRAS_DATA = "EXTRAS_DATA"

        const val EXTRAS_DATA_TYPE = "EXTRAS_DATA_TYPE"


        /**
         * A null url or type is stored as null. initView then loads nothing or leaves the view
         * model's type unset.
         */
        @JvmStatic
        fun newInstance(url: String? = null, type: String? = null) =
            GatePaymentFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRAS_DATA, url)
                    putString(EXTRAS_DATA_TYPE, type)
                }
            }
    }
}

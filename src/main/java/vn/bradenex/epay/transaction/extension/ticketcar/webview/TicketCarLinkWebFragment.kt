/*
 * Hosts the web page for buying car tickets and turns messages from that page into native
 * navigation. The view model supplies the stored refresh token. Each token it emits is appended to
 * the page URL and loaded. The page reports its result by calling JSBridge from JavaScript.
 * JSBridge ignores the call unless the page being shown is on the same host as the configured URL.
 * A success closes this screen and sends the booking code to BuyTicketCarFragment, while a failure
 * either logs the user out or shows the error.
 */
package vn.bradenex.epay.transaction.extension.ticketcar.webview

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import com.bradenex.common.ext.observe_2
import com.bradenex.model.remote.ewallet.ticketcar.TicketCarDto

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

import vn.bradenex.epay.R
import vn.bradenex.epay.common.EventNextMain
import vn.bradenex.epay.databinding.FragmentWebviewBuyTicketCarBinding
import vn.bradenex.epay.transaction.BaseFragmentOTP
import vn.bradenex.epay.transaction.extension.ticketcar.BuyTicketCarFragment
import vn.bradenex.epay.utils.JSONParseUtils
import vn.bradenex.epay.webview.WebViewDto
import vn.bradenex.repository.local.auth.factory.MoshiFactory

class TicketCarLinkWebFragment: BaseFragmentOTP<TicketCarLinkWebViewModel, FragmentWebviewBuyTicketCarBinding>(),
    TicketCarLinkWebApi {

    companion object {
        /**
         * Bundle key under which the booking code is passed to BuyTicketCarFragment.
         */
        const val TICKET_CODE = "TICKET_CODE"
    }

    val currentContext : Context by lazy { requireContext() }

    override fun getIdLayout(): Int = R.layout.fragment_webview_buy_ticket_car

    /**
     * Base page URL, ending in "refreshToken=" so the token value can be appended directly.
     */
    private var url= ""

    /**
     * Written on the main thread in onPageStarted and read on the thread that runs JavaScript
     * interface calls, so it is volatile.
     */
    @Volatile
    private var pageHost: String? = null

    /**
     * Compares the configured URL's host with the host of the page that last started loading,
     * ignoring case. It returns false when either host is missing, because equals(null) is false.
     */
    private fun isTicketPage(): Boolean {
        val expectedHost = Uri.parse(url).host ?: return false
        return expectedHost.equals(pageHost, ignoreCase = true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeLoading()
        url="https://webview.wallet.example/finance/buy-car-ticket?os=android&refreshToken="
        // Load the page once the refresh token is available
        observe_2(viewModel.refreshToken) {
            binding.webViewTicket.loadUrl("${url}${it}")
        }
        showLoadingView()
    }

    /**
     * ADJUST_RESIZE shrinks the web view when the keyboard opens, so page inputs stay visible;
     * onStop restores ADJUST_PAN for other screens.
     */
    override fun onStart() {
        super.onStart()
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onStop() {
        super.onStop()
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun doViewCreated(view: View) {
        super.doViewCreated(view)
        binding.view = this
        binding.viewModel = viewModel
        binding.webViewTicket.settings.domStorageEnabled = true
        // JavaScript is required for the page to reach JSBridge.
        binding.webViewTicket.settings.javaScriptEnabled = true
        binding.webViewTicket.settings.setAllowContentAccess(true)
        binding.webViewTicket.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webViewTicket.requestFocus(View.FOCUS_DOWN)
        binding.webViewTicket.webViewClient = object: WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                hideLoadingView()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Recorded on every navigation so isTicketPage judges bridge calls by the page
                // currently loading.
                pageHost = url?.let { Uri.parse(it).host }
                showLoadingView()
            }
        }
        viewModel.setRefresh()
        // Page scripts reach this object as window.JSBridge.
        binding.webViewTicket.addJavascriptInterface(JSBridge(),  "JSBridge")
    }



    override fun onClose() {
        onBackPressed()
    }

    inner class JSBridge {
        /**
         * Called by the page's script, not on the main thread. A null response fails the !! check,
         * and text that is not JSON makes JSONObject throw JSONException.
         */
        @JavascriptInterface
        @Throws(JSONException::class)
        fun showMessageInNative(response: String?) {
            // Only messages from the ticket page are handled
            if (!isTicketPage()) return
            val jsonObject = JSONParseUtils(JSONObject(response!!))
            val key = jsonObject.getString("key")
            // Only messages without a key are handled here
            if (!key.isNullOrEmpty()) return
            // The same payload is parsed twice: first as TicketCarDto to test isSuccess, then on
            // failure as WebViewDto to read the status and message.
            MoshiFactory.getDataFromJsonObject(response, TicketCarDto::class.java){
                if (it.isSuccess){
                    // The screen is popped before the event is posted, so the ticket screen opens
                    // in place of this web view.
                    onBackPressed()
                    val b = Bundle()
                    b.putString(TICKET_CODE, it.data.bookingCode)
                    EventBus.getDefault().post(EventNextMain(BuyTicketCarFragment::class.java, b))
                }else {
                    MoshiFactory.getDataFromJsonObject(response, WebViewDto::class.java){
                        // A 401 at either the top level or inside data counts as an expired
                        // session.
                        if (it.data.httpStatus == 401 || it.httpStatus == 401){
                            viewModel.goToLogin(currentContext)
                        } else {
                            showErrorMessage(it.message, null)
                        }
                    }
                }
            }


        }
    }

}

/*
 * Shows a link inside a dialog with a title bar, loading it in a WebView, or, for links ending in
 * pdf, through an embedded viewer URL. The link and title come in through the constructor and are
 * read only in doViewCreated, which sets up the WebView, attaches a client that shows the loading
 * view on each page start and hides it on each finish, and then starts the load. The layout
 * binding gets this dialog as its navigator, and doClose supplies the listener that dismisses the
 * dialog.
 */
package vn.bradenex.epay.transaction.extension.insurance.previewcontent

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import com.bradenex.common.base.fragment.dialog.BaseDialogFragmentV2
import com.bradenex.internal.utils.callbacks.OnSingleClickListener

import vn.bradenex.epay.R
import vn.bradenex.epay.databinding.FragmentPreviewContentBinding

/**
 * Both values are used once, in doViewCreated, so changing them later does not affect a page that
 * is already loaded.
 */
class PreviewContentDialog(var link: String, var title: String) :
    BaseDialogFragmentV2<PreviewContentViewModel, FragmentPreviewContentBinding>(),
    PreviewContentNavigator {

    override fun getIdLayout(): Int {
        return R.layout.fragment_preview_content
    }

    override fun doViewCreated(view: View) {
        super.doViewCreated(view)
        // Shows the loading view before the WebView exists, so the dialog shows progress from the
        // start; the first onPageFinished hides it.
        showLoadingView()
        binding?.navigator = this
        binding?.viewmodel = viewModel
        binding?.webContentView?.let {
            // The settings and the client are applied before loadUrl, so the first load already
            // uses them.
            it.settings.domStorageEnabled = true
            it.settings.javaScriptEnabled = true
            it.settings.allowContentAccess = true
            it.settings.javaScriptCanOpenWindowsAutomatically = true
            it.requestFocus(View.FOCUS_DOWN)
            // The client runs on every navigation, including redirects and the reload below, so
            // the loading view is shown and hidden again each time.
            it.webViewClient = object: WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    showLoadingView()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // An empty title means the page did not render, so load it again
                    if (view?.title?.length == 0)
                        view?.reload()
                    // This runs even after reload has been started, and the reload's own
                    // onPageStarted shows the loading view again.
                    hideLoadingView()
                }

            }

            // PDF files are shown through the Google Docs viewer
            if (Regex(".pdf$").containsMatchIn(link)) {
                it.loadUrl("https://docs.google.com/gview?embedded=true&url=${Uri.encode(link)}")
            } else {
                it.loadUrl(link)
            }
        }
        binding?.txtTitle?.text = title
    }

    /**
     * dismissAllowingStateLoss does not throw if the click arrives after the state has been saved.
     */
    override fun doClose(): OnSingleClickListener {
        return object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun getHeight(): Float {
        return 2f
    }

    override fun getWidth(): Float {
        return 1f
    }
}

package com.example.gchat.internalchat.fileviewer

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The file viewer's client: a blank load is retried once; a load that shows content, or a failed
 * page load, closes the progress through the dismiss callback.
 */
class InternalAppWebViewClients : WebViewClient() {

    private var onDismissProgress: (() -> Unit)? = null
    private var hasRetriedEmptyPage = false

    fun setOnDimissProgress(onDismissProgress: () -> Unit) {
        this.onDismissProgress = onDismissProgress
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame == true) onDismissProgress?.invoke()
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        if (request?.isForMainFrame == true) onDismissProgress?.invoke()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // The embedded viewer sometimes renders blank; a page with no height is loaded once more.
        if (view?.contentHeight == 0 && !hasRetriedEmptyPage) {
            hasRetriedEmptyPage = true
            view.reload()
        } else {
            onDismissProgress?.invoke()
        }
    }
}

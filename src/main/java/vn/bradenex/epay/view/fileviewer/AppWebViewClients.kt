/*
 * Calls one callback when a WebView load ends or fails, so a caller can hide its progress
 * indicator. Resource and HTTP errors call it only for the main frame, because errors from
 * sub-resources do not end the page. SSL errors cancel the load and then call it. A finished page
 * that has no content height is reloaded instead of calling it.
 */
package vn.bradenex.epay.view.fileviewer

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class AppWebViewClients : WebViewClient() {

    var onDismissProgress: (() -> Unit)? = null

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame == true) onDismissProgress?.invoke()
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        if (request?.isForMainFrame == true) onDismissProgress?.invoke()
    }

    // The handler is cancelled here.
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        when(error!!.primaryError) {

        }
        handler?.cancel()
        onDismissProgress?.invoke()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // A content height of 0 means nothing has rendered yet, so the page reloads and the
        // progress indicator stays visible.
        if (view!!.contentHeight == 0) {
            view.reload()
        } else {
            onDismissProgress?.invoke()
        }
    }
}

/*
 * Sets up a WebViewEx to show an HTML fragment: settings are applied, the fragment is wrapped in a
 * page that sets a link color, and it is loaded from a string with no base URL. Link taps never
 * navigate; the client hands the URL to onClickLink and calls listener when the page finishes. A
 * touch listener decides on each event whether the parent may intercept touches, so pinches, and
 * single-finger gestures on a zoomed email body, stay with the web view.
 */
package com.example.gchat.utils

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.example.gchat.R
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.nio.charset.StandardCharsets

object WebViewUtils {
    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    fun setupWebview(
        wv: WebViewEx,
        html: String,
        isZoom: Boolean,
        listener: () -> Unit,
        onClickLink: ((link: String) -> Unit)? = null
    ) {
        wv.settings.useWideViewPort = true
        wv.settings.loadWithOverviewMode = true
        // getDimension gives the sp resource in pixels, truncated to an int, so the default font
        // size follows the device's density and font scale.
        wv.settings.defaultFontSize = wv.context.resources.getDimension(R.dimen.sp_7).toInt()
        wv.settings.builtInZoomControls = isZoom
        wv.settings.displayZoomControls = false
        // Text autosizing is used from KitKat on; older versions fall back to the normal layout.
        wv.settings.layoutAlgorithm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        } else {
            WebSettings.LayoutAlgorithm.NORMAL
        }
        wv.settings.allowFileAccess = false
        // Cached resources are used even when stale; the network is used only when nothing is
        // cached.
        wv.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wv.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            wv.settings.safeBrowsingEnabled = false
        }
        wv.settings.loadsImagesAutomatically = true
        // Scripts in the loaded body do not run.
        wv.settings.javaScriptEnabled = false

        wv.webChromeClient = getChromeClient()
        wv.webViewClient = getClient(listener, onClickLink)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            wv.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            wv.loadDataWithBaseURL(
                null,
                replaceLinkTags(html),
                "text/html",
                StandardCharsets.UTF_8.name(),
                null
            )
        } else {
            wv.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            wv.loadDataWithBaseURL(null, replaceLinkTags(html), "text/html", "utf-8", null)
        }

        // A gesture with more than one pointer always keeps the parent from intercepting, so pinch
        // zoom reaches the web view. With one pointer, the parent is kept out only while the view
        // reports isZoomedY and its id is the email body view; otherwise the parent may take the
        // gesture. Returning false lets the web view handle the event as well.
        wv.setOnTouchListener { v, event ->
            if (event.pointerCount > 1) {
                v.parent.requestDisallowInterceptTouchEvent(true)
            } else {
                val web = v as WebViewEx
                val isScrollParent = web.isZoomedY && web.id == R.id.email_body_wv
                web.parent.requestDisallowInterceptTouchEvent(isScrollParent)
            }
            false
        }
    }

    private fun getBitmapInputStream(
        bitmap: Bitmap,
        compressFormat: Bitmap.CompressFormat
    ): InputStream {
        val outputStream = ByteArrayOutputStream()
        // Encodes at quality 80 and holds the whole encoded image in memory before wrapping it in
        // a stream.
        bitmap.compress(compressFormat, 80, outputStream)
        val byteArray: ByteArray = outputStream.toByteArray()
        return ByteArrayInputStream(byteArray)
    }

    private fun getClient(
        listener: () -> Unit,
        onClickLink: ((link: String) -> Unit)? = null
    ): WebViewClient {
        return object : WebViewClient() {
            /**
             * This zoom state belongs to the client instance, so each web view set up here tracks
             * its own scale.
             */
            private var initScale = 0f
            private var zoomed = false
            private var firstRun = true
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    onClickLink?.invoke(request?.url.toString())
                }
                // Returning true keeps the web view from navigating; the tap is only reported.
                return true
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // The url is handed on as it is, even when it is null
                @Suppress("UNCHECKED_CAST")
                (onClickLink as ((String?) -> Unit)?)?.invoke(url)
                return true
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // Every resource request gets the default handling.
                return super.shouldInterceptRequest(view, request)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                listener()
            }

            override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
                // The first scale reported becomes the baseline. After that, any increase marks
                // the view as zoomed, and only a drop below the baseline clears it: with a
                // baseline of 1.0, 1.0 to 1.5 sets zoomed, 1.5 to 1.2 leaves it set, and 1.2 to
                // 0.9 clears it.
                if (firstRun) {
                    initScale = newScale
                    firstRun = false
                    zoomed = false
                } else {
                    when {
                        newScale > oldScale -> {
                            zoomed = true
                        }
                        newScale < initScale -> {
                            zoomed = false
                        }
                    }
                }
                super.onScaleChanged(view, oldScale, newScale)
            }
        }
    }

    private fun getChromeClient(): WebChromeClient {
        return object : WebChromeClient() {}
    }

    private fun replaceLinkTags(text: String): String {
        // Wraps the fragment in a full page whose style sheet colors every link #00904a.
        return "<html><head><style type=\"text/css\">a{color:#00904a;}</style></head><body>$text</body></html>"
    }
}

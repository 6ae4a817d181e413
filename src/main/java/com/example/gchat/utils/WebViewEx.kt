package com.example.gchat.utils

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The mail body's WebView; isZoomedY tells whether its content is taller than the view. */
class WebViewEx @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {

    val isZoomedY: Boolean
        get() = computeVerticalScrollRange() > height
}

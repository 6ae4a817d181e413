/*
 * Lets page scripts call showToast to show a short Android toast with the given text.
 */
package com.example.gchat.internalchat.fileviewer

import android.content.Context
import android.webkit.JavascriptInterface
import android.widget.Toast

class InternalWebAppInterface(private val mContext: Context) {

    /** Show a toast from the web page  */
    @JavascriptInterface
    fun showToast(toast: String) {
        Toast.makeText(mContext, toast, Toast.LENGTH_SHORT).show()
    }
}

/*
 * Hides the keyboard and then, when invoked as a no-argument function, opens the security page in
 * WebViewActivity, passing its title and URL from string resources.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.bottom.GPackageBottomView
import com.bradenex.ui.Utils.Device
import com.bradenex.utils.ActivityUtils
import com.bradenex.webview.WebViewActivity

import gchat.ghtk.gservice.utils.Utils

internal class OpenSecurityWebViewAction(
    private val activity: FragmentActivity,
    private val view: GPackageBottomView
) : () -> Unit {
    override fun invoke() {
        Device.hideKeyboard(activity)
        // The launch is skipped entirely when the view's context fails this check, though the
        // keyboard has already been hidden by then.
        if (Utils.isValidContextForExecute(view.context)) {
            val bundle = Bundle().also { b ->
                b.putString("title", view.context?.getString(R.string.ghtk_security_title))
                b.putString("url", view.context?.getString(R.string.ghtk_security_url_new))
            }
            // The activity starts through the FragmentActivity with the bundle's "title" and "url"
            // extras and request code 0.
            ActivityUtils.startActivityForResult(activity, WebViewActivity::class.java, bundle, 0)
        }
    }
}

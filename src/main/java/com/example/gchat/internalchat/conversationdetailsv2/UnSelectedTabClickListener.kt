/*
 * Single-click listener that ignores the click, so taps on it have no effect.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import android.view.View

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

class UnSelectedTabClickListener : OnSingleClickListener() {
    override fun onSingleClick(v: View) {
        // do nothing
    }
}

/*
 * Logs an album click through OnSingleClickListener, using the same "select_album" key as
 * AlbumSelectLogAction.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import android.view.View
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

internal object AlbumSingleClickAction : (View) -> Unit {
    override fun invoke(it: View) {
        OnSingleClickListener.addActionLog(it, 2, "select_album")
    }
}

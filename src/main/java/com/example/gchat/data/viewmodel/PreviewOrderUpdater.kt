/*
 * Passes every given message to the optional callback, tagged UPDATE_PREVIEW_ORDER; with a null
 * callback nothing happens.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.TextMessage

internal class PreviewOrderUpdater(
    private val callback: ((String, TextMessage) -> Unit)?
) {

    fun update(messages: List<TextMessage>) {
        messages.forEach {
            callback?.invoke("UPDATE_PREVIEW_ORDER", it)
        }
    }
}

/*
 * A callback that shows the suggested-image send UI for a non-null Uri and ignores null.
 */
package com.example.gchat.internalchat.minichat

import android.net.Uri

internal class SuggestImageUriHandler(
    private val fragment: MiniChatFragment,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        uri?.let { fragment.showSuggestSendImage(it) }
    }
}

/*
 * Applies the given action and optional message to the fragment's local message list, with no
 * scrolling or other step.
 */
package com.example.gchat.internalchat.soschat

import com.example.gchat.internalchat.internalchatmodels.TextMessage

internal class ShowConfirmUnBookmarkCallback(
    private val fragment: BaseMiniChatFragment<*>
) : (String, TextMessage?) -> Unit {
    override fun invoke(action: String, message: TextMessage?) {
        fragment.changeLocalListMessage(action, message)
    }
}

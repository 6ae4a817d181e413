/*
 * On a send result, scrolls the message list to position 0, then applies the action and message to
 * the fragment's local list.
 */
package com.example.gchat.internalchat.soschat

import com.example.gchat.internalchat.internalchatmodels.TextMessage

internal class SendAttachmentCallback(
    private val fragment: BaseMiniChatFragment<*>
) : (String, TextMessage?) -> Unit {
    override fun invoke(action: String, message: TextMessage?) {
        fragment.scrollToMsgPosition(0)
        fragment.changeLocalListMessage(action, message)
    }
}

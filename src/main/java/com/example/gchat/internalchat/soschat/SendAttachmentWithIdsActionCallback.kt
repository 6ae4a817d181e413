/*
 * Scrolls to position 0 and applies the action to the local message list.
 * SendAttachmentWithIdsMessageCallback passes it to sendTextMessage.
 */
package com.example.gchat.internalchat.soschat

import com.example.gchat.internalchat.internalchatmodels.TextMessage

internal class SendAttachmentWithIdsActionCallback(
    private val fragment: BaseMiniChatFragment<*>
) : (String, TextMessage?) -> Unit {
    override fun invoke(action: String, message: TextMessage?) {
        fragment.scrollToMsgPosition(0)
        fragment.changeLocalListMessage(action, message)
    }
}

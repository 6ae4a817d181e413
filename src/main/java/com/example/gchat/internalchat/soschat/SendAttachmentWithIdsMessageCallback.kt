/*
 * After an attachment send reports back, sends the stored text with its mentions as a separate
 * text message. Results are reported through SendAttachmentWithIdsActionCallback.
 */
package com.example.gchat.internalchat.soschat

import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.UserDTO

internal class SendAttachmentWithIdsMessageCallback(
    private val text: String?,
    private val fragment: BaseMiniChatFragment<*>,
    private val mentionList: MutableList<UserDTO>?,
    private val mentionStrList: MutableList<String>?
) : (TextMessage?) -> Unit {
    override fun invoke(message: TextMessage?) {
        // The received message is not used, and null or empty text sends nothing.
        if (!text.isNullOrEmpty()) {
            fragment.viewModel.sendTextMessage(
                text,
                mentionList,
                mentionStrList,
                true,
                SendAttachmentWithIdsActionCallback(fragment)
            )
        }
    }
}

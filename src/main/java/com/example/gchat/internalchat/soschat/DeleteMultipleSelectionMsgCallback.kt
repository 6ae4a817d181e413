/*
 * Receives adapter positions of deleted messages, redraws each row with a delete payload, and
 * turns multiple-selection mode off through the fragment's event listener.
 */
package com.example.gchat.internalchat.soschat

import com.example.gchat.internalchat.conversationdetails.ConversationPresenter

internal class DeleteMultipleSelectionMsgCallback(
    private val fragment: BaseMiniChatFragment<*>
) : (List<Number>) -> Unit {
    override fun invoke(indexDeleteList: List<Number>) {
        indexDeleteList.forEach { index ->
            fragment.messageAdapter?.notifyItemChanged(
                index.toInt(),
                "PAYLOAD_DELETE_MESSAGE"
            )
            // This runs once per index, so an empty list leaves the selection mode unchanged.
            // Either call is skipped when the adapter or listener is null.
            fragment.onMessageAcEventListener?.updateModeChatDetail(
                ConversationPresenter.STATE_MULTIPLE_SELECTION_MESSAGE,
                false
            )
        }
    }
}

/*
 * After a 100 ms pause, hides loading and loads the given messages into the adapter, if there is
 * one.
 */
package com.example.gchat.internalchat.minichat

import com.example.gchat.internalchat.internalchatmodels.TextMessage
import kotlinx.coroutines.delay

class ShowMessagesAfterDelay(
    private val fragment: PackageChatFragment,
    private val messages: ArrayList<TextMessage>
) {
    suspend operator fun invoke() {
        delay(100)
        fragment.hideLoading()
        fragment.messageAdapter?.setData(messages)
        // Only scroll to the end when a feedback id is set
        if (!fragment.viewModel.feedbackId.isNullOrEmpty()) {
            // The position equals the message count, one past the last index of this list, so 5
            // messages give position 5.
            fragment.binding.messagesRv.scrollToPosition(messages.size)
        }
    }
}

/*
 * After a one-second pause, starts the view for the conversation's order through actionRequest, in
 * the same steps as FinishDelayedStartView.
 */
package com.example.gchat.internalchat.minichat

import com.example.gchat.internalchat.internalchatmodels.Conversation
import kotlinx.coroutines.delay

class FinishNoPopupDelayedStartView(
    private val fragment: com.example.gchat.internalchat.minichat.PackageChatFragment,
    private val conversation: Conversation?
) {
    suspend operator fun invoke() {
        // delay suspends without blocking a thread, so this must be called from a coroutine.
        delay(1000)
        fragment.actionRequest?.startView(conversation?.packageDescObj?.packageSimpleObj?.order, fragment, fragment.viewModel.handleAction)
    }
}

/*
 * Waits one second, then asks the fragment's actionRequest, if it is set, to start a view for the
 * conversation's order.
 */
package com.example.gchat.internalchat.minichat

import com.example.gchat.internalchat.internalchatmodels.Conversation
import kotlinx.coroutines.delay

class FinishDelayedStartView(
    private val fragment: com.example.gchat.internalchat.minichat.PackageChatFragment,
    private val conversation: Conversation?
) {
    suspend operator fun invoke() {
        delay(1000)
        // A null at any link of the chain passes a null order to startView.
        fragment.actionRequest?.startView(conversation?.packageDescObj?.packageSimpleObj?.order, fragment, fragment.viewModel.handleAction)
    }
}

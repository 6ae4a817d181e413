/*
 * Handles a successful training rollup: it closes the progress dialog and applies the returned
 * action and message to the local message list.
 */
package com.example.gchat.internalchat.minichat

import com.example.gchat.internalchat.internalchatmodels.TextMessage

internal class TrainingRollupAction(
    private val fragment: MiniChatFragment
) : (String, TextMessage) -> Unit {
    override fun invoke(action: String, message: TextMessage) {
        fragment.dismissProgressDialog()
        fragment.changeLocalListMessage(action, message)
    }
}

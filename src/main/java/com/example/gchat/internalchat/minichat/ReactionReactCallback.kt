/*
 * Passes a react request's result action and its message, which may be null, to the fragment's
 * changeLocalListMessage.
 */
package com.example.gchat.internalchat.minichat

import com.example.gchat.internalchat.internalchatmodels.TextMessage

internal class ReactionReactCallback(
    private val fragment: MiniChatFragment
) : (String, TextMessage?) -> Unit {

    override fun invoke(action: String, message: TextMessage?) {
        fragment.changeLocalListMessage(action, message)
    }
}

/*
 * Passes an unreact result type and its message, which may be null, straight to the fragment's
 * changeLocalListMessage.
 */
package com.example.gchat.internalchat.minichat

import com.example.gchat.internalchat.internalchatmodels.TextMessage

internal class ReactionUnreactCallback(
    private val fragment: MiniChatFragment
) : (String, TextMessage?) -> Unit {
    override fun invoke(type: String, msg: TextMessage?) {
        fragment.changeLocalListMessage(type, msg)
    }
}

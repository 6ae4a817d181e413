/*
 * After the hi message is sent, tells the fragment's message adapter that one row was inserted at
 * position 0.
 */
package com.example.gchat.internalchat.minichat

import com.example.gchat.internalchat.internalchatmodels.TextMessage

internal class SayHiAdapterNotify(
    private val fragment: MiniChatFragment
) : (String, TextMessage) -> Unit {
    override fun invoke(type: String, message: TextMessage) {
        fragment.messageAdapter?.notifyItemInserted(0)
    }
}

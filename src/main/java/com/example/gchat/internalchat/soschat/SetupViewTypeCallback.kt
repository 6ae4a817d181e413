/*
 * Passes a type string and an optional message straight to the fragment's changeLocalListMessage,
 * without scrolling the list first.
 */
package com.example.gchat.internalchat.soschat

import com.example.gchat.internalchat.internalchatmodels.TextMessage

internal class SetupViewTypeCallback(
    private val fragment: BaseMiniChatFragment<*>
) : (String, TextMessage?) -> Unit {
    override fun invoke(type: String, message: TextMessage?) {
        fragment.changeLocalListMessage(type, message)
    }
}

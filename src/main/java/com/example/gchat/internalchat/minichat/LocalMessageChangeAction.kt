/*
 * Callback that passes a change type and an optional message straight to the fragment's
 * changeLocalListMessage, with the fragment as its only state.
 */
package com.example.gchat.internalchat.minichat

import com.example.gchat.internalchat.internalchatmodels.TextMessage

internal class LocalMessageChangeAction(
    private val fragment: PackageChatFragment
) : (String, TextMessage?) -> Unit {
    override fun invoke(type: String, message: TextMessage?) {
        fragment.changeLocalListMessage(type, message)
    }
}

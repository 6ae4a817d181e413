/*
 * Callback that hands a batch of loaded messages and their sort type to the fragment's
 * updateListMess without changing them.
 */
package com.example.gchat.internalchat.minichat

import com.example.gchat.internalchat.internalchatmodels.TextMessage

internal class MessageListUpdateAction(
    private val fragment: PackageChatFragment
) : (List<TextMessage>, String) -> Unit {
    override fun invoke(messages: List<TextMessage>, sortType: String) {
        fragment.updateListMess(messages, sortType)
    }
}

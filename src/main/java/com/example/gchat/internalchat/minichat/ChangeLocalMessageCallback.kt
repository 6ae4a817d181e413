/*
 * Forwards a change type and an optional message to the fragment's changeLocalListMessage, passing
 * a null message through unchanged.
 */
package com.example.gchat.internalchat.minichat

import com.example.gchat.internalchat.internalchatmodels.TextMessage

class ChangeLocalMessageCallback(
    private val fragment: PackageChatFragment
) : (String, TextMessage?) -> Unit{
    override fun invoke(type: String, message: TextMessage?) {
        fragment.changeLocalListMessage(type,message)
    }

}

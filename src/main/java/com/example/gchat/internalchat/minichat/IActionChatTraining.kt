/*
 * Rolls up a training class from a message; success returns a string and a TextMessage, and the
 * error callback defaults to null.
 */
package com.example.gchat.internalchat.minichat

import com.example.gchat.internalchat.internalchatmodels.TextMessage

interface IActionChatTraining {
    fun rollupClass(
        messageId: String?,
        classId: String?,
        onResult: (String, TextMessage) -> Unit,
        onError: ((String) -> Unit)? = null
    )
}

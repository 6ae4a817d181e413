/*
 * Request body wrapping outgoing SendMessageDTO items under the JSON key messages for Gson
 * serialization.
 */
package com.example.gchat.data.remote.dto

import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO
import com.google.gson.annotations.SerializedName

class MessageListRequest {
    /**
     * Stays null until it is set.
     */
    @SerializedName("messages")
    var messageList: List<SendMessageDTO>? = null
}

/*
 * Request body that pairs channel ids with a list of message DTOs.
 */
package com.example.gchat.data.model.social

import com.example.gchat.internalchat.conversationdetails.dto.SendMessageLiveDTO
import com.google.gson.annotations.SerializedName

class SendInviteMessageRequest {
    /**
     * Gson uses the JSON keys "channels" and "messages" here, not the Kotlin property names.
     */
    @SerializedName("channels")
    var listChannels: List<String>? = null

    @SerializedName("messages")
    var listMessage: List<SendMessageLiveDTO>? = null

}

/*
 * Models an outgoing message body whose text, type, attachments and products Gson writes under
 * snake_case keys.
 */
package com.example.gchat.internalchat.conversationdetails.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so an empty instance can be built and filled in.
 */
data class SendMessageLiveDTO(
    @SerializedName("attachments") var attachments: List<AttachmentLiveDTO>? = null,
    @SerializedName("msg_type") var msgType: String? = null,
    @SerializedName("products") var products: List<ProductLiveDTO>? = null,
    @SerializedName("text") var text: String? = null
)

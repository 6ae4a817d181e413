package com.bradenex.shopservice.data.remote.response.social

import com.bradenex.shopservice.data.remote.response.social.event.EventDTO
import com.google.gson.annotations.SerializedName

/** What a send request carries: the message it concerns, and the posts, order link or event it sends. */
data class DataSendRequestDTO(
    @SerializedName("message_id") val messageId: String? = null,
    @SerializedName("posts") val posts: List<PostMessageDTO>? = null,
    @SerializedName("link_order") val linkOrder: LinkOrderDTO? = null,
    @SerializedName("event") val event: EventDTO? = null
)

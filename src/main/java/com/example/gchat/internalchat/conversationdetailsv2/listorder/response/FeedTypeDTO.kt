/*
 * Holds a feed type as a number plus text, both null when the JSON omits them.
 */
package com.example.gchat.internalchat.conversationdetailsv2.listorder.response

import com.google.gson.annotations.SerializedName

data class FeedTypeDTO(
    @SerializedName("feed_type_value") var feedTypeValue: Long? = null,
    @SerializedName("feed_type_text") var feedTypeText: String? = null
)

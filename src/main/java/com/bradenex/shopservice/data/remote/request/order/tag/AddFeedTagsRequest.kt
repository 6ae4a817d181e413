package com.bradenex.shopservice.data.remote.request.order.tag

import com.google.gson.annotations.SerializedName

/** Puts tags on a feed item. */
class AddFeedTagsRequest {
    @SerializedName("feed_id") var feedId: String? = null
    @SerializedName("tag_ids") var tagIds: List<String>? = null
}

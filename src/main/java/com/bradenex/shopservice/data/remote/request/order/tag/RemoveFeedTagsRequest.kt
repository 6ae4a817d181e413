package com.bradenex.shopservice.data.remote.request.order.tag

import com.google.gson.annotations.SerializedName

/** Takes tags off a feed item. */
class RemoveFeedTagsRequest {
    @SerializedName("feed_id") var feedId: String? = null
    @SerializedName("tag_ids") var tagIds: List<String>? = null
}

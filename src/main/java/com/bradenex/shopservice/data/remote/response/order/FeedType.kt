/*
 * Pairs a display text with a nullable Int value for the order's feed_type object.
 */
package com.bradenex.shopservice.data.remote.response.order

import com.google.gson.annotations.SerializedName

class FeedType {

    @SerializedName("feed_type_text")
    var feedTypeText: String? = null

    @SerializedName("feed_type_value")
    var feedTypeValue: Int? = null
}

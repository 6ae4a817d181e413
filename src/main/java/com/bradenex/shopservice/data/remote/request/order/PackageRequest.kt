/*
 * Gson request body sending feed ids as a list under "feed_ids".
 */
package com.bradenex.shopservice.data.remote.request.order

import com.google.gson.annotations.SerializedName

class PackageRequest {
    @SerializedName("feed_ids")
    var feedIds: List<String> = ArrayList()
}

/*
 * Gson model of one tag, read only from the tag_name key.
 */
package com.bradenex.shopservice.data.remote.response.campaign

import com.google.gson.annotations.SerializedName

class Tag {
    @SerializedName("tag_name")
    var tagName: String? = null
}

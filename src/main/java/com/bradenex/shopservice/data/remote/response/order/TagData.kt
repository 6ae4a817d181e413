/*
 * Gson fills id, name and tag_color by key; an absent key leaves the field null.
 */
package com.bradenex.shopservice.data.remote.response.order

import com.google.gson.annotations.SerializedName

class TagData {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("tag_color")
    var tagColor: String? = null
}

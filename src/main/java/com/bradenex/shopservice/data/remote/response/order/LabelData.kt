/*
 * Gson fills these three nullable strings by their keys, and a missing key leaves its field null.
 */
package com.bradenex.shopservice.data.remote.response.order

import com.google.gson.annotations.SerializedName

class LabelData {
    @SerializedName("tag_id")
    var tagId: String? = null

    @SerializedName("tag_name")
    var tagName: String? = null

    @SerializedName("pkg_order")
    var pkgOrder: String? = null
}

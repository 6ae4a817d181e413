/*
 * Gson-mapped package label pairing a tag name with its id, both optional.
 */
package com.bradenex.orderprocess.`object`

import com.google.gson.annotations.SerializedName

data class PkgLabelsItem(
    @SerializedName("tag_name") val tagName: String? = null,
    @SerializedName("tag_id") val tagId: Int? = null
)

/*
 * Gson fills this tag id and name from JSON; absent keys leave fields null.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.dto

import com.google.gson.annotations.SerializedName

class LabelDTO {
    @SerializedName("tag_id")
    val tagId: String? = null

    @SerializedName("tag_name")
    val tagName: String? = null
}

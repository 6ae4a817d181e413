/*
 * Holds a tag's id and color, Gson-mapped, plus an unmapped selection flag set at construction.
 */
package com.example.gchat.internalchat.assigntag.tagcolor.model

import com.google.gson.annotations.SerializedName

class ColorTag(mId: String, mColor: String, select: Boolean) {
    @SerializedName("id")
    var id: String = mId

    @SerializedName("color")
    var color: String = mColor

    var isSelected: Boolean = select
}

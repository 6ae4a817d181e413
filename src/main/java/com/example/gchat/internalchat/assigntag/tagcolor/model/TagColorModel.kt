/*
 * Holds one display tag: Gson-mapped id, name, color, type, ref and background color, plus
 * selection and action flags that carry no serialized name.
 */
package com.example.gchat.internalchat.assigntag.tagcolor.model

import com.google.gson.annotations.SerializedName

class TagColorModel {
    var isSelect: Boolean = false
    @SerializedName("id")
    var id: String = ""

    @SerializedName("name")
    var text: String = ""

    @SerializedName("color")
    var color: String = ""

    @SerializedName("type")
    var type: String = ""

    @SerializedName("ref")
    var ref: String = ""

    @SerializedName("background_color")
    var backgroundColor: String = ""

    /**
     * view có phải là action hay ko
     */
    var isAction = true

    constructor()

    /**
     * Leaves id, type and ref empty and always marks the tag as an action.
     */
    constructor(mText: String, mColor: String, mBackgroundColor: String) {
        text = mText
        color = mColor
        backgroundColor = mBackgroundColor
        isAction = true
    }
}

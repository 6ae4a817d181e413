package com.example.gchat.internalchat.channellist.model

import com.google.gson.annotations.SerializedName

/**
 * One tag of a FilterDTO (a chip in the filter lists). Every parameter has a default, so Gson keeps
 * these defaults for keys missing from the JSON; key, value, filter and filterBy are set by the
 * screens that build their own filter chips.
 */
data class TagDTO(
    @SerializedName("background_color")
    var backgroundColor: String? = "",
    @SerializedName("color")
    var color: String? = "",
    @SerializedName("created")
    var created: String? = "",
    @SerializedName("desc")
    var desc: String? = "",
    @SerializedName("group")
    var group: String? = "",
    @SerializedName("icon")
    var icon: String? = "",
    @SerializedName("id")
    var id: Int? = -1,
    @SerializedName("modified")
    var modified: String? = "",
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("ref")
    var ref: String? = "",
    @SerializedName("status")
    var status: Int? = -1,
    @SerializedName("type")
    var type: String? = "",
    @SerializedName("key")
    var key: String? = "",
    @SerializedName("value")
    var value: String? = "",
    @SerializedName("filter")
    var filter: String? = "",
    @SerializedName("filter_by")
    var filterBy: String? = "",
    @SerializedName("selected")
    var selected: Boolean = false
) {
    var isSelected: Boolean
        get() = selected
        @JvmName("setIsSelected")
        set(value) {
            selected = value
        }
}

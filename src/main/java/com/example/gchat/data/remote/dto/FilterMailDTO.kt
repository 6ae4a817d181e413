/*
 * Describes one mail filter option from JSON, with its tags nested as TagFilterMailDTO items.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class FilterMailDTO(
    @field:SerializedName("desc")
    var desc: String?,

    @field:SerializedName("group")
    var group: String?,

    @field:SerializedName("has_children")
    var hasChildren: Int?,

    @field:SerializedName("id")
    var id: Int?,

    @field:SerializedName("is_multi_choice")
    var isMultiChoice: Int?,

    @field:SerializedName("name")
    var name: String?,

    @field:SerializedName("status")
    var status: Int?,

    @field:SerializedName("tags")
    var tagList: List<TagFilterMailDTO>?,

    @field:SerializedName("type")
    var type: String?
)

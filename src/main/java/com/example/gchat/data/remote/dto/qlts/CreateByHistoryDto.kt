/*
 * Gson maps the snake_case JSON keys named in the annotations onto these nullable properties,
 * leaving any absent key as null.
 */
package com.example.gchat.data.remote.dto.qlts

import com.google.gson.annotations.SerializedName

data class CreateByHistoryDto(
    @SerializedName("censor_group")
    var censorGroup: Any?,
    @SerializedName("fullname")
    var fullname: String?,
    @SerializedName("group_name")
    var groupName: String?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("username")
    var username: String?
)

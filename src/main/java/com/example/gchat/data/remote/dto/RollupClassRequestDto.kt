/*
 * Request body naming an academy class and a message by id, both optional.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class RollupClassRequestDto(
    @SerializedName("class_academy_info_id")
    var classId: String? = null,
    @SerializedName("message_id")
    var messageID: String? = null,
)

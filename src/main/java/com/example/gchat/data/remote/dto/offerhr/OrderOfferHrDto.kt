/*
 * Mirrors one parsed order, nesting resign details, user profile data, creator, logs and attached
 * files. Every field is nullable, so callers must handle any part missing from the response.
 */
package com.example.gchat.data.remote.dto.offerhr

import com.example.gchat.data.remote.dto.UserDTO
import com.google.gson.annotations.SerializedName

data class OrderOfferHrDto (
    @SerializedName("resign_info")
    val resignInfo: ResignInfoDto?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("order_group")
    val orderGroup: String?,
    @SerializedName("order_type_id")
    val orderTypeId: String?,
    @SerializedName("profile_id")
    val profileId: String?,
    @SerializedName("note")
    val note: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("created")
    val created: String?,
    @SerializedName("chat_channel_id")
    val chatChannelId: String?,
    @SerializedName("profile_info")
    val profileInfo: UserDTO?,
    @SerializedName("logs")
    val logList: List<LogOrderOfferHrDto>?,
    @SerializedName("created_by")
    val createBy: CreatorByOfferHrDto?,
    @SerializedName("files")
    val fileList: List<FileOfferHrDto>?= null
)

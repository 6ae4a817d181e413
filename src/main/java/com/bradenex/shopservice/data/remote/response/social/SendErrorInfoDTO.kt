package com.bradenex.shopservice.data.remote.response.social

import com.google.gson.annotations.SerializedName

/** Why a message could not be sent. */
class SendErrorInfoDTO {
    @SerializedName("error_code") val errorCode: String? = null
    @SerializedName("message") val message: String? = null
}

package com.bradenex.shopservice.data.remote.response.social

import com.google.gson.annotations.SerializedName

/** What a shop-wide event carries. */
data class DataEvent(
    @SerializedName("id") var id: String? = null,
    @SerializedName("msid") var msid: String? = null,
    @SerializedName("mid") var mid: String? = null,
    @SerializedName("send_status") var sendStatus: String? = null,
    @SerializedName("send_error_info") var sendErrorInfo: SendErrorInfoDTO? = null
)

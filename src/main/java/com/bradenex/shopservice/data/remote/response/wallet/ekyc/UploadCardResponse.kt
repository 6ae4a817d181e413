package com.bradenex.shopservice.data.remote.response.wallet.ekyc

import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.google.gson.annotations.SerializedName

/** The shop's identity check as the server holds it after an upload, update or confirm. */
class UploadCardResponse : CommonResponse() {
    @SerializedName("data")
    lateinit var data: UploadCardDTO
}

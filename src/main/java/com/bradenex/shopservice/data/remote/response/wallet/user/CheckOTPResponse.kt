package com.bradenex.shopservice.data.remote.response.wallet.user

import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse
import com.google.gson.annotations.SerializedName

/** The smart OTP state of the device: status is "active" once it is set up. */
class CheckOTPResponse : BaseResponse<CheckOTPResponse.SotpStatus>() {
    class SotpStatus {
        @SerializedName("status")
        val status: String? = null
    }
}

package com.bradenex.shopservice.data.remote.request.wallet.user

import com.google.gson.annotations.SerializedName

/** Asks the smart OTP state of this device and app version. */
class CheckOTPRequest {
    @SerializedName("deviceId")
    var deviceId: String? = null
    @SerializedName("version")
    var version: String? = null
}

/*
 * Holds a secret key that Gson reads from either secret_key or data.
 */
package com.bradenex.shopservice.data.remote.response.login

import com.google.gson.annotations.SerializedName

data class ForgetOTPDTO(
    @SerializedName(value = "secret_key", alternate = ["data"])
    var secretKey: String?
)

/*
 * Maps the error_code string from an error response body.
 */
package com.bradenex.shopservice.data.remote.response.login

import com.google.gson.annotations.SerializedName

data class LoginErrorDTO(
    @SerializedName("error_code")
    var errorCode: String
)

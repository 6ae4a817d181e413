package com.bradenex.shopservice.data.remote.request.register

import com.google.gson.annotations.SerializedName

/** Logs a password recovery step; event is "CreateForgetPasswordEvent" or "UpdateForgetPasswordEvent". */
data class ForgetPasswordEventRequest(
    @SerializedName("data") val data: DataForgetPassword?,
    @SerializedName("event") val event: String
)

/*
 * Carries a warning message about a resign date, which may be null.
 */
package com.example.gchat.data.remote.dto.offerhr

import com.google.gson.annotations.SerializedName

data class ResignDateDto (
    @SerializedName("warning_msg")
    val warningMsg: String?
)

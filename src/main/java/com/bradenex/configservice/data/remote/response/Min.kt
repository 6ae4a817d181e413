package com.bradenex.configservice.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Lower weight bound of a package type; both fields stay null when absent.
 */
data class Min(

    @SerializedName("value")
    var value: Int? = null,

    @SerializedName("equal")
    var equal: Boolean? = null
)

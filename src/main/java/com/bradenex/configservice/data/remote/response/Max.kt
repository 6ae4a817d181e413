package com.bradenex.configservice.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Upper weight bound of a package type; both fields stay null when absent.
 */
data class Max(

    @SerializedName("value")
    var value: Int? = null,

    @SerializedName("equal")
    var equal: Boolean? = null
)

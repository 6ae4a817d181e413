/*
 * Shop-level switches read from JSON; since every parameter has a default, missing keys leave the
 * flags false and agricultural at 0.
 */
package com.bradenex.configservice.data.remote.response

import com.google.gson.annotations.SerializedName

data class ShopsResponse(

    @SerializedName("is_b2b_enable")
    var isB2bEnable: Boolean = false,

    @SerializedName("agricultural")
    val agricultural: Int = 0,

    @SerializedName("is_enable_print_label_v1")
    var isEnablePrintLabel: Boolean = false
)

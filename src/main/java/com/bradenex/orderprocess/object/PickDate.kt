/*
 * Gson-mapped range of nullable from and to strings, both null by default.
 */
package com.bradenex.orderprocess.`object`

import com.google.gson.annotations.SerializedName

data class PickDate(
    @SerializedName("from") var from: String? = null,
    @SerializedName("to") var to: String? = null
)

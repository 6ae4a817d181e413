/*
 * One log entry as Gson reads it: a creation time string and a description, each null when absent.
 */
package com.bradenex.orderprocess.fragment.ordermarketplace.`object`

import com.google.gson.annotations.SerializedName

data class CreateLogItem(
    @SerializedName("created") val created: String? = null,
    @SerializedName("desc") val desc: String? = null
)

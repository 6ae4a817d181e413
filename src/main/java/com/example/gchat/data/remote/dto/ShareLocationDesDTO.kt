/*
 * Gson-decoded shared location destination; isActive and type stay mutable, while address and
 * title are read-only after parsing.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ShareLocationDesDTO(
    @SerializedName("address") val address: String? = "",
    @SerializedName("is_active") var isActive: Boolean? = false,
    @SerializedName("title") val title: String? = "",
    @SerializedName("type") var type: String? = "",
)

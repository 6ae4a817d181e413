/*
 * Wraps one package record sent under the tracking key, which may be null.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class PackageDetailNewDTO(
    @SerializedName("tracking")
    val tracking: PackageDTO?
)

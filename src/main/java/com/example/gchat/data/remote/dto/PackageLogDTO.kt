/*
 * Holds one log entry parsed from keys id, desc and created, each nullable.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class PackageLogDTO(
    @SerializedName("id")
    val id: Long?,

    @SerializedName("desc")
    val desc: String?,

    @SerializedName("created")
    val created: String?
)

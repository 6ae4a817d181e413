/*
 * Holds one review cause parsed by Gson: an id and a name.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class CausesReviewDTO(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?
)

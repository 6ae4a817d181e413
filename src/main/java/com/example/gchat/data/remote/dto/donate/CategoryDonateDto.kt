package com.example.gchat.data.remote.dto.donate

import com.google.gson.annotations.SerializedName

/** A donation category as the server lists it. */
data class CategoryDonateDto(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("value") var value: Int? = null
)

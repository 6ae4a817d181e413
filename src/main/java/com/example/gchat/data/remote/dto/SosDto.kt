package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/** An SOS category with its requests as the server lists it. */
data class SosDto(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var title: String? = null,
    @SerializedName("category") var category: String? = null,
    @SerializedName("children") var sosChild: List<SosChildDto>? = null
)

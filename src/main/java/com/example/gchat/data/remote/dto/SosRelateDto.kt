package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/** A person or warehouse the SOS search answers with. */
data class SosRelateDto(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null
)

package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/** An asset of a COD driver as the server lists it. */
data class AssetCodDTO(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("avatar") var avatar: String? = null,
    @SerializedName("code") var code: String? = null,
    @SerializedName("amount") var amount: Int? = null
)

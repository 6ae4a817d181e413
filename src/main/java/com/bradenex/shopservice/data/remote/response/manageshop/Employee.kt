package com.bradenex.shopservice.data.remote.response.manageshop

import com.google.gson.annotations.SerializedName

/** A staff member of the shop. */
data class Employee(
    @SerializedName("id") val id: String? = null,
    @SerializedName("fullname") val fullname: String? = null
)

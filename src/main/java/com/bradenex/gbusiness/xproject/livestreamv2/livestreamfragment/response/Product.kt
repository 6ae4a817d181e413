package com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response

import com.google.gson.annotations.SerializedName

/** A product that the server found in a customer's comments. */
data class Product(
    @SerializedName("name") var name: String? = null,
    @SerializedName("quantity") var quantity: Int? = null
)

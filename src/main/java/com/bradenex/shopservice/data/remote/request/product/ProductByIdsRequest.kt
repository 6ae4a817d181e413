package com.bradenex.shopservice.data.remote.request.product

import com.google.gson.annotations.SerializedName

/** Asks for the products with these ids. */
class ProductByIdsRequest {
    @SerializedName("ids")
    var ids: ArrayList<String> = arrayListOf()
}

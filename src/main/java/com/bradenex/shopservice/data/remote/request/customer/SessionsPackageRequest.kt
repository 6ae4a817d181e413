package com.bradenex.shopservice.data.remote.request.customer

import com.google.gson.annotations.SerializedName

/** Asks the packages of these orders. */
class SessionsPackageRequest {
    @SerializedName("orders")
    var orders: ArrayList<String> = ArrayList()
}

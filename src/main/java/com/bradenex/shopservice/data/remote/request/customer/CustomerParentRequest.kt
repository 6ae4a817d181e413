package com.bradenex.shopservice.data.remote.request.customer

import com.google.gson.annotations.SerializedName

/** Customers added in one go. */
class CustomerParentRequest {
    @SerializedName("customers")
    var customers: ArrayList<CustomerRequest> = arrayListOf()
}

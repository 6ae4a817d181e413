package com.bradenex.shopservice.data.remote.response.customer.activity

import com.google.gson.annotations.SerializedName

/** The customer overview: new, repurchasing and loyal customers, with their change. */
class CustomerStatusDTO {
    @SerializedName("data")
    val data: CustomerStatusItemDTO? = null
}

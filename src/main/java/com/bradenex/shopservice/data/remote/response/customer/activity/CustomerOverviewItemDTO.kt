package com.bradenex.shopservice.data.remote.response.customer.activity

import com.google.gson.annotations.SerializedName

/** One point of a customer chart series: a time label and how many customers it counts. */
class CustomerOverviewItemDTO {
    @SerializedName("time")
    val time: String? = null

    @SerializedName("count")
    val count: Int = 0
}

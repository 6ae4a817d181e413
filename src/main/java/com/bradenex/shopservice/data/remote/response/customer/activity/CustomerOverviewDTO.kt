package com.bradenex.shopservice.data.remote.response.customer.activity

import com.google.gson.annotations.SerializedName

/** The customer chart summary: one series per customer group (visits, orders, deliveries ...). */
class CustomerOverviewDTO {
    @SerializedName("data")
    val data: CustomerGroupDTO? = null
}

package com.bradenex.shopservice.data.remote.response.customer.activity

import com.google.gson.annotations.SerializedName

/** The staff and the customers each one answers. */
class EmployeeInteractionDTO {
    @SerializedName("data")
    val data: List<DataEmployeeInteractionDTO>? = null
}

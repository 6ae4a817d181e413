package com.bradenex.shopservice.data.remote.response.customer.activity

import com.google.gson.annotations.SerializedName

/** One staff member: customers waiting for an answer and customers answered, with their change. */
class DataEmployeeInteractionDTO {
    @SerializedName("fullname")
    val fullname: String? = null

    @SerializedName("avatar")
    val avatar: String? = null

    @SerializedName("waiting_count")
    val waitingCount: String? = null

    @SerializedName("received_count")
    val receivedCount: String? = null

    @SerializedName("delta")
    val delta: DeltaEmployeeInteractionDTO? = null
}

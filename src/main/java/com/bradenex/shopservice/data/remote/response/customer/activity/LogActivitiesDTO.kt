/*
 * Gson wrapper reading a customer's activity entries from the data key.
 */
package com.bradenex.shopservice.data.remote.response.customer.activity

import com.google.gson.annotations.SerializedName

/** A customer's activity log. */
class LogActivitiesDTO {
    @SerializedName("data")
    val data: List<LogActivitiesItemDTO>? = null
}

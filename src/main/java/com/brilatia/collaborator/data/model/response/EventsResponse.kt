/*
 * Models one event entry from a JSON response, pairing an action and mode with timestamps, a
 * nested customer and a review text.
 */
package com.brilatia.collaborator.data.model.response

import com.google.gson.annotations.SerializedName

data class EventsResponse(
    @SerializedName("action") var action: String? = null,
    @SerializedName("mode") var mode: String? = null,
    @SerializedName("created_ts") var createdTs: Long? = null,
    @SerializedName("created_at") var createdAt: String? = null,
    @SerializedName("customer") var customer: CustomerResponse? = CustomerResponse(),
    @SerializedName("review") var review: String? = null,
    val timeInMilli: Long = System.currentTimeMillis()
) {
}

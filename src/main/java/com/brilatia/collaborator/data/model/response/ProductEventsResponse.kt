/*
 * Holds one product's viewer, buyer and satisfaction counts, its image list and its nested event
 * entries, as Gson fills them from the snake_case JSON keys named in each SerializedName
 * annotation.
 */
package com.brilatia.collaborator.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and absent keys
 * leave counts null and lists empty.
 */
data class ProductEventsResponse(
    @SerializedName("product_id")
    var productId: Long? = null,
    @SerializedName("product_name")
    var productName: String? = null,
    @SerializedName("total_viewer")
    var totalViewer: Long? = null,
    @SerializedName("total_buyer")
    var totalBuyer: Long? = null,
    @SerializedName("total_received_buyer")
    var totalReceivedBuyer: Long? = null,
    @SerializedName("total_satisfied")
    var totalSatisfied: Long? = null,
    @SerializedName("total_unsatisfied")
    var totalUnsatisfied: Long? = null,
    @SerializedName("product_images")
    var productImages: ArrayList<String> = arrayListOf(),
    @SerializedName("events")
    var events: ArrayList<EventsResponse> = arrayListOf(),
    @SerializedName("before")
    var before: String? = null
)

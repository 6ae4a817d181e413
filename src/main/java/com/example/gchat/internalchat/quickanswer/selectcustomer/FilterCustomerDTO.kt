/*
 * Holds customer filter criteria that Gson serializes under snake_case keys. Every field is
 * nullable; when the constructor omits a field, strings default to empty, flags to false and both
 * order bounds to -1.
 */
package com.example.gchat.internalchat.quickanswer.selectcustomer

import com.google.gson.annotations.SerializedName

class FilterCustomerDTO(
    @SerializedName("customer_life_time")
    val customerLifeTime: String? = "",

    @SerializedName("just_received")
    val justReceived: Boolean? = false,

    @SerializedName("is_blue")
    val isBlue: Boolean? = false,

    @SerializedName("is_good_report")
    val isGoodReport: Boolean? = false,

    @SerializedName("product_id")
    val productId: String? = "",

    @SerializedName("tag_id")
    val tagId: String? = "",

    @SerializedName("min_total_order")
    val minTotalOrder: Int? = -1,

    @SerializedName("max_total_order")
    val maxTotalOrder: Int? = -1,
)

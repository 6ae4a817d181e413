/*
 * Gson model of shop-wide metrics: review, customer and product totals, a response duration and a
 * privacy flag, all non-null with defaults.
 */
package com.bradenex.shopservice.data.remote.response.manageshop

import com.google.gson.annotations.SerializedName

class ShopMetricsResponse {
    @SerializedName("response_duration")
    var response_duration: Long = 0

    @SerializedName("total_customer")
    var total_customer: Int = 0

    @SerializedName("total_products")
    var total_products: Int = 0

    @SerializedName("total_review")
    var total_review: Int = 0

    @SerializedName("total_satisfied")
    var total_satisfied: Int = 0

    @SerializedName("total_unsatisfied")
    var total_unsatisfied: Int = 0

    @SerializedName("viewing")
    var viewing: Int = 0

    /**
     * Defaults to true, so privacy info stays hidden unless the response sends false.
     */
    @SerializedName("hide_privacy_info")
    var hide_privacy_info: Boolean = true
}

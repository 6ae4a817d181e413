/*
 * Request body for a bills query that Gson writes under snake_case keys; all fields default to
 * null, and default Gson settings omit null fields from the JSON.
 */
package com.bradenex.shopservice.data.remote.response.billscheck.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BillsRequest(
    @Expose @SerializedName("shop_warehouse_id") var warehouse_id: Int? = null,
    @Expose @SerializedName("product_detail_id") var listProductId: List<Long>? = null,
    @Expose @SerializedName("processing_time") var processing_time: String? = null,
    @Expose @SerializedName("all_product") var isAllProduct: Boolean? = null,
)

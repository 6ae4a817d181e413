/*
 * Request body for an order, listing its assets and a reason.
 */
package com.example.gchat.data.remote.dto.qlts

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null so callers set only what they need, and default Gson omits null
 * fields from the JSON it writes.
 */
data class OrderQltsRequest(
    @SerializedName("order_id") var orderId: String? = null,
    @SerializedName("assets") var assetList: List<AssetQltsRequest>? = null,
    @SerializedName("reason") var reason: String? = null
)

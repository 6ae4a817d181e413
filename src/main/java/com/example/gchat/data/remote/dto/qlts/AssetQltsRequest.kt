/*
 * Gson request body for one asset line tied to an order. Each property defaults to null, so
 * callers fill only what a call needs. The new and old asset code lists hold AssetCodeDto entries.
 */
package com.example.gchat.data.remote.dto.qlts

import com.google.gson.annotations.SerializedName

/**
 * Most JSON keys are snake_case, but amountNew and amountOld map to the camelCase keys newAmount
 * and oldAmount. The counts are Int while lineAmount is a String.
 */
data class AssetQltsRequest (
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("order_id")
    var orderId: String? = null,

    @SerializedName("asset_id")
    var assetId: String? = null,

    @SerializedName("asset_code")
    var assetCode: String? = null,

    @SerializedName("asset_name")
    var assetName: String? = null,

    @SerializedName("assign_code")
    var assignCode: String? = null,

    @SerializedName("cost_type_id")
    var costTypeId: String? = null,

    @SerializedName("amount")
    var amount: Int? = null,

    @SerializedName("received")
    var received: Int? = null,

    @SerializedName("line_amount")
    var lineAmount: String? = null,

    @SerializedName("newAmount")
    var amountNew: Int? = null,

    @SerializedName("oldAmount")
    var amountOld: Int? = null,

    @SerializedName("asset_code_news")
    var assetCodeNew: List<AssetCodeDto>? = null,

    @SerializedName("asset_code_olds")
    var assetCodeOld: List<AssetCodeDto>? = null
)

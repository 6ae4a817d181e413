/*
 * Holds one asset line of an order as Gson reads it from JSON, each property bound by
 * SerializedName to its exact wire key. The keys mix snake_case and camelCase (invoiceDate,
 * providerName, taxNumber), so a renamed property keeps working only while its annotation string
 * still matches the server's key.
 */
package com.example.gchat.data.remote.dto.qlts

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key that is absent from the JSON simply leaves null. Properties
 * typed Any accept whatever JSON shape arrives, and readers must check the runtime type before
 * using them. The category object is parsed into a nested QltsCategoryDto by the same rules.
 */
data class QltsOrderAssetDto(
    @SerializedName("amount") var amount: Int?,
    @SerializedName("asset_avatar") var assetAvatar: String?,
    @SerializedName("asset_code") var assetCode: String?,
    @SerializedName("asset_id") var assetId: String?,
    @SerializedName("asset_name") var assetName: String?,
    @SerializedName("assign_code") var assignCode: String?,
    @SerializedName("category") var category: QltsCategoryDto?,
    @SerializedName("cost_type_id") var costTypeId: String?,
    @SerializedName("department_id") var departmentId: Any?,
    @SerializedName("department_name") var departmentName: Any?,
    @SerializedName("from_date") var fromDate: String?,
    @SerializedName("id") var id: String?,
    @SerializedName("invoiceDate") var invoiceDate: Any?,
    @SerializedName("invoiceNo") var invoiceNo: Any?,
    @SerializedName("line_amount") var lineAmount: String?,
    @SerializedName("non_cost") var nonCost: Boolean?,
    @SerializedName("note") var note: String?,
    @SerializedName("order_id") var orderId: String?,
    @SerializedName("position_id") var positionId: Any?,
    @SerializedName("position_name") var positionName: Any?,
    @SerializedName("price") var price: Int?,
    @SerializedName("provider_id") var providerId: Any?,
    @SerializedName("providerName") var providerName: Any?,
    @SerializedName("received") var received: Int?,
    @SerializedName("spend_amount") var spendAmount: Int?,
    @SerializedName("station_id") var stationId: Any?,
    @SerializedName("station_name") var stationName: Any?,
    @SerializedName("tax") var tax: Any?,
    @SerializedName("taxNumber") var taxNumber: Any?,
    @SerializedName("to_date") var toDate: String?,
    @SerializedName("truck_code") var truckCode: Any?,
    @SerializedName("truck_order") var truckOrder: Any?,
)

/*
 * Holds a Gson-parsed shipping quote: fee amounts, delivery flags, VAT text, distance, and a
 * nested list of ExtFeesItem extras.
 */
package com.bradenex.sendrequireorder.gorder.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists. Keys absent from the JSON
 * keep these defaults, while an explicit JSON null still yields null.
 */
data class GFeeShipResponse(
    @SerializedName("cost_id")
    var costId: String? = null,
    @SerializedName("extFees")
    var extFees: List<ExtFeesItem>? = null,
    @SerializedName("delivery")
    var delivery: Boolean? = null,
    @SerializedName("insurance_fee")
    var insuranceFee: Long? = 0,
    @SerializedName("delivery_type")
    var deliveryType: String? = null,
    @SerializedName("fee")
    var fee: Long? = 0,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("ship_fee_only")
    var shipFeeOnly: Long? = 0,
    @SerializedName("include_vat")
    var includeVat: String? = null,
    @SerializedName("distance")
    var distance: Double? = null
)

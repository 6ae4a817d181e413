/*
 * Gson-mapped fee package with insurance, ship-only fee, a list of extra-fee items and totals;
 * missing JSON keys stay null.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.data

import com.google.gson.annotations.SerializedName

/**
 * The two totals are Long while the other amounts are Int, so only the totals can hold values
 * beyond Int range.
 */
data class BbsFeePackageItemDto(
    @SerializedName("insurance") val insurance: Int? = null,
    @SerializedName("ext_fee") val extFee: List<BbsExtFeeItemDto>? = null,
    @SerializedName("total_fee") val totalFee: Long? = null,
    @SerializedName("only_ship_fee") val onlyShipFee: Int? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("total_ext_fee") val totalExtFee: Long? = null
)

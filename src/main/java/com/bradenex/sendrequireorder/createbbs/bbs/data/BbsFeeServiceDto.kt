package com.bradenex.sendrequireorder.createbbs.bbs.data

import com.google.gson.annotations.SerializedName

/**
 * Response of API fee for bbs service
 */
data class BbsFeeServiceDto(

	@field:SerializedName("total_insurance_fee")
	val totalInsuranceFee: Long? = null,

	@field:SerializedName("package")
	val pkgFeeShipList: List<BbsFeePackageItemDto>? = null,

	@field:SerializedName("total_ship_fee")
	val totalShipFee: Long? = null,

	@field:SerializedName("total_distance")
	val totalDistance: Double? = null,

	@field:SerializedName("total_only_ship_fee")
	val totalOnlyShipFee: Long? = null,

	@field:SerializedName("total_distance_fee")
	val totalDistanceFee: Int? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("total_pkg")
	val totalPkg: Int? = null,

	@field:SerializedName("total_ext_fee")
	val totalExtFee: Int? = null,

	@field:SerializedName("total_weight")
	val totalWeight: Double? = null
)

/*
 * Links one package to one coupon by id, nested in CouponDTO.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

/**
 * discountAmount is kept as a String, so callers must parse it.
 */
data class CouponPackageDTO(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("package_id")
    val packageId: String? = null,
    @SerializedName("coupon_id")
    val couponId: String? = null,
    @SerializedName("discount_amount")
    val discountAmount: String? = null
)

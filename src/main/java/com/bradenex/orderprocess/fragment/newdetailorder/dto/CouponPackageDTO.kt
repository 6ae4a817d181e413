/*
 * Gson model linking a package to a coupon, with that coupon's discount.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.dto

import com.google.gson.annotations.SerializedName

data class CouponPackageDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("package_id") val packageId: String? = null,
    @SerializedName("coupon_id") val couponId: String? = null,
    @SerializedName("discount_amount") val discountAmount: String? = null
)

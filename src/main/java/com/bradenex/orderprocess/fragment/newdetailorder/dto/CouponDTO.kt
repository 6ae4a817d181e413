/*
 * Gson model of a coupon: its id and one nested package entry read from PackagesCoupon.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.dto

import com.google.gson.annotations.SerializedName

data class CouponDTO(
    @SerializedName("id") val id: String? = null,
    @SerializedName("PackagesCoupon") val couponPackages: CouponPackageDTO? = null
)

/*
 * Gson fills this from a JSON "id" and a nested "PackagesCoupon" object; both stay null when
 * absent.
 */
package com.bradenex.sendrequireorder.dto

import com.google.gson.annotations.SerializedName

data class CouponDTO(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("PackagesCoupon")
    val couponPackages: CouponPackageDTO? = null
)

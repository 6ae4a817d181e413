/*
 * Coupon with one nested package entry, which by default is an empty CouponPackageModel rather
 * than null.
 */
package com.bradenex.sendrequireorder.model

data class CouponModel(
    var id: String = "",
    var couponPackages: CouponPackageModel = CouponPackageModel()
)

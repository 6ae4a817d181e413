/*
 * Four strings that default to empty; discountAmount is held as text, not a number.
 */
package com.bradenex.sendrequireorder.model

data class CouponPackageModel(
    var id: String = "",
    var packageId: String = "",
    var couponId: String = "",
    var discountAmount: String = ""
)

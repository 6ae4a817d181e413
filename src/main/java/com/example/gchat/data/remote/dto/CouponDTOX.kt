/*
 * Holds one coupon as read from JSON by Gson: the prices before and after discount, gold totals,
 * and whether the coupon applies. Every constructor parameter has a default, so Kotlin also
 * generates a no-argument constructor, and any key missing from the JSON keeps its default: -1 for
 * the money fields and the package order, 0 for gold, an empty string for text, and false for the
 * flags.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * The description key is read under its name with a trailing space or, as an alternate, without
 * it. isAppliedCoupon is the only var, so it can change after parsing.
 */
data class CouponDTOX(
    @SerializedName("after_discounted_pick_money")
    val afterDiscountedPickMoney: Int? = -1,
    @SerializedName("after_discounted_shipping_fee")
    val afterDiscountedShippingFee: Int? = -1,
    @SerializedName("content")
    val content: String? = "",
    @SerializedName("coupon_image_url")
    val couponImageUrl: String? = "",
    @SerializedName("coupon_type_code")
    val couponTypeCode: String? = "",
    @SerializedName(value = "coupon_type_description ", alternate = ["coupon_type_description"])
    val couponTypeDescription: String? = "",
    @SerializedName("coupon_type_name")
    val couponTypeName: String? = "",
    @SerializedName("origin_pick_money")
    val originPickMoney: Int? = -1,
    @SerializedName("origin_shipping_fee")
    val originShippingFee: Int? = -1,
    @SerializedName("package_order")
    val packageOrder: Long? = -1,
    @SerializedName("total_gold")
    val totalGold: Long? = 0,
    @SerializedName("missing_gold")
    val missingGold: Long? = 0,
    @SerializedName("is_satisfied")
    val isSatisfied: Boolean = false,
    @SerializedName("coupon_exists")
    val couponExists: Boolean = false,

    @SerializedName("applied")
    var isAppliedCoupon: Boolean = false
)

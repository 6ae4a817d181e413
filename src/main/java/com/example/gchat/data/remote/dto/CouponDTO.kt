/*
 * Gson model of a coupon, holding its code, Long value, status, type and description, and the id
 * of its purchase request.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class CouponDTO(
    @SerializedName("code") val code:String? = "",
    @SerializedName("purchase_request_id") val purchaseRequestId:Int?,
    @SerializedName("value") val value:Long?,
    @SerializedName("status") val status:String?,
    @SerializedName("type") val type:String? = "",
    @SerializedName("description") val description:String? = "",
)

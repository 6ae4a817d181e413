/*
 * Gson model holding a group customer's buyers, phone numbers, shop id and date range.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Buyers are read from the JSON key "users", and every field is nullable, so an absent key stays
 * null.
 */
data class GroupCustomerDetailDto(
    @SerializedName("users")
    var buyerDtoList: List<BuyerDto>?,

    @SerializedName("customer_tels")
    var customerTels: List<String>?,

    @SerializedName("end_date")
    var endDate: String?,

    @SerializedName("shop_id")
    var shopId: String?,

    @SerializedName("start_date")
    var startDate: String?
)

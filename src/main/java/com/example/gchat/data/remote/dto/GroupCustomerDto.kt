/*
 * Gson model for a group customer listing, with buyers, a count, phone numbers, a customer type
 * code and its name, a shop id and a date range.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Buyers are read from "buyers" here, not "users", and the dates stay raw strings.
 */
data class GroupCustomerDto(
    @SerializedName("buyers")
    var buyerDtoList: List<BuyerDto>?,

    @SerializedName("count")
    var count: Int?,

    @SerializedName("customer_tels")
    var customerTels: List<String>?,

    @SerializedName("customer_type")
    var customerType: String?,

    @SerializedName("customer_type_name")
    var customerTypeName: String?,

    @SerializedName("end_date")
    var endDate: String?,

    @SerializedName("shop_id")
    var shopId: String?,

    @SerializedName("start_date")
    var startDate: String?
)

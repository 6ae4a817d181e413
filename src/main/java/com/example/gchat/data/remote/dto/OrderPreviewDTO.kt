/*
 * Summarizes an order for preview with customer name, phone, two addresses, alias and status.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Absent keys fall back to empty strings, or to -1 for the order number and status id; pick money
 * is kept as a string.
 */
data class OrderPreviewDTO(
    @SerializedName("alias")
    val alias: String? = "",
    @SerializedName("customer_first_address")
    val customerFirstAddress: String? = "",
    @SerializedName("customer_fullname")
    val customerFullname: String? = "",
    @SerializedName("customer_last_address")
    val customerLastAddress: String? = "",
    @SerializedName("customer_tel")
    val customerTel: String? = "",
    @SerializedName("order")
    val order: Long? = -1L,
    @SerializedName("package_status_id")
    val packageStatusId: Int? = -1,
    @SerializedName("pick_money")
    val pickMoney: String? = ""
)

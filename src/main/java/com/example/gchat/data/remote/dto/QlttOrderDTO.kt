/*
 * Describes one order with the customer's name, phone and first and last address lines, all
 * optional strings bound to snake_case JSON keys, so a missing key leaves null.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class QlttOrderDTO(
    @SerializedName("alias")
    val alias: String?,
    @SerializedName("customer_first_address")
    val customerFirstAddress: String?,
    @SerializedName("customer_fullname")
    val customerFullname: String?,
    @SerializedName("customer_last_address")
    val customerLastAddress: String?,
    @SerializedName("customer_tel")
    val customerTel: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("order")
    val order: String?
)

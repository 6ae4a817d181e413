/*
 * Describes an order payment with the customer's phone, province and full name, an order number
 * and a created value, mapped by Gson from snake_case JSON keys; created stays a raw string.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.model

import com.google.gson.annotations.SerializedName

data class OrderPaymentDTO (
    @SerializedName("customer_tel")
    val customerTel: String? = null,
    @SerializedName("created")
    val created: String? = null,
    @SerializedName("customer_province")
    val customerProvince: String? = null,
    @SerializedName("order")
    val order: Long? = null,
    @SerializedName("customer_fullname")
    val customerFullName: String? = null
)

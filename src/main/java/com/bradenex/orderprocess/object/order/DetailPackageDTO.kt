/*
 * Holds one package's customer, amount to collect, weight, transport and pickup address, read from
 * JSON, with its orders nested as OrderDTO items.
 */
package com.bradenex.orderprocess.`object`.order

import com.google.gson.annotations.SerializedName

/**
 * A key absent from the JSON leaves its field null, so readers must null-check.
 */
data class DetailPackageDTO (
    @SerializedName("customer_fullname")
    val customerName: String? = null,
    @SerializedName("customer_tel")
    val customerTel: String? = null,
    @SerializedName("pick_money")
    val pickMoney: String? = null,
    @SerializedName("weight")
    val weight: Double? = null,
    @SerializedName("transport")
    val transport: String? = null,
    @SerializedName("pick_last_address")
    val pickLastAddress: String? = null,
    @SerializedName("orders")
    val orders: List<OrderDTO>? = null,
)

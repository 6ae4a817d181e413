/*
 * Gson maps snake_case JSON keys onto delivery options held as nullable integers, plus a nested
 * NotDeliveredFee object, and a key missing from the JSON leaves its property null.
 */
package com.bradenex.shopservice.data.model.wallet.ezshop.dto

import com.google.gson.annotations.SerializedName

/**
 * All properties are val, so Kotlin callers cannot change them, but copy() can build a changed
 * variant.
 */
data class DeliverPackage(
    @SerializedName("checking_service")
    val checkingService: Int? = null,
    @SerializedName("not_allow_checking_service")
    val notAllowCheckingService: Int? = null,
    @SerializedName("partial_shipment_item_selecting")
    val partialShipmentItemSelecting: Int? = null,
    @SerializedName("try_on_service")
    val tryOnService: Int? = null,
    @SerializedName("not_delivered_fee")
    val notDeliveredFee: NotDeliveredFee? = null,
    @SerializedName("allow_cod_change_pick_money")
    val allowCodChangePickMoney: Int? = null,
    @SerializedName("partial_shipment_item_returning")
    val partialShipmentItemReturning: Int? = null,
    @SerializedName("calling_service")
    val callingService: Int? = null
)

/*
 * Holds one voucher package that Gson fills from snake_case JSON keys, and turns it into a
 * VoucherPackageModel with no nulls.
 */
package com.bradenex.shopservice.data.model.wallet.ezshop.dto

import com.bradenex.shopservice.data.model.wallet.ezshop.VoucherPackageModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a key missing from the JSON leaves its field
 * null.
 */
data class VoucherPackageDTO(

    @Expose
    @SerializedName("partner_id")
    val partnerId: String? = null,
    
    @Expose
    @SerializedName("label")
    val label: String? = null,

    @Expose
    @SerializedName("area")
    val area: Int? = null,

    @Expose
    @SerializedName("fee")
    val fee: Long? = null,

    @Expose
    @SerializedName("insurance_fee")
    val insuranceFee: Long? = null,

    @Expose
    @SerializedName("estimated_pick_time")
    val pickTime: String? = null,

    @Expose
    @SerializedName("estimated_deliver_time")
    val deliverTime: String? = null,

    @Expose
    @SerializedName("status_id")
    val statusId: Int? = null,

    @Expose
    @SerializedName("tracking_id")
    val trackingId: String? = null,

    @Expose
    @SerializedName("sorting_code")
    val sortingCode: String? = null,

    @Expose
    @SerializedName("is_xfast")
    val isXfast: Int? = null
) {
    /**
     * Arguments are passed by position, so their order must follow the VoucherPackageModel
     * constructor; text fields fall back to empty, fee and insuranceFee to 0, and area, statusId
     * and isXfast to -1, so a payload with only fee 15000 yields area -1 and an empty trackingId.
     */
    fun convertToModel() = VoucherPackageModel(
        partnerId ?: "",
        label ?: "",
        area ?: -1,
        fee ?: 0,
        insuranceFee ?: 0,
        pickTime ?: "",
        deliverTime ?: "",
        statusId ?: -1,
        trackingId ?: "",
        sortingCode ?: "",
        isXfast ?: -1
    )
}

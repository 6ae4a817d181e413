/*
 * Holds one bill-check summary as Gson reads it from the JSON keys named in each @SerializedName,
 * with every field nullable so that any key may be missing, and converts it into a BillCheckModel
 * that has no nulls.
 */
package com.bradenex.shopservice.data.remote.response.billscheck.dto

import com.bradenex.shopservice.data.remote.response.billscheck.BillCheckModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BillCheckDTO(
    @SerializedName("bill_id")
    @Expose
    val bill_id: Long?,
    @SerializedName("bill_code")
    @Expose
    val bill_code: String?,
    @SerializedName("bill_type")
    @Expose
    val bill_type: String?,
    @SerializedName("bill_status")
    @Expose
    val bill_status: String?,
    @SerializedName("number_product")
    @Expose
    val number_product: Int?,
    @SerializedName("number_product_sku")
    @Expose
    val number_product_sku: Int?,
    @SerializedName("warehouse_name")
    @Expose
    val warehouse_name: String?,
    @SerializedName("processing_time")
    @Expose
    val processing_time: String?,
    @SerializedName("created_at")
    @Expose
    val created_at: Long?,
) {
    /**
     * Each missing value becomes 0 or an empty string, so an absent "created_at" gives createdAt 0
     * and an absent "bill_code" gives "". Callers cannot tell these defaults apart from real zero
     * or empty values.
     */
    fun convertToModel(): BillCheckModel = BillCheckModel(
        billId = this.bill_id ?: 0,
        billCode = this.bill_code ?: "",
        billType = this.bill_type ?: "",
        billStatus = this.bill_status ?: "",
        numberProduct = this.number_product ?: 0,
        numberProductSku = this.number_product_sku ?: 0,
        warehouseName = this.warehouse_name ?: "",
        processingTime = this.processing_time ?: "",
        createdAt = this.created_at ?: 0,
    )
}

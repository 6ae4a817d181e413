/*
 * Carries the detail of one bill check as Gson reads it from JSON: quantities, status, audit times
 * and users, less/over/break counts and a nested product list. convertToModel is the only
 * conversion step. It turns the whole structure into a BillCheckDetailModel with no nulls, sending
 * each nested product through ProductCheckDTO's own convertToModel.
 */
package com.bradenex.shopservice.data.remote.response.billscheck.dto

import com.bradenex.shopservice.data.remote.response.billscheck.BillCheckDetailModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BillCheckDetailDTO (
    @SerializedName("number")
    @Expose
    val number: Int?,
    @SerializedName("total")
    @Expose
    val total: Int?,
    @SerializedName("status")
    @Expose
    val status: String?,
    @SerializedName("products")
    @Expose
    val products: List<ProductCheckDTO>?,
    @SerializedName("station_name")
    @Expose
    val stationName: String?,
    @SerializedName("time_audit")
    @Expose
    val timeAudit: Long?,
    @SerializedName("update_at")
    @Expose
    val updateAt: Long?,
    @SerializedName("create_by")
    @Expose
    val createBy: String?,
    @SerializedName("approved_by")
    @Expose
    val approvedBy: String?,
    @SerializedName("less_number")
    @Expose
    val lessNumber: Int?,
    @SerializedName("less_total")
    @Expose
    val lessTotal: Int?,
    @SerializedName("over_number")
    @Expose
    val overNumber: Int?,
    @SerializedName("over_total")
    @Expose
    val overTotal: Int?,
    @SerializedName("break_number")
    @Expose
    val breakNumber: Int?,
    @SerializedName("break_total")
    @Expose
    val breakTotal: Int?,
    @SerializedName("total_sysNumber")
    @Expose
    val totalSysNumber: Int?,
    @SerializedName("total_actual_number")
    @Expose
    val totalActualNumber: Int?,
    @SerializedName("bill_type")
    @Expose
    val billType: String?,
){
    /**
     * Numbers default to 0 and strings to "". A missing or null "products" array becomes an empty
     * list rather than null, so the model's products can be iterated without a null check.
     */
    fun convertToModel(): BillCheckDetailModel = BillCheckDetailModel(
        number = this.number ?: 0,
        total = this.total ?: 0,
        status = this.status ?: "",
        products = this.products?.map {
            // map keeps the payload's order and size: three product entries give three models in
            // the same order.
            it.convertToModel()
        } ?: ArrayList(),
        stationName = this.stationName ?: "",
        timeAudit = this.timeAudit ?: 0,
        updateAt = this.updateAt ?: 0,
        createBy = this.createBy ?: "",
        approvedBy = this.approvedBy ?: "",
        lessNumber = this.lessNumber ?: 0,
        lessTotal = this.lessTotal ?: 0,
        overNumber = this.overNumber ?: 0,
        overTotal = this.overTotal ?: 0,
        breakNumber = this.breakNumber ?: 0,
        breakTotal = this.breakTotal ?: 0,
        totalSysNumber = this.totalSysNumber ?: 0,
        totalActualNumber = this.totalActualNumber ?: 0,
        billType = this.billType ?: ""
    )
}

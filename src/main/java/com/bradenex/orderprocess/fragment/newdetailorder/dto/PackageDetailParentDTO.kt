/*
 * Holds one package's detail response as parsed by Gson: the package, its logs split by stage,
 * labels and the cash advance.
 */
package com.bradenex.orderprocess.fragment.newdetailorder.dto

import com.google.gson.annotations.SerializedName

/**
 * packageItem has no default, so there is no no-argument constructor; Gson then skips the
 * emptyList() defaults, and a missing list key stays null.
 */
data class PackageDetailParentDTO(
    @SerializedName("Package")
    var packageItem: PackageDTO?,
    @SerializedName("CreateLog")
    val listCreate: List<LogNewDTO>? = emptyList(),
    @SerializedName("PickLog")
    val listPick: List<LogNewDTO>? = emptyList(),
    @SerializedName("DeliverLog")
    val listDriver: List<LogNewDTO>? = emptyList(),
    @SerializedName("ReturnLog")
    val listReturn: List<LogNewDTO>? = emptyList(),
    @SerializedName("AuditLog")
    val listAudit: List<LogNewDTO>? = emptyList(),
    @SerializedName("OtherLog")
    val otherLog: List<LogNewDTO>? = emptyList(),
    @SerializedName("Label")
    val labelDTOS: List<LabelDTO>? = emptyList(),
    @SerializedName("OrderCashAdvance")
    val orderCashAdvance: OrderCashAdvanceDTO? = null
)

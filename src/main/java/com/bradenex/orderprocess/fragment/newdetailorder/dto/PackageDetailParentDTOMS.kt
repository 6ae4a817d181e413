package com.bradenex.orderprocess.fragment.newdetailorder.dto

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this without running the constructor, so the emptyList() defaults apply only to
 * instances created in Kotlin. A missing key leaves the field null.
 */
data class PackageDetailParentDTOMS(
    @SerializedName("Package")
    val packageItem: PackageDetailNewDTOMS?,
    @SerializedName("CreateLog")
    val listCreate: List<LogNewDTO> = emptyList(),
    @SerializedName("PickLog")
    val listPick: List<LogNewDTO> = emptyList(),
    @SerializedName("DeliverLog")
    val listDriver: List<LogNewDTO> = emptyList(),
    @SerializedName("ReturnLog")
    val listReturn: List<LogNewDTO> = emptyList(),
    @SerializedName("AuditLog")
    val listAudit: List<LogNewDTO> = emptyList(),
    @SerializedName("OtherLog")
    val otherLog: List<LogNewDTO> = emptyList(),
    @SerializedName("Label")
    val labelDTOS: List<LabelDTO> = emptyList()
)

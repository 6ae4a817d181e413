package com.bradenex.orderprocess.fragment.newdetailorder.dto

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson builds this through the no-argument constructor and the
 * emptyList() defaults also apply when a key is missing from the response.
 */
data class PackageDetailParentDTOMS(
    @SerializedName("Package")
    val packageItem: PackageDetailNewDTOMS? = null,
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

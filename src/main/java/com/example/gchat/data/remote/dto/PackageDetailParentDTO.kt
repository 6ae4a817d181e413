/*
 * Gson mapping for a package detail response: the "Package" object plus create, pick, deliver,
 * return and audit logs and labels.
 */
package com.example.gchat.data.remote.dto

import com.bradenex.orderprocess.fragment.newdetailorder.dto.LabelDTO
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent JSON keys leave empty lists or a null package;
 * "DeliverLog" fills listDriver.
 */
data class PackageDetailParentDTO(
    @SerializedName("Package")
    val packageItem: PackageDTO? = null,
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
    @SerializedName("Label")
    val labelDTOS: List<LabelDTO> = emptyList(),
)

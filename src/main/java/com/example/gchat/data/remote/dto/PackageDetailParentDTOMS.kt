/*
 * Same response shape as PackageDetailParentDTO, except "Package" deserializes into
 * PackageDetailNewDTO instead of PackageDTO.
 */
package com.example.gchat.data.remote.dto

import com.bradenex.orderprocess.fragment.newdetailorder.dto.LabelDTO
import com.google.gson.annotations.SerializedName

/**
 * Log lists and labels default to empty, and the package to null, when their JSON keys are
 * missing.
 */
data class PackageDetailParentDTOMS(
    @SerializedName("Package")
    val packageItem: PackageDetailNewDTO? = null,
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

/*
 * Has the same shape as PackageDetailParentDTO, but the package is a PackageDetailNewDTOMS and the
 * log and label lists are declared non-null.
 */
package com.bradenex.sendrequireorder.dto

import com.bradenex.orderprocess.fragment.newdetailorder.dto.LogNewDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDTO
import com.google.gson.annotations.SerializedName

/**
 * listDriver is filled from the "DeliverLog" key, so property and JSON names differ; changing a
 * SerializedName value changes which server key fills that list.
 */
data class PackageDetailParentDTOMS(
        @SerializedName("Package")val packageItem: PackageDetailNewDTOMS?,
        @SerializedName("CreateLog")val listCreate: List<LogNewDTO> = emptyList(),
        @SerializedName("PickLog")val listPick: List<LogNewDTO> = emptyList(),
        @SerializedName("DeliverLog")val listDriver: List<LogNewDTO> = emptyList(),
        @SerializedName("ReturnLog")val listReturn: List<LogNewDTO> = emptyList(),
        @SerializedName("AuditLog")val listAudit: List<LogNewDTO> = emptyList(),
        @SerializedName("Label")val labelDTOS: List<LabelDTO> = emptyList()
)

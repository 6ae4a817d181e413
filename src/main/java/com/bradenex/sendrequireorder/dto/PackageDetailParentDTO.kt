/*
 * Holds one package's detail response as Gson fills it: the package itself, its log entries split
 * by stage under the Create, Pick, Deliver, Return and Audit keys, and its labels.
 */
package com.bradenex.sendrequireorder.dto

import com.bradenex.orderprocess.fragment.newdetailorder.dto.LogNewDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.PackageDTO
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle a missing package or list; the empty-list
 * defaults apply only when this constructor runs.
 */
data class PackageDetailParentDTO(
        @SerializedName("Package")val packageItem: PackageDTO?,
        @SerializedName("CreateLog")val listCreate: List<LogNewDTO>? = emptyList(),
        @SerializedName("PickLog")val listPick: List<LogNewDTO>? = emptyList(),
        @SerializedName("DeliverLog")val listDriver: List<LogNewDTO>? = emptyList(),
        @SerializedName("ReturnLog")val listReturn: List<LogNewDTO>? = emptyList(),
        @SerializedName("AuditLog")val listAudit: List<LogNewDTO>? = emptyList(),
        @SerializedName("Label")val labelDTOS: List<LabelDTO>? = emptyList()
)

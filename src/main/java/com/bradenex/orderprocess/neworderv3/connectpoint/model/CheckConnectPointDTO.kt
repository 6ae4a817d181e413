/*
 * Holds the JSON reply of a connect-point check, read by Gson through the field-level
 * SerializedName keys, and toModel copies it into a CheckConnectPointModel. Every absent value is
 * replaced with a default, so callers of the model never see null fields.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.model

import com.google.gson.annotations.SerializedName

data class CheckConnectPointDTO(
    @field:SerializedName("response_code")
    val responseCode: Int? = null,

    @field:SerializedName("batch_id")
    val batchId: String? = null,

    @field:SerializedName("xteam")
    val xteam: Xteam? = null,

    @field:SerializedName("total_distance")
    val totalDistance: Double? = null,

    @field:SerializedName("package_detail")
    val packageDetail: List<PackageDetailItem>? = null
) {

    fun toModel(): CheckConnectPointModel {
        val model = CheckConnectPointModel()
        model.responseCode = responseCode ?: 0
        model.batchID = batchId ?: ""
        model.totalDistance = totalDistance ?: 0.0

        // A missing xteam becomes an empty Xteam with zero and blank fields, not null, even though
        // the model's property allows null.
        model.xteam = xteam?.toModel() ?: CheckConnectPointModel.Xteam()

        // A missing list becomes an empty list. Otherwise each item is converted by its own
        // toModel, in the same order.
        model.packageDetail = packageDetail?.map { it.toModel() } ?: arrayListOf()
        return model
    }

}

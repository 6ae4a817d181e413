/*
 * Converts a Gson-parsed shipping-fee response into a FeeShipModel, defaulting missing scalars to
 * zero or empty and building the package list first, because both derived totals are summed from
 * it.
 */
package com.bradenex.sendrequireorder.createbbs.remote

import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipModel
import com.google.gson.annotations.SerializedName

data class FeeShipBBSDTO(
    @SerializedName("package")
    val jsonMemberPackage: List<JsonMemberPackageItem?>? = null,
    @SerializedName("total_distance")
    val totalDistance: Double? = null,
    @SerializedName("total_only_ship_fee")
    val totalOnlyShipFee: Long? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("total_pkg")
    val totalPkg: Int? = null,
    @SerializedName("total_weight")
    val totalWeight: Int? = null
) {
    fun toModel(): FeeShipModel {
        return FeeShipModel().let {
            it.totalOnlyShipFee = this.totalOnlyShipFee ?: 0
            it.totalPkg = totalPkg ?: 0
            it.totalDistance = this.totalDistance ?: 0.0
            it.type = this.type ?: ""
            // A missing package array yields an empty list, but a null entry inside it throws
            // NullPointerException.
            it.listPackage = this.jsonMemberPackage?.map { item -> item!!.toModel() }?.toMutableList() ?: mutableListOf()
            // Both sums start at 0L, so no packages gives 0; package values 100 and 250 give 350.
            it.totalPickMoney = it.listPackage.fold(0L) { acc, feeShipItemModel -> acc + feeShipItemModel.value }
            it.totalFeeService = it.listPackage.fold(0L) { acc, feeShipItemModel -> acc + feeShipItemModel.totalFee }
            it
        }
    }
}

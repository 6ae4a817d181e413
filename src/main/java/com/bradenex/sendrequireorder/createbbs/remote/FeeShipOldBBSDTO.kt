/*
 * Holds one Gson-parsed fee record and turns it into a FeeShipItemModel; only the id, insurance,
 * two fee amounts and extra fees are copied, each null replaced by zero, an empty string or an
 * empty list.
 */
package com.bradenex.sendrequireorder.createbbs.remote

import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import com.google.gson.annotations.SerializedName

data class FeeShipOldBBSDTO(
    @SerializedName("insurance")
    val insurance: Long? = null,
    @SerializedName("fullbox_fee")
    val fullboxFee: Int? = null,
    @SerializedName("distance")
    val distance: Int? = null,
    @SerializedName("real_weight")
    val realWeight: Double? = null,
    @SerializedName("fragile_fee")
    val fragileFee: Int? = null,
    @SerializedName("discount")
    val discount: Int? = null,
    @SerializedName("transport")
    val transport: String? = null,
    @SerializedName("cost_id")
    val costId: String? = null,
    @SerializedName("ext_fees")
    val extFees: List<ExtFeeItem?>? = null,
    @SerializedName("only_ship_fee")
    val onlyShipFee: Long? = null,
    @SerializedName("old_value")
    val oldValue: Int? = null,
    @SerializedName("region")
    val region: String? = null,
    @SerializedName("value")
    val value: Long? = null,
    @SerializedName("total_value")
    val totalValue: Long? = null
) {
    fun toModel(): FeeShipItemModel {

        return FeeShipItemModel().let {
            it.id = this.costId ?: ""
            it.insurance = this.insurance ?: 0
            // The shipping fee is read from the serialized "value" field, with null becoming 0.
            it.onlyShipFee = this.value ?: 0
            it.totalFee = this.totalValue ?: 0
            // A null extra-fee list becomes an empty mutable list, while a null element in it
            // makes the !! throw NullPointerException.
            it.extFee = this.extFees?.map { item ->
                item!!.toModel()
            } ?: mutableListOf()
            it
        }
    }
}

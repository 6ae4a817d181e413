/*
 * Holds one package fee entry that Gson parses from JSON, and converts it into a FeeShipItemModel
 * through toModel. Each field it assigns gets a non-null value.
 */
package com.bradenex.sendrequireorder.createbbs.remote

import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import com.google.gson.annotations.SerializedName

data class JsonMemberPackageItem(
    @SerializedName("insurance")
    val insurance: Long? = null,
    @SerializedName("ext_fee")
    val extFee: Int? = null,
    @SerializedName("total_fee")
    val totalFee: Long? = null,
    @SerializedName("ext_fee_details")
    val extFeeDetails: List<ExtFeeItem?>? = null,
    @SerializedName("only_ship_fee")
    val onlyShipFee: Long? = null,
    @SerializedName("id")
    val id: String? = null
) {
    /**
     * A missing id becomes empty and missing amounts become 0L. So JSON with only total_fee 500
     * yields insurance 0, onlyShipFee 0 and totalFee 500.
     */
    fun toModel(): FeeShipItemModel {
        return FeeShipItemModel().apply {
            this.id = this@JsonMemberPackageItem.id ?: ""
            this.insurance = this@JsonMemberPackageItem.insurance ?: 0L
            this.onlyShipFee = this@JsonMemberPackageItem.onlyShipFee ?: 0L
            this.totalFee = this@JsonMemberPackageItem.totalFee ?: 0L
            // The model's extFee list comes from ext_fee_details, with each element mapped by its
            // own toModel. An absent list becomes empty.
            this.extFee = this@JsonMemberPackageItem.extFeeDetails?.map {
                it!!.toModel()
            } ?: arrayListOf()
        }
    }
}

/*
 * Holds one package entry of the shipping-fee response as Gson reads it, then converts it into a
 * FeeShipItemModel. Any field may be absent, so toModel swaps each null for an empty id, a zero
 * amount or an empty list. This lets FeeShipDTO sum package values and fees without null checks.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint

import com.bradenex.orderprocess.neworderv3.connectpoint.model.FeeShipItemModel
import com.google.gson.annotations.SerializedName

data class JsonMemberPackageItem(
    @SerializedName("insurance")
    val insurance: Long? = null,
    @SerializedName("ext_fee")
    val extFee: List<ExtFeeItem>? = null,
    @SerializedName("total_fee")
    val totalFee: Long? = null,
    @SerializedName("only_ship_fee")
    val onlyShipFee: Long? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("value")
    val value: Long? = null,
    @SerializedName("tags")
    val tags: List<Int>? = null
) {
    fun toModel(): FeeShipItemModel{
        return FeeShipItemModel().apply {
            this.id =  this@JsonMemberPackageItem.id ?: ""
            this.insurance = this@JsonMemberPackageItem.insurance ?: 0
            this.value = this@JsonMemberPackageItem.value ?: 0
            this.onlyShipFee = this@JsonMemberPackageItem.onlyShipFee ?: 0
            this.totalFee = this@JsonMemberPackageItem.totalFee ?: 0
            this.tags = this@JsonMemberPackageItem.tags ?: arrayListOf()
            // Each extra-fee item is converted by its own toModel, and a missing list becomes an
            // empty list rather than null.
            this.extFee = this@JsonMemberPackageItem.extFee?.map { it.toModel() } ?: arrayListOf()
        }
    }
}

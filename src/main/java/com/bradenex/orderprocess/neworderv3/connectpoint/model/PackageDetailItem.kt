/*
 * Takes a Gson-parsed package detail with nullable fields and turns it into
 * CheckConnectPointModel's non-null item.
 */
package com.bradenex.orderprocess.neworderv3.connectpoint.model

import com.google.gson.annotations.SerializedName

data class PackageDetailItem(
    @SerializedName("message")
    val msg: String? = null,
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("distance")
    val distance: Double? = null,
    @SerializedName("id")
    val id: String? = null

){
    /**
     * Swaps each null for a default of "", 0 or 0.0, so a response with code null yields code 0.
     */
    fun toModel() = CheckConnectPointModel.PackageDetailItem().also {
        it.msg = msg ?: ""
        it.code = code ?: 0
        it.distance = distance ?: 0.0
        it.id = id ?: ""
    }
}

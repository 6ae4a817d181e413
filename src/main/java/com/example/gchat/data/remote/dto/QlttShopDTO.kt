package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object for a Qltt shop.
 */
data class QlttShopDTO(
    @SerializedName("count_package") val countPackage: Int? = 0,
    @SerializedName("list_package") val listPackage: MutableList<QlttPackageDTO> = mutableListOf(),
    @SerializedName("shop_address") val shopAddress: String? = "",
    @SerializedName("shop_code") val shopCode: String? = "",
    @SerializedName("shop_id") val shopId: String? = "",
    @SerializedName("shop_tel") val shopTel: String? = "",
    @SerializedName("shop_name") val shopName: String? = "",
    @SerializedName("shop_order") val shopOrder: String? = ""
)

package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object (DTO) located in the data/remote/dto package.
 * Represents the data structure of a package notification received from the remote API.
 * The [order] field defaults to -1.
 */
data class PackageNotificationDto(
    @SerializedName("alias") var alias: String?,
    @SerializedName("created") var created: String?,
    @SerializedName("customer_first_address") var customerFirstAddress: String?,
    @SerializedName("customer_fullname") var customerFullname: String?,
    @SerializedName("customer_last_address") var customerLastAddress: String?,
    @SerializedName("customer_province_id") var customerProvinceId: Int?,
    @SerializedName("customer_tel") var customerTel: String?,
    @SerializedName("id") var id: String?,
    @SerializedName("is_cancel") var isCancel: Int?,
    @SerializedName("modified") var modified: String?,
    @SerializedName("order") var order: Int = -1, // Default value specified in constructor parameter
    @SerializedName("package_status_id") var packageStatusId: Int?,
    @SerializedName("pick_first_address") var pickFirstAddress: String?,
    @SerializedName("pick_fullname") var pickFullname: String?,
    @SerializedName("pick_last_address") var pickLastAddress: String?,
    @SerializedName("pick_money") var pickMoney: Int?,
    @SerializedName("pick_province_id") var pickProvinceId: Int?,
    @SerializedName("pick_tel") var pickTel: String?,
    @SerializedName("ship_money") var shipMoney: Int?,
    @SerializedName("shop_code") var shopCode: String?,
    @SerializedName("shop_id") var shopId: String?,
    @SerializedName("value") var value: Int?,
    @SerializedName("weight") var weight: Double?
) {
    constructor() : this(null, null, null, null, null, null, null, null, null, null, -1, null, null, null, null, null, null, null, null, null, null, null, null)
}

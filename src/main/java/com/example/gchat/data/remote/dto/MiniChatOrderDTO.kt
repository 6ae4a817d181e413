/*
 * Holds one order record parsed from JSON by Gson. Each property is bound to the key named in its
 * SerializedName annotation, and the nested product and image arrays are parsed into their own DTO
 * lists.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and has no default, so a key missing from the response leaves that
 * property null instead of failing the parse. Flags such as isCancel stay as the Int that was
 * sent.
 */
data class MiniChatOrderDTO (
    @SerializedName("id") val id: String?,
    @SerializedName("alias") val alias: String?,
    @SerializedName("order") val order: String?,
    @SerializedName("pick_money") val pickMoney: Int?,
    @SerializedName("package_status_id") val packageStatusId: Int?,
    @SerializedName("package_status_name") val packageStatusName: String?,
    @SerializedName("is_cancel") val isCancel: Int?,
    @SerializedName("created") val created: String?,
    @SerializedName("transport") val transport: String?,
    @SerializedName("customer_fullname") val customerFullname: String?,
    @SerializedName("customer_tel") val customerTel: String?,
    @SerializedName("customer_province") val customerProvince: String?,
    @SerializedName("products") val products: List<ProductDTO>?,
    @SerializedName("images") val images: List<ImageDTO>?
)

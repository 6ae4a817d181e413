package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key missing from the response gives null instead of failing the
 * parse. Gson fills the Any? fields from whatever the raw JSON holds, such as a Double for a
 * number or a map for an object, so readers must check the runtime type.
 */
data class ReportDTO(
    @SerializedName("channel")
    val channel: Any?,
    @SerializedName("content")
    val content: Any?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("pkg_order_id")
    val pkgOrderId: Int?,
    @SerializedName("ref_id")
    val refId: Any?,
    @SerializedName("shop_code")
    val shopCode: String?,
    @SerializedName("shop_name")
    val shopName: String?,
    @SerializedName("tel")
    val tel: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("title_id")
    val titleId: Int?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("updated_at")
    val updatedAt: String?
)

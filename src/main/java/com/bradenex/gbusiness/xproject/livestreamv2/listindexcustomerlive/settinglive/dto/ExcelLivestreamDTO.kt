/*
 * Holds one record with an id, shop code, param, status, message, timestamps and a data string.
 * Gson maps it from the snake_case keys in each SerializedName. Every field is nullable, with a
 * default.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto

import com.google.gson.annotations.SerializedName

data class ExcelLivestreamDTO(
    @SerializedName("id")
    var id: Int? = 0,

    @SerializedName("shop_code")
    var shopCode: String? = "",

    @SerializedName("param")
    var param: String? = "",

    @SerializedName("status")
    var status: Int? = 0,

    @SerializedName("message")
    var message: String? = "",

    @SerializedName("created_at")
    var createdAt: String? = "",

    @SerializedName("updated_at")
    var updatedAt: String? = "",

    @SerializedName("data")
    var data: String? = ""
)

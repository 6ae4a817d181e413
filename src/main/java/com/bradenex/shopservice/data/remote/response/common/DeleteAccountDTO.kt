/*
 * Gson reads an order code and a creation time, both kept as strings, from a delete-account
 * response.
 */
package com.bradenex.shopservice.data.remote.response.common

import com.google.gson.annotations.SerializedName

data class DeleteAccountDTO(
    /**
     * Mã đơn hàng
     */
    @SerializedName("shop_order")
    val shopOrder: String,

    /**
     * Ngày tạo
     */
    @SerializedName("created_at")
    val created_at: String,
)

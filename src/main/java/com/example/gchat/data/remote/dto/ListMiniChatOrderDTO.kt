/*
 * Wraps mini chat orders read from the JSON data array, with the total kept as text.
 */
package com.example.gchat.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ListMiniChatOrderDTO(
    @SerializedName("total")
    val total: String?,
    @SerializedName("data")
    val packageOrders: List<MiniChatOrderDTO>
)

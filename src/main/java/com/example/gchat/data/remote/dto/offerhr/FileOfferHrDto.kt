/*
 * Gson model for a file record with its id, order id and type, and its attached files as a list
 * under file_exist.
 */
package com.example.gchat.data.remote.dto.offerhr

import com.google.gson.annotations.SerializedName

data class FileOfferHrDto(
    @SerializedName("file_exist")
    val files: List<FileExistOfferHrDto>?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("order_id")
    val orderId: String?,
    @SerializedName("type")
    val type: String?
)

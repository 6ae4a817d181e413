/*
 * Groups an order's files by type; Gson fills files from the JSON key file_exist.
 */
package com.example.gchat.data.model.offerhr

import com.google.gson.annotations.SerializedName

data class FileOfferHr(
    @SerializedName("file_exist")
    var files: List<FileExistOfferHr>? = null,
    var id: String? = null,
    var orderId: String? = null,
    var type: String? = null
)

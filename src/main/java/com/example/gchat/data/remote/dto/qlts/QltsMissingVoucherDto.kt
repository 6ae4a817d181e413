/*
 * Gson maps a voucher entry with an id, a name and an untyped imageSample.
 */
package com.example.gchat.data.remote.dto.qlts

import com.google.gson.annotations.SerializedName

data class QltsMissingVoucherDto(
    @SerializedName("id")
    var id: String?,
    @SerializedName("image_sample")
    var imageSample: Any?,
    @SerializedName("name")
    var name: String?
)

/*
 * Maps a JSON voucher requirement onto nullable fields; imageSample is Any?, so its shape is
 * unchecked.
 */
package com.example.gchat.data.remote.dto.qlts

import com.google.gson.annotations.SerializedName

data class RequireVoucherDto(
    @SerializedName("id")
    var id: String?,
    @SerializedName("image_sample")
    var imageSample: Any?,
    @SerializedName("name")
    var name: String?
)

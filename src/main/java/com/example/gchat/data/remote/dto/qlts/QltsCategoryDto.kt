/*
 * Id and name of one category as Gson reads them from JSON, either possibly null.
 */
package com.example.gchat.data.remote.dto.qlts

import com.google.gson.annotations.SerializedName

data class QltsCategoryDto(
    @SerializedName("id")
    var id: String?,
    @SerializedName("name")
    var name: String?
)

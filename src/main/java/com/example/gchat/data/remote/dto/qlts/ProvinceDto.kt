/*
 * Pairs a province id with its name, both nullable, as Gson parses them.
 */
package com.example.gchat.data.remote.dto.qlts

import com.google.gson.annotations.SerializedName

data class ProvinceDto(
    @SerializedName("id")
    var id: String?,
    @SerializedName("name")
    var name: String?
)

/*
 * Maps a JSON station object's id and name onto nullable String fields.
 */
package com.example.gchat.data.remote.dto.qlts

import com.google.gson.annotations.SerializedName

data class QltsStationDto(
    @SerializedName("id")
    var id: String?,
    @SerializedName("name")
    var name: String?
)

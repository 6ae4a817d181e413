/*
 * Maps a JSON creator object's id and name onto nullable String fields.
 */
package com.example.gchat.data.remote.dto.social

import com.google.gson.annotations.SerializedName

data class CreatorDTO(
    @SerializedName("id")
    var id: String?,
    @SerializedName("name")
    var name: String?
)

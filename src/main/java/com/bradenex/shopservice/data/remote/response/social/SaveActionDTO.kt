/*
 * Read-only result of a save action with its ids and a note, each null when its key is absent.
 */
package com.bradenex.shopservice.data.remote.response.social

import com.google.gson.annotations.SerializedName

data class SaveActionDTO(
    @SerializedName("id")
    val id: String?,
    @SerializedName("mid")
    val mid: String?,
    @SerializedName("note")
    val note: String?,
    @SerializedName("last_id")
    val lastId: String?
)

/*
 * Gson shape of an album: every field is nullable, and the album's media is nested as a single
 * ImageDTO under "media".
 */
package com.bradenex.gbusiness.xproject.chatinput.data.remote

import com.google.gson.annotations.SerializedName

data class AlbumDTO(
    @SerializedName("name")
    val name: String? = null,

    @SerializedName("media")
    val medias: ImageDTO? = null,

    @SerializedName("id")
    val id: String? = null
)

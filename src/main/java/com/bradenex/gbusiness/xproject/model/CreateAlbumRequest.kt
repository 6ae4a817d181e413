package com.bradenex.gbusiness.xproject.model

import com.google.gson.annotations.SerializedName

/** A new shop album: its name and the uploaded files it holds. */
class CreateAlbumRequest {
    @SerializedName("name") var name: String? = null
    @SerializedName("medias") var medias: ArrayList<MediaRequest> = ArrayList()
}

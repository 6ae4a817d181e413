/*
 * Holds a selfie's URL and image id, both mutable and nullable.
 */
package com.bradenex.glogin.mm.data.reponse

import com.google.gson.annotations.SerializedName

data class ImageSelfieDto(
    @SerializedName("selfie_url") var url:String?,
    @SerializedName("image_id")
    var  id:String?
)

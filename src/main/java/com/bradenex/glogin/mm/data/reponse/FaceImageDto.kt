/*
 * Holds one face image URL, read from the image_url key.
 */
package com.bradenex.glogin.mm.data.reponse

import com.google.gson.annotations.SerializedName

data class FaceImageDto(
    @SerializedName("image_url")
    val imageUrl:String? = null
)

/*
 * Groups face image URLs under a type string, both read from JSON.
 */
package com.bradenex.glogin.mm.data.reponse

import com.google.gson.annotations.SerializedName

data class FaceDataDto(
    @SerializedName("type")
    val type:String? = null,
    @SerializedName("images")
    val images:List<FaceImageDto>? = null
)

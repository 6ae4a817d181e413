package com.bradenex.shopservice.data.remote.response.wallet.ekyc

import com.google.gson.annotations.SerializedName

/** Face photos of one kind; type "selfie" holds the user's own photo. */
class FaceDataDTO {
    @SerializedName("type") val type: String? = null
    @SerializedName("images") val images: List<AvatarDTO> = ArrayList()
}

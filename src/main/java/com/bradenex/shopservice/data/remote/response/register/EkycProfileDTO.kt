/*
 * Gson model nesting CardDataDTO and lists of CardImageDTO and FaceDTO alongside the ekyc id, card
 * type and status, each left null when its key is absent.
 */
package com.bradenex.shopservice.data.remote.response.register

import com.google.gson.annotations.SerializedName

data class EkycProfileDTO(
    @SerializedName("card_data")
    var cardData: CardDataDTO? = null,
    @SerializedName("ekyc_id")
    val ekycId: String? = null,
    @SerializedName("card_type")
    val cardType: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("card_images")
    val listCardImage: List<CardImageDTO>? = null,
    @SerializedName("face_data")
    val listFaceData: List<FaceDTO>? = null

)

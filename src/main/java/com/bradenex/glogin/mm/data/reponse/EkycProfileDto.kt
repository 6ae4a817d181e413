/*
 * Gson builds an eKYC profile from JSON, nesting the card data, a list of card images and groups
 * of face images. Every field is nullable, so a missing key leaves it null.
 */
package com.bradenex.glogin.mm.data.reponse

import com.google.gson.annotations.SerializedName

data class EkycProfileDto(
    @SerializedName("ekyc_id")
    val ekycId:String? =null,
    @SerializedName("card_type")
    val card_type:String? =null,
    @SerializedName("status")
    val status:String? =null,
    @SerializedName("force_update_ekyc")
    val forceUpdateEkyc:Int? =null,
    @SerializedName("card_data")
    val cardData:CardDataDto? =null,
    @SerializedName("card_images")
    val cardImages:List<CardImageDto>? =null,
    @SerializedName("face_data")
    val faceData:List<FaceDataDto>? =null

)

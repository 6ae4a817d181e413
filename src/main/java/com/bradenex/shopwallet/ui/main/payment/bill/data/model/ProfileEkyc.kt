/*
 * Maps an eKYC profile from snake_case JSON keys onto camelCase Kotlin properties through Gson,
 * with nested card data, card images, face data and verification details.
 */
package com.bradenex.shopwallet.ui.main.payment.bill.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so any absent key arrives as null. The three lists also allow
 * null elements, so each entry of phone_numbers, card_images and face_data needs its own check.
 */
data class ProfileEkyc(
    @SerializedName("phone_numbers")
    val phoneNumbers: List<PhoneNumbersItem?>? = null,

    @SerializedName("force_update_ekyc")
    val forceUpdateEkyc: Int? = null,

    @SerializedName("card_data")
    val cardData: CardData? = null,

    @SerializedName("ekyc_id")
    val ekycId: String? = null,

    @SerializedName("card_images")
    val cardImages: List<CardImagesItem?>? = null,

    @SerializedName("face_score")
    val faceScore: Double? = null,

    @SerializedName("card_type")
    val cardType: String? = null,

    @SerializedName("matching_recommendation")
    val matchingRecommendation: String? = null,

    @SerializedName("verification_details")
    val verificationDetails: VerificationDetails? = null,

    @SerializedName("face_data")
    val faceData: List<FaceDataItem?>? = null,

    @SerializedName("status")
    val status: String? = null
)

package com.bradenex.glogin.mm.data.request

import com.google.gson.annotations.SerializedName

/** Confirms the eKYC profile with the card's data. */
data class ConfirmEkycDataRequest(
    @SerializedName("ekyc_id") val ekycId: String? = null,
    @SerializedName("card_data") val cardData: ConfirmCardDataRequest? = null
)

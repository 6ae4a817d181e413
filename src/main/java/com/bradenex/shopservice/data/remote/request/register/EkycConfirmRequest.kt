package com.bradenex.shopservice.data.remote.request.register

import com.google.gson.annotations.SerializedName

/** Confirms the identity check; confirmed is 1 when the user accepts what was read from the card. */
data class EkycConfirmRequest(
    @SerializedName("ekyc_id") val ekycId: String?,
    @SerializedName("confirmed") val confirmed: Int?,
    @SerializedName("note") val note: String?
) {
    /** The card's data as the user corrected it, sent with the confirmation. */
    @SerializedName("card_data")
    var cardCata: EkycDataRequest? = null
}

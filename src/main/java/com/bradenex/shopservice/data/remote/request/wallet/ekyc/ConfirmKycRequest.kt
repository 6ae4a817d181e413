package com.bradenex.shopservice.data.remote.request.wallet.ekyc

import com.google.gson.annotations.SerializedName

/** Confirms the card data of one identity check. */
class ConfirmKycRequest {
    @SerializedName("ekyc_id") var ekycId: String? = null
    @SerializedName("card_data") var cardData: KycData? = null
}

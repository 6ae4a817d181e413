/*
 * Gson model of the card fields a ConfirmKycRequest sends as card_data; every field is nullable
 * and starts null, so an unset field goes out as null or, with Gson's default settings, is left
 * out.
 */
package com.bradenex.shopservice.data.remote.request.wallet.ekyc

import com.google.gson.annotations.SerializedName

/** What was read from the identity card, as the user confirms or corrects it. */
class KycData {
    @SerializedName("id") var id: String? = null
    @SerializedName("name") var name: String? = null
    @SerializedName("dob") var dob: String? = null
    @SerializedName("gender") var gender: String? = null
    @SerializedName("nationality") var nationality: String? = null
    @SerializedName("hometown") var hometown: String? = null
    @SerializedName("address") var address: String? = null
    @SerializedName("date") var date: String? = null
    @SerializedName("source") var source: String? = null
    /**
     * expired_date is the card's expiry, kept in a key of its own apart from date.
     */
    @SerializedName("expired_date") var expiredDate: String? = null
}

/*
 * Gson sets each read-only property from its key by reflection, so a key the answer leaves out
 * keeps its null default.
 */
package com.bradenex.shopservice.data.remote.response.wallet.ekyc

import com.google.gson.annotations.SerializedName

/** What the server read from the identity card. */
class KycDataDTO {
    @SerializedName("id") val id: String? = null
    @SerializedName("name") val name: String? = null
    /**
     * dob, date and expiredDate stay strings exactly as sent; nothing here parses them as dates.
     */
    @SerializedName("dob") val dob: String? = null
    @SerializedName("gender") val gender: String? = null
    @SerializedName("nationality") val nationality: String? = null
    @SerializedName("hometown") val hometown: String? = null
    @SerializedName("address") val address: String? = null
    @SerializedName("date") val date: String? = null
    @SerializedName("source") val source: String? = null
    @SerializedName("expired_date") val expiredDate: String? = null
}

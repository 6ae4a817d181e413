package com.bradenex.shopservice.data.remote.response.wallet.ekyc

import com.google.gson.annotations.SerializedName

/** A phone number registered to the checked identity. */
class PhoneNumbersItem {
    @SerializedName("tel") val tel: String? = null
}

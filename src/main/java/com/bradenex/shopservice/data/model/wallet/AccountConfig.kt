package com.bradenex.shopservice.data.model.wallet

import com.google.gson.annotations.SerializedName

class AccountConfig {
    /** Whether the wallet notifies the shop of balance changes. */
    @SerializedName("noti_balance")
    var notiBalance: Boolean? = null
}

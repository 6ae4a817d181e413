package com.bradenex.shopservice.data.remote.request.wallet.toup

import com.google.gson.annotations.SerializedName

/** A top-up of the wallet from a linked account. */
class TopupVerifyRequest {
    @SerializedName("amount")
    var amount: Long? = null
    @SerializedName("linkAccountId")
    var linkAccountId: String? = null
    @SerializedName("content")
    var content: String? = null
}

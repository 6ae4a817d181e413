package com.bradenex.orderprocess.`object`.remote.totalWithdraw

import com.google.gson.annotations.SerializedName

/**
 * The shop's latest payment session (api/v1/payment/latest-session): the day it started, as
 * dd/MM, from which the withdrawn total counts "đến nay".
 */
class LastSession {
    @SerializedName("date")
    var date: String? = null
}

package com.bradenex.shopservice.data.model.wallet.topup

/** A verified top-up: whether it still needs an OTP, its transaction and where to continue. */
class ConfirmTopUpModel {
    var isNeedOtp: Boolean = false
    var transactionId: Long = -1
    var redirectUrl: String? = null
}

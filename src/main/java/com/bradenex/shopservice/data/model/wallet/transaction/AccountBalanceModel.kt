package com.bradenex.shopservice.data.model.wallet.transaction

/** The wallet's balance. */
class AccountBalanceModel {
    var balance: Double = 0.0
}

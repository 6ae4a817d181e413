package com.bradenex.shopservice.data.model.wallet.history

/** The result of cancelling a cash withdrawal. */
class CancelCashModel {
    var success: Boolean = false
}

package com.bradenex.shopservice.data.model.wallet

/** The result of unlinking a bank account. */
class CancelLinkedBankModel {
    var success: Boolean = false
}

/*
 * Extends TransactionWallet with two string fields, both defaulting to empty.
 */
package com.bradenex.orderprocess.fragment.Wallet.`object`

class CardPay : TransactionWallet() {
    var softData: String = ""

    var serialCard: String = ""
}

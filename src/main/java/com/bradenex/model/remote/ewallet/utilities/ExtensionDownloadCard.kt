package com.bradenex.model.remote.ewallet.utilities

import com.bradenex.model.remote.ewallet.utilities.card.MobileCard

/**
 * Result of a phone card purchase: the wallet transaction and the bought cards.
 */
class ExtensionDownloadCard {
    var accTransId: Long = 0L
    var transactionId: Long = 0L
    var amount: Long = 0L
    var fee: Long = 0L
    var balance: Long = 0L
    var transDate: Long = 0L
    var description: String = ""
    var sender: String = ""
    var receiver: String = ""
    var cards: List<MobileCard> = emptyList()
    var providerProductName: String = ""
}

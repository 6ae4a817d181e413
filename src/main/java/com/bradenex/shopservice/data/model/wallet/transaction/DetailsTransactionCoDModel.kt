package com.bradenex.shopservice.data.model.wallet.transaction

/** The pending fast CoD transfer. */
class DetailsTransactionCoDModel {
    var amount: Int = 0
    var orderCount: Int = 0
    var packageOrders: List<String> = ArrayList()
    var requestId: String = ""
}

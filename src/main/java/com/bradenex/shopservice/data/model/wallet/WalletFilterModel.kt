package com.bradenex.shopservice.data.model.wallet

/** What the wallet history is filtered by: a date range, an account, and the page to load. */
class WalletFilterModel {
    var createdAtFrom: String? = null
    var createdAtTo: String? = null
    var accountNo: String? = null
    var page: Int = 1
    var pageSize: Int = 20
}

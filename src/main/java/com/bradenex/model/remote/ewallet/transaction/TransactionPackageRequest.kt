/*
 * Groups nullable request fields, including page size and index, each defaulting to null.
 */
package com.bradenex.model.remote.ewallet.transaction

data class TransactionPackageRequest(
    var transactionId: Long? = null,
    var subTransCode: String? = null,
    var type: String? = null,
    var pageSize: Int? = null,
    var pageIndex: Int? = null,
)

/*
 * Holds optional string filters and paging state: pageIndex can be changed in place, while
 * pageSize stays fixed at 20 after construction.
 */
package com.bradenex.orderprocess.mm.domain.entity.request

data class OrderTransactionRequest(
    var paidAtFrom: String? = null,
    var paidAtTo: String? = null,
    var shopCode: String? = null,
    var paymentKeys: String? = null,
    var packageOrders: String? = null,
    var pickAddressId: String? = null,
    var pageIndex: Int = 0,
    val pageSize: Int = 20
)

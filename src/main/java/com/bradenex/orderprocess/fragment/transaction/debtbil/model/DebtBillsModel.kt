/*
 * Holds the bill and order lists, which are empty by default and never null.
 */
package com.bradenex.orderprocess.fragment.transaction.debtbil.model

data class DebtBillsModel(
        var debtBillsInfo: List<DebtBillsInfoModel> = ArrayList(),
        var ordersInfo: List<OrdersInfoModel> = ArrayList()
)

/*
 * Converts the nullable Gson DTOs into non-null models: each list entry goes through its per-entry
 * conversion, where a missing number becomes 0 and a missing code becomes an empty string.
 */
@file:JvmName("DebtBillDTOKt")

package com.bradenex.orderprocess.fragment.transaction.debtbil.model

fun DebtBillDTO.convertToModel(): DebtBillsModel {
    val debtBillsModel = DebtBillsModel()
    // A null list and an empty list both become a new empty list.
    debtBillsModel.debtBillsInfo = if (this.debtBillsInfo.isNullOrEmpty()) ArrayList() else this.debtBillsInfo.map { it.convertToModel() }
    debtBillsModel.ordersInfo = if (this.ordersInfo.isNullOrEmpty()) ArrayList() else this.ordersInfo.map { it.convertToModel() }
    return debtBillsModel
}

fun DebtBillsInfoDTO.convertToModel(): DebtBillsInfoModel {
    return DebtBillsInfoModel(this.amount ?: 0, this.billId ?: 0, this.billCode ?: "")
}

fun OrdersInfoDTO.convertToModel(): OrdersInfoModel {
    return OrdersInfoModel(this.amount ?: 0, this.packageOrder ?: 0)
}

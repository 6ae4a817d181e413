/*
 * Declares the suspending contract for loading one debt bill's package orders as a Resource.
 */
package com.bradenex.orderprocess.fragment.transaction.debtbil

import com.bradenex.orderprocess.fragment.transaction.debtbil.model.DebtBillsModel

import gchat.ghtk.gservice.service.v2.Resource

interface DebtBillTransactionRepository {
    suspend fun getOrderListOfDebtBill(billId: String): Resource<DebtBillsModel>
}

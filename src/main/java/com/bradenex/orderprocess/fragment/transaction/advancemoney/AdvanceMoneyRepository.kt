/*
 * Declares the contract for fetching one bill's advance-money order list as a Resource-wrapped
 * AdvanceMoneyModel, callable only from coroutines.
 */
package com.bradenex.orderprocess.fragment.transaction.advancemoney

import com.bradenex.orderprocess.fragment.transaction.advancemoney.model.AdvanceMoneyModel
import gchat.ghtk.gservice.service.v2.Resource

interface AdvanceMoneyRepository {
    suspend fun getOrderList(billId: String): Resource<AdvanceMoneyModel>
}

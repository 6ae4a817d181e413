/*
 * Declares a suspend call that loads one withdraw transaction's detail from request params,
 * wrapped in a Resource.
 */
package com.bradenex.orderprocess.fragment.Wallet.withdraw.detail

import com.bradenex.orderprocess.fragment.Wallet.`object`.WithdrawDetail
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

interface DetailWithdrawTransactionRepository {

    suspend fun getDetailWithdrawTransaction(params: RequestParam): Resource<WithdrawDetail>
}

/*
 * Declares the suspending data calls for the withdrawal screens. Each call takes a RequestParam
 * and returns its result wrapped in a Resource, so callers must run them inside a coroutine.
 */
package com.bradenex.orderprocess.fragment.Wallet.withdraw

import com.bradenex.orderprocess.fragment.Wallet.`object`.FileTransaction
import com.bradenex.orderprocess.fragment.Wallet.`object`.Transaction

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

interface WithdrawTransactionRepository {
    suspend fun getPackageWithdraw(params: RequestParam): Resource<Transaction>

    suspend fun getNextBankPaymentSchedule(params: RequestParam): Resource<Transaction>
    suspend fun getFileTransaction(params: RequestParam): Resource<FileTransaction>

}

/*
 * Declares the suspending data source for the withdraw screen: a page of withdraw transactions for
 * the given request parameters, and the last session, each wrapped in a Resource.
 */
package com.bradenex.orderprocess.fragment.transaction.withdraw

import com.bradenex.orderprocess.`object`.remote.totalWithdraw.LastSession
import com.bradenex.orderprocess.`object`.remote.totalWithdraw.TotalWithdrawResponse

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Resource

interface TotalAmountWithdrawnRepository {
    suspend fun getWithdrawTransaction(params: RequestParam): Resource<TotalWithdrawResponse>

    suspend fun getLastSession(): Resource<LastSession>
}

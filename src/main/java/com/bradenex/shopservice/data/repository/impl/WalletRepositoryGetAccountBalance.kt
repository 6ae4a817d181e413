/*
 * Builds an AccountBalanceModel from a balance response whose data is a Double. A failure is
 * reported to the repository and then thrown as ServiceException.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.mapper.wallet.HistoryMapper
import com.bradenex.shopservice.data.model.wallet.transaction.AccountBalanceModel
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse

internal class WalletRepositoryGetAccountBalance(
    private val repository: WalletRepository
) : Function1<BaseResponse<Double>, AccountBalanceModel> {
    override fun invoke(response: BaseResponse<Double>): AccountBalanceModel {
        return if (response.isSuccess) {
            AccountBalanceModel().also {
                // When data is null, return@also leaves the also block, so balance keeps the
                // model's default. A value such as 1500.0 is passed through
                // parserAccountBalanceToModel first.
                it.balance = HistoryMapper.parserAccountBalanceToModel(response.data ?: return@also)
            }
        } else {
            repository.noticeActiveLayout(response)
            throw ServiceException(response.status, response.message)
        }
    }

}

/*
 * Turns a wallet balance response into an AccountBalanceModel, throwing ServiceException when the
 * server reports failure.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.model.wallet.transaction.AccountBalanceModel
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.wallet.bank.BalanceDTO

/**
 * Converts BaseResponse<BalanceDTO> → AccountBalanceModel.
 * A missing balance is treated as zero.
 */
internal object WalletBalanceConverter : (BaseResponse<BalanceDTO>) -> AccountBalanceModel {
    override fun invoke(response: BaseResponse<BalanceDTO>): AccountBalanceModel {
        if (!response.isSuccess) throw ServiceException(0, response.message)
        // The model starts empty and only balance is set, so a null balance and a real zero look
        // the same to callers.
        return AccountBalanceModel().apply { balance = response.data.balance ?: 0.0 }
    }
}

/*
 * Converts a single transaction detail response into a WalletHistoryModel using
 * HistoryMapper.parserDTOToModel, the same conversion applied to each history list entry. On
 * failure the response goes to WalletRepository.noticeActiveLayout first. A ServiceException with
 * its status and message is then thrown.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.mapper.wallet.HistoryMapper
import com.bradenex.shopservice.data.model.wallet.WalletHistoryModel
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.wallet.main.detail.TransactionDetailResponse

class TransactionDetailResponseMapper constructor(private val repository: WalletRepository) : (TransactionDetailResponse) -> WalletHistoryModel? {
    override fun invoke(response: TransactionDetailResponse): WalletHistoryModel? {
        when {
            response.isSuccess -> return HistoryMapper.parserDTOToModel(response.data)
            else -> {
                repository.noticeActiveLayout(response)
                throw ServiceException(response.status, response.message)
            }
        }
    }
}

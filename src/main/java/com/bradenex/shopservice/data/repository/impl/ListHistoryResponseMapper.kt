/*
 * Turns a wallet history response into WalletHistoryModel entries by running each DTO in
 * listHistory through HistoryMapper.parserDTOToModel. Success always returns a new list, which is
 * empty when listHistory is null or empty. Failure reports to the WalletRepository and throws a
 * ServiceException.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.mapper.wallet.HistoryMapper
import com.bradenex.shopservice.data.model.wallet.WalletHistoryModel
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.wallet.main.ListHistoryResponse

class ListHistoryResponseMapper constructor(private val repository: WalletRepository) : (ListHistoryResponse) -> List<WalletHistoryModel> {
    override fun invoke(listHistoryResponse: ListHistoryResponse): List<WalletHistoryModel> {
        when {
            listHistoryResponse.isSuccess -> {
                val result: MutableList<WalletHistoryModel> = ArrayList()

                // The size check skips the loop for an empty list, and the result follows the
                // order of listHistory.
                if (listHistoryResponse.listHistory != null && listHistoryResponse.listHistory.size > 0) {
                    for (historyDTO in listHistoryResponse.listHistory) {
                        val walletHistoryModel = HistoryMapper.parserDTOToModel(historyDTO)
                        result.add(walletHistoryModel)
                    }
                }

                return result
            }
            else -> {
                // The report must come before the throw, because the throw ends the method.
                repository.noticeActiveLayout(listHistoryResponse)
                throw ServiceException(listHistoryResponse.status, listHistoryResponse.message)
            }
        }
    }
}

/*
 * Maps a transaction detail response to a DetailsTransactionCoDModel, and on success
 * UtilsMapper.parserDetailsTransactionCoDModel converts dataDTO. On failure the response is first
 * passed to WalletRepository.noticeActiveLayout. A ServiceException with its status and message is
 * then thrown.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.mapper.wallet.UtilsMapper
import com.bradenex.shopservice.data.model.wallet.transaction.DetailsTransactionCoDModel
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.wallet.auditquick.DetailsTransactionResponse

class InfoCoDfastResponseMapper constructor(private val repository: WalletRepository) : (DetailsTransactionResponse) -> DetailsTransactionCoDModel?{
    override fun invoke(response: DetailsTransactionResponse): DetailsTransactionCoDModel? {
        when {
            response.isSuccess -> {
                return UtilsMapper.parserDetailsTransactionCoDModel(response.dataDTO)
            }
            else -> {
                repository.noticeActiveLayout(response)
                throw ServiceException(response.status, response.message)
            }
        }
    }
}

/*
 * Maps a linked-bank response into BankModel items, converting each DTO with
 * BankMapper.parserDTOToModel, the same conversion used for the plain bank list. Failures are
 * passed to the WalletRepository and then thrown as a ServiceException with the response status
 * and message.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.mapper.wallet.BankMapper
import com.bradenex.shopservice.data.model.wallet.bank.BankModel
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.wallet.bank.BankLinkResponse

class ListLinkedBankResponseMapper constructor(private val repository: WalletRepository) : (BankLinkResponse) -> List<BankModel> {

    override fun invoke(response: BankLinkResponse): List<BankModel> {
        when {
            response.isSuccess -> {
                val result: MutableList<BankModel> = ArrayList()
                // Null or empty data returns an empty list, not null, so callers can iterate the
                // result without a null check.
                if (response.data != null && response.data.size > 0) {
                    for (bankDTO in response.data) {
                        val bankModel = BankMapper.parserDTOToModel(bankDTO)
                        result.add(bankModel)
                    }
                }

                return result
            }
            else -> {
                repository.noticeActiveLayout(response)
                throw ServiceException(response.status, response.message)
            }
        }
    }
}

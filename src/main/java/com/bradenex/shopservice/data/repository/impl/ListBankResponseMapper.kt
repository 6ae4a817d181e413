/*
 * Builds a list of BankModel from a bank-list response, converting each DTO with
 * BankMapper.parserDTOToModel and keeping the server's order. Failures are reported to the
 * WalletRepository and thrown as a ServiceException, so callers get either a list or an error,
 * never null.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.mapper.wallet.BankMapper
import com.bradenex.shopservice.data.model.wallet.bank.BankModel
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.wallet.bank.BankResponse

class ListBankResponseMapper constructor(private val repository: WalletRepository) : (BankResponse) -> List<BankModel> {

    override fun invoke(response: BankResponse): List<BankModel> {
        when {
            response.isSuccess -> {
                val result: MutableList<BankModel> = ArrayList()

                // Null or empty data gives an empty list rather than an error.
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

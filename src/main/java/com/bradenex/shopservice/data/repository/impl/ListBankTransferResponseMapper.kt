/*
 * Converts a transfer-bank response into BankModel items using BankMapper.parserBankDTOToModel,
 * one model per DTO in the same order. An unsuccessful response is reported to the
 * WalletRepository before a ServiceException with its status and message is thrown.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.mapper.wallet.BankMapper
import com.bradenex.shopservice.data.model.wallet.bank.BankModel
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.wallet.bank.TransferBankDTO
import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse

class ListBankTransferResponseMapper constructor(private val repository: WalletRepository) : (BaseResponse<MutableList<TransferBankDTO>>) -> List<BankModel> {

    override fun invoke(response: BaseResponse<MutableList<TransferBankDTO>>): List<BankModel> {

        when {
            response.isSuccess -> {
                val result: MutableList<BankModel> = ArrayList()

                // A null or empty list gives an empty result. For example, three DTOs give three
                // models and zero DTOs give an empty list.
                if (response.data != null && response.data!!.isNotEmpty()) {

                    for (bankDTO in response.data!!) {
                        val bankModel = BankMapper.parserBankDTOToModel(bankDTO)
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

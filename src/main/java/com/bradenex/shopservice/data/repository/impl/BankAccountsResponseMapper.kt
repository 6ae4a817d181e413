/*
 * Turns a bank-account response into a list of BankAccountModel. On success the received models
 * are copied into a new list. Otherwise the response is reported to the WalletRepository and a
 * ServiceException is thrown.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.model.wallet.bank.BankAccountModel
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.wallet.bank.BankAccountResponse

class BankAccountsResponseMapper constructor(private val repository: WalletRepository) : (BankAccountResponse) -> List<BankAccountModel> {
    override fun invoke(response: BankAccountResponse): List<BankAccountModel> {
        when {
            response.isSuccess -> {
                val result: MutableList<BankAccountModel> = ArrayList()
                // Null or empty data gives an empty list, so a successful call never returns null.
                response.data?.let {
                    if (it.isNotEmpty()) {
                        result.addAll(it)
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

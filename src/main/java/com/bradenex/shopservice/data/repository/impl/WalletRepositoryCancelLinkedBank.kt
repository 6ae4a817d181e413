/*
 * Converts a cancel-linked-bank response into a CancelLinkedBankModel. A failure is reported to
 * the repository and then thrown as a ServiceException.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.model.wallet.CancelLinkedBankModel
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse

internal class WalletRepositoryCancelLinkedBank(
    private val repository: WalletRepository
) : Function1<BaseResponse<Boolean>, CancelLinkedBankModel> {
    override fun invoke(response: BaseResponse<Boolean>): CancelLinkedBankModel {
        if (response.isSuccess) {
            // The Boolean in response.data is never read: any successful response yields success =
            // true, even when data is false.
            return CancelLinkedBankModel().also { it.success = true }
        }
        repository.noticeActiveLayout(response)
        throw ServiceException(response.status, response.message)
    }
}

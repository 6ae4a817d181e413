/*
 * Passes through the TransferResultData of a successful shop bank-transfer confirmation as an
 * RxJava Function. Other outcomes are reported through noticeActiveLayout and then thrown as
 * ServiceException.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.model.wallet.transaction.TransferResultData
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse
import io.reactivex.functions.Function

internal class WalletRepositoryConfirmTransferBankShop(
    private val repository: WalletRepository,
) : Function<BaseResponse<TransferResultData>, TransferResultData> {
    override fun apply(response: BaseResponse<TransferResultData>): TransferResultData {
        return if (response.isSuccess) {
            // The data object is returned as received, with no mapping or copying.
            response.data
        } else {
            repository.noticeActiveLayout(response)
            throw ServiceException(response.status, response.message)
        }
    }

}

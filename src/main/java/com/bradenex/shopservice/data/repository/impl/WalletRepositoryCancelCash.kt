/*
 * Builds a CancelCashModel from a cancel-cash response whose data is a Boolean. Failed responses
 * are reported through noticeActiveLayout and then thrown as ServiceException.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.mapper.wallet.HistoryMapper
import com.bradenex.shopservice.data.model.wallet.history.CancelCashModel
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse

internal class WalletRepositoryCancelCash(
    private val repository: WalletRepository
) : Function1<BaseResponse<Boolean>, CancelCashModel>{
    override fun invoke(response: BaseResponse<Boolean>): CancelCashModel {
        return if (response.isSuccess) {
            // The model is always created first. If data is null, success keeps the model's
            // default value, so a successful response with no data still yields a model.
            CancelCashModel().also {
                response.data?.let { data ->
                    it.success = HistoryMapper.parserCancelCashToModel(data)
                }
            }
        } else {
            // Reporting happens before the throw; otherwise the repository would never see the
            // failed response.
            repository.noticeActiveLayout(response)
            throw ServiceException(response.status, response.message)
        }
    }

}

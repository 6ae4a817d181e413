/*
 * RxJava Function that turns a successful TopUpConfirmResponse into a ConfirmTopUpModel through
 * UtilsMapper, and on failure notifies the repository with noticeActiveLayout before throwing
 * ServiceException with status and message.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.mapper.wallet.UtilsMapper
import com.bradenex.shopservice.data.model.wallet.topup.ConfirmTopUpModel
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.wallet.topup.TopUpConfirmResponse
import io.reactivex.functions.Function

class VerifyTopUpMapper(val repository: WalletRepository) : Function<TopUpConfirmResponse, ConfirmTopUpModel> {
    override fun apply(response: TopUpConfirmResponse): ConfirmTopUpModel {
        if(response.isSuccess) {
            // Building the model is left to UtilsMapper; any exception it throws leaves apply as
            // the stream's error.
            return UtilsMapper.parserTopUpToModel(response.data)
        } else {
            repository.noticeActiveLayout(response)
            throw ServiceException(response.status, response.message)
        }
    }
}

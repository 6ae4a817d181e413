/*
 * Converts a successful TopUpConfirmResponse into a ConfirmTopUpModel using
 * UtilsMapper.parserTopUpToModel; a failed one goes to the repository's noticeActiveLayout and
 * then becomes a thrown ServiceException.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.mapper.wallet.UtilsMapper
import com.bradenex.shopservice.data.model.wallet.topup.ConfirmTopUpModel
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.wallet.topup.TopUpConfirmResponse
import io.reactivex.functions.Function

class VerifyTopUpTpbMapper(val repository: WalletRepository) : Function<TopUpConfirmResponse, ConfirmTopUpModel> {
    override fun apply(response: TopUpConfirmResponse): ConfirmTopUpModel {
        if(response.isSuccess) {
            return UtilsMapper.parserTopUpToModel(response.data)
        } else {
            // Notification comes before the throw, because nothing after the throw would run.
            repository.noticeActiveLayout(response)
            throw ServiceException(response.status, response.message)
        }
    }
}

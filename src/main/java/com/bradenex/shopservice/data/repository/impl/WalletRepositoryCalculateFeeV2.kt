/*
 * Turns a cash-on-delivery fee response into a FeeModel by passing the data to
 * UtilsMapper.parserFeeModel. Any response that is not successful is first handed to
 * noticeActiveLayout and then raised as a ServiceException.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.mapper.wallet.UtilsMapper
import com.bradenex.shopservice.data.model.wallet.FeeModel
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.wallet.auditquick.FeeCoDResponse
import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse

internal class WalletRepositoryCalculateFeeV2(
    private val repository: WalletRepository
) : Function1<BaseResponse<FeeCoDResponse>, FeeModel> {
    override fun invoke(response: BaseResponse<FeeCoDResponse>): FeeModel {
        if (response.isSuccess) {
            // All conversion of the response fields happens inside the mapper; this class only
            // chooses between mapping and failing.
            return UtilsMapper.parserFeeModel(response.data)
        }
        repository.noticeActiveLayout(response)
        throw ServiceException(response.status, response.message)
    }
}

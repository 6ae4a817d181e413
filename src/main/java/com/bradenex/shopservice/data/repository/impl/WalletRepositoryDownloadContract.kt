/*
 * Converts a contract response into a ContractModel through UtilsMapper.parserContractModel. On a
 * failed response, the repository's noticeActiveLayout runs first, and then a ServiceException
 * with the response's status and message is thrown.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.mapper.wallet.UtilsMapper
import com.bradenex.shopservice.data.model.wallet.ContractModel
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.wallet.ContractDTO
import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse

internal class WalletRepositoryDownloadContract(
    private val repository: WalletRepository
) : Function1<BaseResponse<ContractDTO>, ContractModel> {
    override fun invoke(response: BaseResponse<ContractDTO>): ContractModel {
        if (response.isSuccess) {
            // All field conversion happens in the mapper; this class only decides between mapping
            // and failing.
            return UtilsMapper.parserContractModel(response.data)
        }
        repository.noticeActiveLayout(response)
        throw ServiceException(response.status, response.message)
    }
}

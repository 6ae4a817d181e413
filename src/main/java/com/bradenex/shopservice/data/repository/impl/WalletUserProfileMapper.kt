/*
 * Turns a successful WalletInfoResponse into a WalletUserModel through
 * ShopMapper.parserDTOtoModel, possibly null per the return type; on failure passes the response
 * to the repository's noticeActiveLayout, then throws ServiceException with status and message.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.mapper.wallet.ShopMapper
import com.bradenex.shopservice.data.model.wallet.user.WalletUserModel
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.wallet.user.WalletInfoResponse

internal class WalletUserProfileMapper(val repository: WalletRepository): (WalletInfoResponse) -> WalletUserModel? {
    override fun invoke(response: WalletInfoResponse): WalletUserModel? {
        if (response.isSuccess) {
            // Mapping the payload is delegated to ShopMapper, so changes to the model's shape
            // belong there.
            return ShopMapper.parserDTOtoModel(response.data)
        } else {
            repository.noticeActiveLayout(response)
            throw ServiceException(response.status, response.message)
        }
    }
}

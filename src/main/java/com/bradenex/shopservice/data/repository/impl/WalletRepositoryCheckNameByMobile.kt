/*
 * Maps a wallet lookup-by-mobile response into a WalletCheckModel. A failed response is passed to
 * noticeActiveLayout and then thrown as a ServiceException carrying its status and message.
 */
package com.bradenex.shopservice.data.repository.impl

import com.bradenex.shopservice.data.model.wallet.user.WalletCheckModel
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.response.wallet.main.BaseResponse
import com.bradenex.shopservice.data.remote.response.wallet.user.WalletCheckDTO

internal class WalletRepositoryCheckNameByMobile(
    private val repository: WalletRepository
) : Function1<BaseResponse<WalletCheckDTO>, WalletCheckModel> {
    override fun invoke(response: BaseResponse<WalletCheckDTO>): WalletCheckModel {
        if (response.isSuccess) {
            return WalletCheckModel().also {
                // Only name and walletActivateStatus are copied from the DTO into the new model.
                // This path reads response.data directly, with no null handling.
                it.name = response.data.name
                it.walletActivateStatus = response.data.walletActivateStatus
            }
        } else {
            repository.noticeActiveLayout(response)
            throw ServiceException(response.status, response.message)
        }
    }

}

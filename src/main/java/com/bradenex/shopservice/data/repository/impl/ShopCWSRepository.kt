/*
 * Wraps the wallet service calls: each call's Single is mapped to a Boolean or a ShopModel and
 * passed with the caller's callback to RxUtils.singleObserver. The observer that RxUtils builds is
 * returned, so the caller can dispose it.
 */
package com.bradenex.shopservice.data.repository.impl

import android.content.Context

import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.mapper.wallet.ShopMapper
import com.bradenex.shopservice.data.model.wallet.ShopModel
import com.bradenex.shopservice.data.remote.ServiceException
import com.bradenex.shopservice.data.remote.services.IShopCWSService
import com.bradenex.shopservice.data.repository.IShopCWSRepository
import com.bradenex.shopservice.data.utils.RxUtils

import io.reactivex.observers.DisposableSingleObserver

import javax.inject.Inject

class ShopCWSRepository @Inject constructor(
    private val service: IShopCWSService, private val context: Context
) : IShopCWSRepository {
    override fun activeWallet(callback: IServiceCallback<Boolean>): DisposableSingleObserver<Boolean> {
        // Only the success flag is kept, so a failed activation gives false rather than an error.
        return RxUtils<Boolean>().singleObserver(service.activeWallet().map {
            it.isSuccess
        }, callback)

    }

    override fun checkWalletActive(callback: IServiceCallback<Boolean>): DisposableSingleObserver<Boolean> {
        return RxUtils<Boolean>().singleObserver(service.checkWalletActive().map {
            // The wallet counts as active only when the call succeeded and activeDTO reports both
            // activated and linkBank as true. Any false value gives false, not an error.
            it.isSuccess && it.activeDTO.activated&& it.activeDTO.linkBank
        }, callback)
    }

    override fun loginWallet(callback: IServiceCallback<ShopModel>): DisposableSingleObserver<ShopModel> {
        return RxUtils<ShopModel>().singleObserver(service.loginWallet().map {
            if (it.isSuccess) {
                ShopMapper.parserDTOToModel(it.tokenDTO)
            } else {
                // A failed login becomes a ServiceException with code 0 and the server's message.
                // Throwing inside map sends the stream down its error path instead of emitting a
                // model.
                throw ServiceException(0, it.message)
            }
        }, callback)
    }
}

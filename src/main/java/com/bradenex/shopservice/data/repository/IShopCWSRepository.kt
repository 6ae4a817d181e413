/*
 * Declares three wallet calls that take only a callback. IShopRepository declares identical
 * signatures, so a class implementing both needs one override each.
 */
package com.bradenex.shopservice.data.repository

import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.wallet.ShopModel

import io.reactivex.observers.DisposableSingleObserver

interface IShopCWSRepository {
    /**
     * Uses the wallet ShopModel, not the manageshop ShopModel.
     */
    fun loginWallet(iServiceCallback: IServiceCallback<ShopModel>)
            : DisposableSingleObserver<ShopModel>

    fun activeWallet(callback: IServiceCallback<Boolean>)
            : DisposableSingleObserver<Boolean>

    fun checkWalletActive(callback: IServiceCallback<Boolean>)
            : DisposableSingleObserver<Boolean>
}

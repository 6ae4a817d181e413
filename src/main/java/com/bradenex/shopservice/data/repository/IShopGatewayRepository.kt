/*
 * Declares one bank-info call that takes only a callback; IShopRepository declares the same
 * signature, so one override serves both.
 */
package com.bradenex.shopservice.data.repository

import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.wallet.bank.ShopBankModel

import io.reactivex.observers.DisposableSingleObserver

interface IShopGatewayRepository {
    fun getShopBankInfo(callback: IServiceCallback<ShopBankModel>)
            : DisposableSingleObserver<ShopBankModel>
}

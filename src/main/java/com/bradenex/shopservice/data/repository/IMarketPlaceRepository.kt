/*
 * Declares marketplace calls for shop login, OTP sending and confirmation, shop info checks and
 * password updates, each pairing an IServiceCallback with a same-typed disposable observer.
 * sendOTPForget, confirmOTPForget and updatePassword match IShopRegisterRepository's signatures,
 * so a shared class needs one override for each.
 */
package com.bradenex.shopservice.data.repository

import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.loginmkp.LoginShopMkpModel
import com.bradenex.shopservice.data.model.loginmkp.ShopMkpInfoModel

import io.reactivex.observers.DisposableSingleObserver

interface IMarketPlaceRepository {
    fun loginMkp(param: Map<String, String>, callback: IServiceCallback<LoginShopMkpModel>)
            : DisposableSingleObserver<LoginShopMkpModel>
    fun sendOTPForget(param: Map<String, String>, callback: IServiceCallback<String>)
            : DisposableSingleObserver<String>
    fun confirmOTPForget(param: Map<String, String>, callback: IServiceCallback<String>)
            : DisposableSingleObserver<String>
    fun checkShopMkpInfo(param: Map<String, String>, callback: IServiceCallback<ShopMkpInfoModel>)
            : DisposableSingleObserver<ShopMkpInfoModel>
    fun updatePassword(param: Map<String, String>, callback: IServiceCallback<Boolean>)
            : DisposableSingleObserver<Boolean>
}

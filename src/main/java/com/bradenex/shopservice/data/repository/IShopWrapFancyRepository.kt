package com.bradenex.shopservice.data.repository

import com.bradenex.shopservice.data.callback.IServiceCallback

import io.reactivex.observers.DisposableSingleObserver

/**
 * The signature is identical to IShopRegisterRepository.sendAuthOTPForget, so one override serves
 * both interfaces.
 */
interface IShopWrapFancyRepository {
    fun sendAuthOTPForget(param: Map<String, String>, callback: IServiceCallback<String>)
            : DisposableSingleObserver<String>
}

/*
 * Declares OTP send and confirm, profile update and bank-list calls, each taking a string map and
 * a same-typed callback. sendOTP and confirmOTP match IShopRegisterRepository's signatures.
 */
package com.bradenex.shopservice.data.repository

import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.wallet.bank.Bank
import com.bradenex.shopservice.data.remote.response.CommonResponse

import io.reactivex.observers.DisposableSingleObserver

interface IShopRegisterLoginRepository {
    fun sendOTP(param: Map<String, String>, callback: IServiceCallback<CommonResponse>)
            : DisposableSingleObserver<CommonResponse>
    fun confirmOTP(param: Map<String, String>, callback: IServiceCallback<CommonResponse>)
            : DisposableSingleObserver<CommonResponse>
    fun updateProfile(param: Map<String, String>, callback: IServiceCallback<CommonResponse>)
            : DisposableSingleObserver<CommonResponse>
    /**
     * Bank is a separate type from IFulfilmentRepository's BankDTO.
     */
    fun getBankList(param: Map<String, String>, callback: IServiceCallback<List<Bank>>)
            : DisposableSingleObserver<List<Bank>>
}

/*
 * Combines a selfie upload with the wallet login, activation and active-check calls and the
 * bank-info call. Those wallet and bank calls use the same signatures as IShopCWSRepository and
 * IShopGatewayRepository, so a single class can implement all three interfaces. The upload takes
 * one prepared MultipartBody.Part, which the caller builds.
 */
package com.bradenex.shopservice.data.repository

import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.wallet.ShopModel
import com.bradenex.shopservice.data.model.wallet.bank.ShopBankModel
import com.bradenex.shopservice.data.remote.response.CommonResponse

import io.reactivex.observers.DisposableSingleObserver

import okhttp3.MultipartBody

interface IShopRepository {
    fun uploadSelfie(listFileImage: MultipartBody.Part, callback: IServiceCallback<CommonResponse>)
            : DisposableSingleObserver<CommonResponse>
    fun loginWallet(iServiceCallback: IServiceCallback<ShopModel>)
            : DisposableSingleObserver<ShopModel>
    fun activeWallet(callback: IServiceCallback<Boolean>)
            : DisposableSingleObserver<Boolean>
    fun checkWalletActive(callback: IServiceCallback<Boolean>)
            : DisposableSingleObserver<Boolean>
    fun getShopBankInfo(callback: IServiceCallback<ShopBankModel>)
            : DisposableSingleObserver<ShopBankModel>
}

/*
 * Declares the Retrofit calls for the shop session, the shop's wallet login, activation and
 * activation check, bank info, and the eKYC selfie upload. Every path here is relative, so each is
 * appended to the base URL of the Retrofit instance that creates this interface.
 */
package com.bradenex.shopservice.data.remote.services

import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.response.wallet.bank.ShopBankDTO
import com.bradenex.shopservice.data.remote.response.wallet.user.ActiveResponse
import com.bradenex.shopservice.data.remote.response.wallet.user.ShopSessionResponse
import com.bradenex.shopservice.data.remote.response.wallet.user.TokenResponse

import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface IShopService {
    @GET("api/fulfilment/v1/shops/get-shop-session")
    fun getShopSession(): Single<ShopSessionResponse>

    @POST("api/wallet/v1/shop/login")
    fun loginWallet(): Single<TokenResponse>

    @POST("api/wallet/v1/shop/activate")
    fun activeWallet(): Single<CommonResponse>

    @POST("api/wallet/v1/shop/check-is-activated")
    fun checkWalletActive(): Single<ActiveResponse>

    @GET("api/wallet/v1/shop/bank-info")
    fun getShopBankInfo(): Single<BaseResponse<ShopBankDTO>>

    /**
     * Sends one multipart request whose single part is the given file. The caller builds that
     * part, including its form name and content type.
     */
    @Multipart
    @POST("api/ekyc/v1/shop/selfie-image")
    fun uploadSelfieImage(@Part file: MultipartBody.Part): Single<CommonResponse>
}

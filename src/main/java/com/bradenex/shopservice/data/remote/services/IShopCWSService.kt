/*
 * Declares the wallet endpoints for logging in, activating the wallet and checking whether it is
 * activated. Each call is a POST with no parameters or body, so it sends an empty body, and its
 * result depends only on what the client attaches to the request.
 */
package com.bradenex.shopservice.data.remote.services

import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.response.wallet.user.ActiveResponse
import com.bradenex.shopservice.data.remote.response.wallet.user.TokenResponse

import io.reactivex.Single

import retrofit2.http.POST

interface IShopCWSService {
    /**
     * The token response itself is nullable.
     */
    @POST("wallet/v1/shop/login")
    fun loginWallet(): Single<TokenResponse?>

    @POST("wallet/v1/shop/activate")
    fun activeWallet(): Single<CommonResponse>

    @POST("wallet/v1/shop/check-is-activated")
    fun checkWalletActive(): Single<ActiveResponse?>
}

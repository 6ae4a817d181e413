/*
 * Declares the single shop-gateway call, a relative GET that returns nullable shop info in a
 * BaseResponse.
 */
package com.bradenex.shopservice.data.remote.services

import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.wallet.user.ShopInfoDTO

import io.reactivex.Single

import retrofit2.http.GET

interface IShopGatewayService {
    @GET("shop/api/v1/shop/info")
    fun getShopInfo(): Single<BaseResponse<ShopInfoDTO?>>
}

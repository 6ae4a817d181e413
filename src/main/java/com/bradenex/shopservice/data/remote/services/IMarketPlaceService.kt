/*
 * Declares the marketplace shop endpoints for checking shop info, logging in, and the
 * forgotten-password flow of sending an OTP, confirming it and updating the password. Every call
 * posts form-encoded fields built from a string map.
 */
package com.bradenex.shopservice.data.remote.services

import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.response.login.LoginShopMkpDTO
import com.bradenex.shopservice.data.remote.response.register.ShopMkpInfoDTO

import io.reactivex.Single

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Each path is relative, so it resolves under the base URL's path.
 */
interface IMarketPlaceService {
    @FormUrlEncoded
    @POST("api/v1/mp-shop/check-info")
    fun checkShopInfo(
        @FieldMap params: Map<String, String>
    ): Single<BaseResponse<ShopMkpInfoDTO?>>

    /**
     * The login payload is nullable, so a success response can still lack a LoginShopMkpDTO.
     */
    @FormUrlEncoded
    @POST("api/v1/mp-shop/login")
    fun loginShopMkp(@FieldMap params: Map<String, String>): Single<BaseResponse<LoginShopMkpDTO?>>

    // Lay ma OTP quen mat khau
    @FormUrlEncoded
    @POST("api/v1/mp-shop/send-otp")
    fun sendOTPForget(@FieldMap params: Map<String, String>): Single<CommonResponse>

    /**
     * Confirming and updating the password return only CommonResponse, with no typed payload.
     */
    @FormUrlEncoded
    @POST("api/v1/mp-shop/confirm-otp")
    fun confirmOTPForget(@FieldMap params: Map<String, String>): Single<CommonResponse>

    @FormUrlEncoded
    @POST("api/v1/mp-shop/password/update")
    fun updatePassword(@FieldMap params: Map<String, String>): Single<CommonResponse>
}

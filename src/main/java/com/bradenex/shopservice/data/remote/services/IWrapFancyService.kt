/*
 * Declares one Retrofit form call that posts the fields of params to the same relative path as
 * sendAuthOTPForget in IShopRegisterService, resolved against this service's own base URL.
 */
package com.bradenex.shopservice.data.remote.services

import com.bradenex.shopservice.data.remote.response.BaseResponse

import io.reactivex.Single

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IWrapFancyService {
    @FormUrlEncoded
    @POST("shop/auth/password/send-otp")
    fun sendAuthOTPForget(@FieldMap params: Map<String, String>): Single<BaseResponse<Any>>
}

/*
 * Declares shop registration endpoints for resending and confirming an OTP, listing banks, and
 * updating the profile. The POST calls send form-encoded fields from a string map, and the bank
 * list is fetched with query parameters.
 */
package com.bradenex.shopservice.data.remote.services

import com.bradenex.shopservice.data.model.wallet.bank.BankDataModel
import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.CommonResponse

import io.reactivex.Single

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Every path here is relative and resolves under the base URL's path.
 */
interface IShopRegister {
    @FormUrlEncoded
    @POST("shop/resend-confirm-otp")
    fun sendOTP(@FieldMap params: Map<String, String>): Single<CommonResponse>

    @FormUrlEncoded
    @POST("shop/confirm-otp")
    fun confirmOTP(@FieldMap params: Map<String, String>): Single<CommonResponse>

    /**
     * The bank list arrives as a single BankDataModel payload rather than a list type.
     */
    @GET("shop/list-banks")
    fun getListBank(@QueryMap params: Map<String, String>): Single<BaseResponse<BankDataModel>>

    @FormUrlEncoded
    @POST("shop/update-profile")
    fun updateProfile(@FieldMap params: Map<String, String>): Single<CommonResponse>
}

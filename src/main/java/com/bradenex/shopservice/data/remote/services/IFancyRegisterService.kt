/*
 * Declares two form-encoded Retrofit POSTs, for the register-shop login and for the auth check.
 */
package com.bradenex.shopservice.data.remote.services

import com.bradenex.shopservice.data.remote.response.login.LoginTempResponse

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IFancyRegisterService {
    @FormUrlEncoded
    @POST("auth/register-shop/login")
    fun loginTemp(
        @FieldMap params: Map<String, String>
    ):  Single<LoginTempResponse>

    @FormUrlEncoded
    @POST("auth/check")
    fun checkLogin(
        @FieldMap params: Map<String, String>
    ):  Single<ResponseBody>


}

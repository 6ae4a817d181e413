/*
 * Declares the Retrofit calls for shop sign-in, password recovery by OTP, and the multi-step shop
 * registration with its eKYC checks. Retrofit builds the implementation from the annotations. Each
 * method returns an RxJava Single that sends its request when subscribed and emits one parsed body
 * or an error. Most calls send a String map as form fields, the eKYC calls send a request object
 * as the body, and a few calls send no parameters at all.
 */
package com.bradenex.shopservice.data.remote.services

import com.bradenex.shopservice.data.model.login.UserDraftModel
import com.bradenex.shopservice.data.remote.request.register.EkycConfirmRequest
import com.bradenex.shopservice.data.remote.request.register.EkycRequest
import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.response.login.ForgetOTPDTO
import com.bradenex.shopservice.data.remote.response.login.LoginDTO
import com.bradenex.shopservice.data.remote.response.login.LoginTempResponse
import com.bradenex.shopservice.data.remote.response.login.ShopTempDTO
import com.bradenex.shopservice.data.remote.response.register.EkycProfileCheckDTO
import com.bradenex.shopservice.data.remote.response.register.EkycProfileDTO

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface IShopRegisterService {
    /**
     * Returns the raw ResponseBody instead of a parsed model, so the caller reads and parses the
     * bytes itself. Each entry of params becomes one form field; a map with two keys sends two
     * fields.
     */
    @FormUrlEncoded
    @POST("shop/auth/check")
    fun checkLogin(@FieldMap params: Map<String, String>): Single<ResponseBody>

    @FormUrlEncoded
    @POST("shop/auth/password/send-otp")
    fun sendAuthOTPForget(@FieldMap params: Map<String, String>): Single<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("shop/password/send-otp")
    fun sendOTPForget(@FieldMap params: Map<String, String>): Single<BaseResponse<Any>>

    @FormUrlEncoded
    @POST("shop/password/confirm-otp")
    fun confirmOTPForget(@FieldMap params: Map<String, String>): Single<BaseResponse<ForgetOTPDTO>>

    @FormUrlEncoded
    @POST("shop/password/update")
    fun updatePassword(@FieldMap params: Map<String, String>): Single<CommonResponse>

    @FormUrlEncoded
    @POST("auth/login")
    fun login(@FieldMap params: Map<String, String>): Single<BaseResponse<LoginDTO>>

    @FormUrlEncoded
    @POST("register-shop/check-tel-email")
    fun checkEmailPhone(@FieldMap params: Map<String, String>): Single<CommonResponse>

    @FormUrlEncoded
    @POST("register-shop/create-register-shop")
    fun createRegister(@FieldMap params: Map<String, String>): Single<BaseResponse<UserDraftModel>>

    @FormUrlEncoded
    @POST("register-shop/send-otp")
    fun sendOTP(@FieldMap params: Map<String, String>): Single<CommonResponse>

    /**
     * This path and the next two start with a slash, so Retrofit resolves them against the host
     * root and drops any path segments of the base URL. The relative paths of the other methods
     * are appended to the base URL instead.
     */
    @GET("/khach-hang/services/get-otp-api")
    fun getOTP(): Single<CommonResponse>

    @FormUrlEncoded
    @POST("/khach-hang/services/check-changed")
    fun updateShop(@FieldMap params: Map<String, String>): Single<CommonResponse>

    @FormUrlEncoded
    @POST("/khach-hang/services/update-profile")
    fun updateShopInFoStepOTP(@FieldMap params: Map<String, String>): Single<CommonResponse>

    @FormUrlEncoded
    @POST("register-shop/confirm-otp")
    fun confirmOTP(@FieldMap params: Map<String, String>): Single<CommonResponse>

    @FormUrlEncoded
    @POST("register-shop/support-tel/add")
    fun supportTel(@FieldMap params: Map<String, String>): Single<CommonResponse>

    @GET("register-shop/info")
    fun getShopTempInfo(): Single<BaseResponse<ShopTempDTO>>

    @FormUrlEncoded
    @POST("register-shop/update")
    fun updateShopTempInfo(@FieldMap params: Map<String, String>): Single<CommonResponse>

    /**
     * Unlike the form calls, the eKYC methods send the request object as the body, serialized by
     * the converter of the Retrofit instance that creates this interface.
     */
    @POST("register-shop/confirm-ekyc")
    fun confirmEkyc(@Body request: EkycConfirmRequest): Single<CommonResponse>

    @POST("register-shop/check-ekyc")
    fun checkEkyc(@Body request: EkycRequest): Single<BaseResponse<EkycProfileCheckDTO>>

    @POST("register-shop/ekyc-profile/update")
    fun updateCardId(@Body request: EkycRequest): Single<BaseResponse<EkycProfileCheckDTO>>

    @GET("register-shop/ekyc-profile")
    fun getEkycProfile(): Single<BaseResponse<EkycProfileDTO>>

    /**
     * This method and registerMoshop post with no body or fields. They differ only in path, and
     * both parse the reply as login data.
     */
    @POST("register-shop/shop/create")
    fun registerShop(): Single<BaseResponse<LoginDTO>>

    @POST("register-shop/create")
    fun registerMoshop(): Single<BaseResponse<LoginDTO>>

    @FormUrlEncoded
    @POST("auth/logout")
    fun logout(@FieldMap params: Map<String, String>): Single<CommonResponse>

    /**
     * Parsed into LoginTempResponse rather than the BaseResponse wrapper used by the other login
     * calls.
     */
    @FormUrlEncoded
    @POST("register-shop/login")
    fun loginTemp(@FieldMap params: Map<String, String>): Single<LoginTempResponse>
}

/*
 * Declares the Retrofit calls for the Ekyc profile and tnc consent: reading the profile, storing
 * card data, confirming the profile, recording consent and checking consent status. All paths are
 * relative, so they resolve under the base URL's path.
 */
package com.bradenex.shopservice.data.remote.services

import com.bradenex.shopservice.data.model.tnc.TncConsentRequest
import com.bradenex.shopservice.data.model.tnc.TncVerifyDTO
import com.bradenex.shopservice.data.remote.request.register.EkycConfirmRequest
import com.bradenex.shopservice.data.remote.request.register.EkycRequest
import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.CommonResponse
import com.bradenex.shopservice.data.remote.response.register.EkycProfileResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface IEKYCService {

    @GET("profiles/show")
    fun getEkycProfile(): Single<EkycProfileResponse>

    @POST("profiles/confirm")
    fun confirmEkyc(@Body request: EkycConfirmRequest): Single<CommonResponse>

    /**
     * The reply is parsed into the same EkycProfileResponse type that getEkycProfile returns.
     */
    @POST("profiles/store")
    fun updateCardId(@Body request: EkycRequest): Single<EkycProfileResponse>

    @POST("tnc-consent")
    fun consentTnc(@Body request: TncConsentRequest):  Single<BaseResponse<Any>>

    /**
     * The map entries become query parameters, and the response data is parsed into TncVerifyDTO.
     */
    @GET("tnc-consent/verify")
    fun getTncConsentVerify(@QueryMap request: HashMap<String, String>):  Single<BaseResponse<TncVerifyDTO>>
}

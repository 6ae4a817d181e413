package com.bradenex.shopservice.data.remote.services

import com.bradenex.shopservice.data.remote.request.LoginPersonalRequest
import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.customer.NewPageDTO
import com.bradenex.shopservice.data.remote.response.social.FacebookLoginResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * The shop's connected pages and the Facebook sign-in of a personal account. v1/social/pages is the
 * path the chat screens call; the others are derived from the method names.
 */
interface IWHService {
    @POST("v1/social/login-personal")
    fun loginPersonal(@Body request: LoginPersonalRequest): Single<FacebookLoginResponse>

    @GET("v3/social/group-pages")
    fun getAllGroupPagesByShopCodeV3(@QueryMap options: Map<String, String>): Single<BaseResponse<List<NewPageDTO>>>

    @GET("v1/social/pages")
    fun getListPages(@QueryMap request: HashMap<String, String>): Single<BaseResponse<List<NewPageDTO>>>

    @GET("v1/social/pages/account")
    fun getListPageByAccountId(@QueryMap request: HashMap<String, String>): Single<BaseResponse<List<NewPageDTO>>>
}

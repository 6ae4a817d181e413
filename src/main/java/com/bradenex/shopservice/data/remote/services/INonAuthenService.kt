/*
 * Declares calls whose @Url argument replaces the base URL; a relative value would still resolve
 * against it.
 */
package com.bradenex.shopservice.data.remote.services

import com.bradenex.shopservice.data.remote.response.BaseResponse
import com.bradenex.shopservice.data.remote.response.common.UpdateVersionDTO
import com.bradenex.shopservice.data.remote.response.zalo.ZaloTokenResponse
import io.reactivex.Single
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/** Calls made without the shop's token; the caller gives the whole address. */
interface INonAuthenService {
    /**
     * Posts the fields form-encoded and adds each header map entry as a request header.
     */
    @FormUrlEncoded
    @POST
    fun requestZaloToken(
        @Url url: String,
        @HeaderMap header: Map<String, String>,
        @FieldMap fields: Map<String, String>
    ): Single<ZaloTokenResponse>

    /**
     * GETs the given address and parses the reply as a BaseResponse of UpdateVersionDTO.
     */
    @GET
    fun checkUpdateVersion(@Url url: String): Single<BaseResponse<UpdateVersionDTO>>
}

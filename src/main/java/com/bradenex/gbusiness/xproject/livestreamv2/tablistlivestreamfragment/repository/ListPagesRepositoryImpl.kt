/*
 * Fetches the user's social pages from one of two backends and returns them as PageDTO objects,
 * caching them in SharedPrefGChat along the way. getListChannel picks the backend from
 * SharedPrefGChat.isEnableNewChatAPI(): the new API returns a list of ChannelResponseDTO that
 * ConvertDataLiveStream turns into PageDTO, while the older endpoint returns one ChannelMoshopDTO
 * whose pages are mapped by the toGchatPage extension. Each branch checks connectivity, sends the
 * request, reads the envelope into a BaseResponseDTO Success or Error, and then extracts pages
 * only from a Success. Every failure path ends in an empty list, and only the offline and
 * IOException paths show an error dialog through baseControllerV2.
 */
package com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.repository

import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.ConvertDataLiveStream
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.dto.PageDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.response.pages.ChannelMoshopDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.response.pages.ChannelResponseDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.response.pages.PageMoshopDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils

import java.io.IOException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class ListPagesRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
): ListPagesRepository {
    /**
     * Used only by the new-API branch to turn each ChannelResponseDTO into a PageDTO.
     */
    private val convertDataChannel = ConvertDataLiveStream()

    /**
     * allPage is read only in the new-API branch, where it adds source=all; the legacy branch
     * ignores it. Errors are never thrown to the caller: offline, HTTP errors, parse failures and
     * the expired-account message all yield an empty list.
     */
    override suspend fun getListChannel(allPage: Boolean): List<PageDTO> {
        val params = RequestParam()
        // Assigned on every path before it is read, either as Success or Error, and only a Success
        // leads to any pages being returned.
        var mBaseResultDTO: BaseResponseDTO<*>
        val typeDomain: BaseControllerV2.TypeDomain
        val typeRequest: BaseControllerV2.TypeRequest
        // Stays empty unless the new-API call succeeds with non-null list data, so it is the
        // fallback result for that branch.
        var listChannel = mutableListOf<PageDTO>()
        if(SharedPrefGChat.isEnableNewChatAPI()) {
            // The new API authenticates through the mToken parameter taken from
            // SharedPrefGChat.getWHToken().
            params.addParam("mToken", SharedPrefGChat.getWHToken())
            if (allPage)
                params.addParam("source", "all")
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
            typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            val url = "v1/social/pages"
            // When offline no request is sent; the dialog is shown and the code falls through to
            // return the empty listChannel.
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {

                mBaseResultDTO = BaseResponseDTO.Error<Nothing>(
                    Exception("Không thể kết nối với hệ thống Nimbus, vui lòng kiểm tra lại kết nối mạng."),
                    "Không thể kết nối với hệ thống Nimbus, vui lòng kiểm tra lại kết nối mạng."
                )
                baseControllerV2.showErrorDialog(mBaseResultDTO)
            } else {
                try {
                    // typeRequest is set to GET_METHOD just above, so this dispatch resolves to
                    // doGet with params.body.
                    val response = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doGet(url, params.body)
                        }

                        BaseControllerV2.TypeRequest.PUT_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPut(url, params.body)
                        }

                        BaseControllerV2.TypeRequest.POST_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost(url, params.body)
                        }

                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            // This branch builds its body from an empty string rather than from
                            // params.
                            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
                            val requestBody = "".toRequestBody(mediaType)
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost("application/json", url, requestBody)
                        }

                        BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doDelete(url, params.body)
                        }

                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPut(url, params.body)
                        }
                    }
                    // Non-2xx responses go straight to ServiceUtils.handleApiError, whose Error
                    // result leads to an empty list without a dialog here.
                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        // A 2xx response with no body is also routed to handleApiError.
                        if (body != null) {
                            // The body is written back to JSON and read as BaseResultDTO so the
                            // envelope fields (success, message, data, paging, after, view) can be
                            // inspected.
                            val responseJson =
                                ServiceUtils.objectMapper.writeValueAsString(body)
                            val resultDTO: BaseResultDTO =
                                ServiceUtils.objectMapper.readValue(
                                    responseJson,
                                    BaseResultDTO::class.java
                                )
                            // Any one of these counts as success; for example, a body with
                            // success=false but a non-null fee still takes this path.
                            if (resultDTO.success == true || resultDTO.shipMoney != null || resultDTO.fee != null) {
                                // The whole body is re-serialised with Gson and parsed as a
                                // JSONObject for the Success result; a JsonIOException from Gson
                                // leaves it null instead of failing the call.
                                val objectResponse: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }

                                // The server reports an expired account through this message
                                if (resultDTO.message != null && resultDTO.message!!.contains(
                                        "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                    )
                                ) {
                                    // The expired-account case becomes an Error, so even a body
                                    // with success=true returns an empty list.
                                    mBaseResultDTO = BaseResponseDTO.Error<Nothing>(
                                        ExpireAccountException(
                                            resultDTO.message
                                        )
                                    )
                                } else {
                                    if (resultDTO.data != null) {
                                        // In this case the data is parsed as a raw List, so its
                                        // elements are not ChannelResponseDTO instances.
                                        if (resultDTO.data is JSONObject) {
                                            mBaseResultDTO =
                                                BaseResponseDTO.Success(
                                                    gson.fromJson(
                                                        gson.toJson(resultDTO.data),
                                                        List::class.java
                                                    ), null, resultDTO.message, resultDTO.view, resultDTO.paging, objectResponse
                                                )
                                        } else {
                                            // The TypeToken keeps the element type, so Gson builds
                                            // ChannelResponseDTO objects; parsing with a raw List
                                            // class would give generic map elements instead.
                                            val listType = object : TypeToken<List<ChannelResponseDTO>>() {}.type
                                            try {
                                                // data is converted by round-tripping it through
                                                // Gson JSON, because the envelope holds it as an
                                                // untyped value.
                                                val data = Gson().fromJson<List<ChannelResponseDTO>>(
                                                    gson.toJson(resultDTO.data),
                                                    listType
                                                )
                                                mBaseResultDTO =
                                                    BaseResponseDTO.Success(
                                                        data,
                                                        resultDTO.after,
                                                        resultDTO.message,
                                                        resultDTO.view,
                                                        resultDTO.paging,
                                                        objectResponse
                                                    )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A parse failure becomes an Error carrying the
                                                // exception text and the HTTP status code.
                                                mBaseResultDTO = BaseResponseDTO.Error<Nothing>(
                                                    Exception(
                                                        e.toString()
                                                    ), e.toString(), response.code()
                                                )
                                            }
                                        }
                                    } else {
                                        // A null data field is still a Success, but with null
                                        // successData, which later yields an empty list.
                                        mBaseResultDTO =
                                            BaseResponseDTO.Success(
                                                null,
                                                null,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                objectResponse
                                            )

                                    }
                                }
                            } else {
                                mBaseResultDTO = ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            mBaseResultDTO = ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        mBaseResultDTO = ServiceUtils.handleApiError<Nothing>(response)
                    }

                } catch (e: IOException) {
                    // A network IOException during the call is turned into an Error and shown in a
                    // dialog, like the offline case.
                    mBaseResultDTO = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    baseControllerV2.showErrorDialog(mBaseResultDTO)
                }
            }
            // Only a Success produces pages; any Error leaves listChannel empty.
            if (mBaseResultDTO is BaseResponseDTO.Success<*>) {
                try {
                    // The cast is unchecked, so a mismatched element type surfaces only when
                    // elements are used, inside this try.
                    val listChannelDTO = (mBaseResultDTO as BaseResponseDTO.Success<*>).successData as List<ChannelResponseDTO>?
                    if (listChannelDTO != null) {
                        listChannelDTO.forEach {
                            // Ids are rewritten in place on the same objects held by successData,
                            // so the mapping below also sees the updated ids; a null id is passed
                            // as an empty string.
                            it.id  = PageUtils.updateChannelDefault(it.id ?: "")
                        }
                        // In this branch the cache holds ChannelResponseDTO JSON, while the legacy
                        // branch stores PageDTO JSON under the same key.
                        SharedPrefGChat.saveUserSocialPagesV3(Gson().toJson(listChannelDTO))
                    }
                } catch (e: Exception) {
                    // Caching the pages is best effort
                }
                // This runs even if the caching block above threw, so a caching failure does not
                // stop pages from being returned.
                val listChanelDataV2 = (mBaseResultDTO as BaseResponseDTO.Success<*>).successData as List<ChannelResponseDTO>?
                if(listChanelDataV2 != null)
                    listChannel = listChanelDataV2.map {
                        convertDataChannel.convertChannel(it)
                    }.toMutableList()

            }
        } else {
            // The legacy endpoint is called with with_trashed=1 and no token or source parameter.
            params.addParam("with_trashed", 1)
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_WH
            typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            val url = "api/v3/page/get-all-page-by-shop-code"
            // Same offline handling as the new-API branch; here the result falls through to the
            // empty listChannelDataV2.
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {

                mBaseResultDTO = BaseResponseDTO.Error<Nothing>(
                    Exception("Không thể kết nối với hệ thống Nimbus, vui lòng kiểm tra lại kết nối mạng."),
                    "Không thể kết nối với hệ thống Nimbus, vui lòng kiểm tra lại kết nối mạng."
                )
                baseControllerV2.showErrorDialog(mBaseResultDTO)
            } else {
                try {
                    val response = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doGet(url, params.body)
                        }

                        BaseControllerV2.TypeRequest.PUT_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPut(url, params.body)
                        }

                        BaseControllerV2.TypeRequest.POST_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost(url, params.body)
                        }

                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
                            val requestBody = "".toRequestBody(mediaType)
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost("application/json", url, requestBody)
                        }

                        BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doDelete(url, params.body)
                        }

                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPut(url, params.body)
                        }
                    }
                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            val responseJson =
                                ServiceUtils.objectMapper.writeValueAsString(body)
                            val resultDTO: BaseResultDTO =
                                ServiceUtils.objectMapper.readValue(
                                    responseJson,
                                    BaseResultDTO::class.java
                                )
                            if (resultDTO.success == true || resultDTO.shipMoney != null || resultDTO.fee != null) {
                                val objectResponse: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }

                                // The server reports an expired account through this message
                                if (resultDTO.message != null && resultDTO.message!!.contains(
                                        "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                    )
                                ) {
                                    mBaseResultDTO = BaseResponseDTO.Error<Nothing>(
                                        ExpireAccountException(
                                            resultDTO.message
                                        )
                                    )
                                } else {
                                    if (resultDTO.data != null) {
                                        // In this case the data is parsed as a ChannelMoshopDTO,
                                        // but after is passed as null instead of resultDTO.after.
                                        if (resultDTO.data is JSONObject) {
                                            mBaseResultDTO =
                                                BaseResponseDTO.Success(
                                                    gson.fromJson(
                                                        gson.toJson(resultDTO.data),
                                                        ChannelMoshopDTO::class.java
                                                    ), null, resultDTO.message, resultDTO.view, resultDTO.paging, objectResponse
                                                )
                                        } else {
                                            // ChannelMoshopDTO is not generic, so this TypeToken
                                            // resolves to the plain class.
                                            val listType = object : TypeToken<ChannelMoshopDTO>() {}.type
                                            try {
                                                val data = Gson().fromJson<ChannelMoshopDTO>(
                                                    gson.toJson(resultDTO.data),
                                                    listType
                                                )
                                                mBaseResultDTO =
                                                    BaseResponseDTO.Success(
                                                        data,
                                                        resultDTO.after,
                                                        resultDTO.message,
                                                        resultDTO.view,
                                                        resultDTO.paging,
                                                        objectResponse
                                                    )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                mBaseResultDTO = BaseResponseDTO.Error<Nothing>(
                                                    Exception(
                                                        e.toString()
                                                    ), e.toString(), response.code()
                                                )
                                            }
                                        }
                                    } else {
                                        mBaseResultDTO =
                                            BaseResponseDTO.Success(
                                                null,
                                                null,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                objectResponse
                                            )

                                    }
                                }
                            } else {
                                mBaseResultDTO = ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            mBaseResultDTO = ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        mBaseResultDTO = ServiceUtils.handleApiError<Nothing>(response)
                    }

                } catch (e: IOException) {
                    mBaseResultDTO = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    baseControllerV2.showErrorDialog(mBaseResultDTO)
                }
            }
            // Returned unchanged on offline or any Error, giving the caller an empty list.
            var listChannelDataV2: List<PageDTO> = arrayListOf()

            if (mBaseResultDTO is BaseResponseDTO.Success<*>) {
                listChannelDataV2 = emptyList()
                // A null successData, from a null data field, skips mapping and caching and
                // returns the empty list.
                val channelMoshopDTO =
                    (mBaseResultDTO as BaseResponseDTO.Success<*>).successData as ChannelMoshopDTO?

                if (channelMoshopDTO != null) {
                    // A null pages list maps to an empty list, so a response with no pages still
                    // caches an empty JSON array.
                    listChannelDataV2 = channelMoshopDTO.pages?.map {
                        it.toGchatPage()
                    } ?: arrayListOf()

                    // Ids are updated after mapping, on the PageDTO objects themselves, so both
                    // the cache and the returned list carry the updated ids.
                    listChannelDataV2.forEach {
                        it.mId =
                            PageUtils.updateChannelDefault(
                                it.mId
                            )
                    }

                    SharedPrefGChat.saveUserSocialPagesV3(Gson().toJson(listChannelDataV2))
                }
            }

            // The legacy branch returns here; only the new-API branch reaches the final return.
            return listChannelDataV2

        }
        return listChannel
    }

    /**
     * Declared as a member extension, so it can be called only with this repository in scope.
     * String templates turn null fields into the text "null": a page with a null type gets mType
     * "null" and matches no social type, and a null pid gives mId "null", which then goes through
     * updateChannelDefault.
     */
    fun PageMoshopDTO.toGchatPage(): PageDTO {
        val pageDTO = PageDTO()
        pageDTO.mType =  "${this.type}"
        pageDTO.mAvatar = "${this.avatar}"
        pageDTO.mPageName = "${this.name}"
        // A missing notification mode defaults to 0.
        pageDTO.mNotification = this.notificationMode ?: 0
        // The match is exact and case-sensitive; any other type, including null, leaves
        // mSocialType at PageDTO's own default.
        when("${this.type}"){
            "facebook_personal" -> pageDTO.mSocialType = PageDTO.SOCIAL_TYPE.FACEBOOK_PERSONAL
            "zalo" -> pageDTO.mSocialType = PageDTO.SOCIAL_TYPE.ZALO
            "instagram" -> pageDTO.mSocialType = PageDTO.SOCIAL_TYPE.INSTAGRAM
            "IGHTK" -> pageDTO.mSocialType = PageDTO.SOCIAL_TYPE.TEELAB
            "facebook" -> pageDTO.mSocialType = PageDTO.SOCIAL_TYPE.FACEBOOK
        }
        pageDTO.mAccountName = "${this.accountName}"
        pageDTO.mId = "${this.pid}"
        return pageDTO

    }
}

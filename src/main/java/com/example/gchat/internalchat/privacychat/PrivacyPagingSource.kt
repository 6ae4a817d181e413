/*
 * Loads pages of users from the "api/v3/blocks" endpoint for Jetpack Paging, 30 per page, using
 * integer page keys that start at 1. `load` turns the page key into limit/skip parameters and
 * checks connectivity through `NetworkUtils` before calling the Retrofit service chosen by
 * `ServiceBuilderV2` for the GCHAT domain. The reply body is re-read as a `BaseResultDTO` and its
 * data list is converted into a `BaseResponseDTO` Success or Error. That result is then turned
 * into a `LoadResult.Page` or a `LoadResult.Error`. `getRefreshKey` maps the current scroll anchor
 * back to a page key so that a refresh reloads around the visible items.
 */
package com.example.gchat.internalchat.privacychat

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.example.gchat.data.remote.dto.UserDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils

import java.io.IOException
import java.lang.reflect.Type

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.HttpException

/**
 * The `BaseControllerV2` supplies the context for the connectivity check and shows error dialogs;
 * the paging key is a 1-based page number.
 */
class PrivacyPagingSource(private val baseControllerV2: BaseControllerV2) :
    PagingSource<Int, UserDTO>() {

    override fun getRefreshKey(state: PagingState<Int, UserDTO>): Int? {
        // Map the anchor item position back to the page key that contains it
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Example: an anchor page with prevKey 2 is page 3, so 3 is returned. On page 1
            // prevKey is null, so nextKey 2 minus 1 gives 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserDTO> {
        // A null key means the initial load, which starts at page 1.
        val currentPage = params.key ?: 1
        return try {
            val requestParam = RequestParam()
            requestParam.addParam("limit", 30)
            // The offset is derived from the page number, so page 3 skips (3 - 1) * 30 = 60 users.
            requestParam.addParam("skip", (currentPage - 1) * 30)

            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val request = BaseControllerV2.TypeRequest.GET_METHOD
            val showError = false

            // When offline no request is made, and the resulting Error becomes LoadResult.Error.
            val baseResponseDTO = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val error = BaseResponseDTO.Error<List<UserDTO>>(
                    Exception("Không thể kết nối với hệ thống Contoso, vui lòng kiểm tra lại kết nối mạng."),
                    "Không thể kết nối với hệ thống Contoso, vui lòng kiểm tra lại kết nối mạng."
                )
                // On this path the dialog is shown regardless of `showError`.
                baseControllerV2.showErrorDialog(error)
                error
            } else {
                try {
                    val response = when (request) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doGet("api/v3/blocks", requestParam.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPut("api/v3/blocks", requestParam.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("api/v3/blocks", requestParam.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("application/json", "api/v3/blocks", body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doDelete("api/v3/blocks", requestParam.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPut("api/v3/blocks", requestParam.body)
                    }

                    // An unsuccessful HTTP status or an empty body skips parsing, and whatever
                    // `handleApiError` returns becomes the dto.
                    val dto = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body is serialized and read back so that its generic shape can
                            // be inspected as a `BaseResultDTO`.
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // The reply counts as an API failure only when success is not true and
                            // both shipMoney and fee are null.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                val jsonObject = try {
                                    // The whole body is also kept as a `JSONObject` and passed
                                    // into Success; it is null if Gson throws `JsonIOException`.
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = result.message
                                // A message containing this fixed phrase becomes an Error wrapping
                                // `ExpireAccountException` instead of a page.
                                if (message != null && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                    BaseResponseDTO.Error(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    // When the data is a `JSONObject`, it is converted into a raw
                                    // `List` without element typing, and `after` is not passed on.
                                    if (result.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(result.data), List::class.java)
                                        BaseResponseDTO.Success(
                                            data, null, result.message, result.view, result.paging, jsonObject
                                        )
                                    } else {
                                        // The `TypeToken` keeps `UserDTO` as the element type,
                                        // which a plain `List::class.java` would lose to erasure.
                                        val type: Type = object : TypeToken<List<UserDTO>>() {}.type
                                        try {
                                            val data = Gson().fromJson<List<UserDTO>>(gson.toJson(result.data), type)
                                            BaseResponseDTO.Success(
                                                data, result.after, result.message, result.view, result.paging, jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A malformed data list becomes an Error carrying the
                                            // HTTP code, which ends up as LoadResult.Error.
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A null data field still yields Success with null data, which
                                    // later becomes an empty page and ends appending.
                                    BaseResponseDTO.Success<List<UserDTO>>(
                                        null, null, result.message, result.view, result.paging, jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    // `showError` is false here, so Errors from the network path reach the caller
                    // without a dialog.
                    if (showError && dto is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    // IOException from the call is turned into an Error here, so it reaches paging
                    // as LoadResult.Error.
                    val error = BaseResponseDTO.Error<List<UserDTO>>(Exception(e.message))
                    // This dialog is shown unconditionally, as in the offline branch.
                    baseControllerV2.showErrorDialog(error)
                    error
                }
            }

            // Every Error result, whatever its cause, is returned as LoadResult.Error.
            val data = when (baseResponseDTO) {

                is BaseResponseDTO.Success<*> -> {
                    (baseResponseDTO.successData as MutableList<UserDTO>?) ?: arrayListOf()
                }
                else -> {
                    // The non-local return exits `load` directly, so no Page is built for an
                    // Error.
                    return LoadResult.Error(Exception(baseResponseDTO.toString()))
                }
            }

            // prevKey is null on page 1 so paging stops prepending there. nextKey is set only when
            // the page has items, so an empty page ends appending; a page of 30 on page 2 yields
            // keys 1 and 3.
            LoadResult.Page(
                data = data,
                prevKey = if (currentPage == 1) null else currentPage - 1,
                nextKey = if (data.isNotEmpty()) currentPage + 1 else null
            )
        } catch (e: IOException) {
            // `IOException` or `HttpException` thrown outside the inner try, such as while
            // building parameters or mapping the result, is also reported as `LoadResult.Error`.
            // Other exception types propagate.
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }

}

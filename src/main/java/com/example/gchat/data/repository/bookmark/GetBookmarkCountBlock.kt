/*
 * Fetches the bookmark count for one channel from the GCHAT domain and reduces the reply to a
 * nullable Int wrapped in a Resource. It checks connectivity through the repository's
 * baseControllerV2 context and sends the request through ServiceBuilderV2. It then reads the body
 * as a BaseResultDTO to choose between a success and an error. On success the data is decoded as a
 * list of CountResponse and only the first element's count is returned. Every error path ends as
 * Resource.error carrying the exception message, or an empty string when there is none.
 */
package com.example.gchat.data.repository.bookmark

import com.example.gchat.data.remote.dto.CountResponse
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
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

internal suspend fun BookmarkRepositoryImpl.getBookmarkCountBlock(channelId: String): Resource<Int?> {
    // The channel id is the only request parameter, and params.body is what the chosen HTTP call
    // receives.
    val params = RequestParam().apply {
        addParam("channel_id", channelId)

    }
    val controller = baseControllerV2
    val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
    val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
    val path = "api/v3/bookmarks/counts"
    // Errors of a completed request are not shown in a dialog
    val showErrorDialog = false
    // Connectivity is checked before anything is sent, so no request goes out while offline, and
    // this error is always shown in a dialog.
    val result = if (!NetworkUtils.isOnline(controller.context)) {
        val offlineMessage =
            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ACME, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
        BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage).also { controller.showErrorDialog(it) }
    } else {
        try {
            val response: Response<*> = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, params.body)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, params.body)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, params.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, params.body)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, params.body)
            }
            val handled = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val responseBody = response.body()
                if (responseBody != null) {
                    // The body is written to a string and read back with the shared objectMapper
                    // so that whatever type Retrofit returned can be read as BaseResultDTO.
                    val resultDTO = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(responseBody),
                        BaseResultDTO::class.java
                    )
                    // A reply is treated as an API error only when success is not true and both
                    // shipMoney and fee are null, so a reply with success false but a non-null fee
                    // still goes down the success path.
                    if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        // A JSONObject copy of the whole body is attached to the Success result; a
                        // JsonIOException from Gson leaves it null instead of failing the call.
                        val jsonObject = try {
                            JSONObject(gson.toJson(responseBody))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        val message = resultDTO.message
                        // A message containing this fixed text turns the reply into an
                        // ExpireAccountException error, whatever the data holds.
                        if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                        } else if (resultDTO.data != null) {
                            if (resultDTO.data is JSONObject) {
                                val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java)
                                BaseResponseDTO.Success(
                                    data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                )
                            } else {
                                // The TypeToken keeps the generic element type, so Gson builds
                                // CountResponse items instead of generic maps.
                                val type: Type = object : TypeToken<List<CountResponse>>() {}.type
                                try {
                                    val data = Gson().fromJson<List<CountResponse>>(gson.toJson(resultDTO.data), type)
                                    BaseResponseDTO.Success(
                                        data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging,
                                        jsonObject
                                    )
                                } catch (e: Exception) {
                                    // A decoding failure becomes an Error that carries the HTTP
                                    // status code of the response.
                                    e.printStackTrace()
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A reply with null data is still a success, and it later maps to
                            // Resource.success(null).
                            BaseResponseDTO.Success(
                                null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }
            // Because showErrorDialog is false, API errors from a completed request are returned
            // without a dialog.
            if (showErrorDialog && handled is BaseResponseDTO.Error) {
                controller.showErrorDialog(handled)
            }
            handled
        } catch (e: IOException) {
            // Only IOException, such as a timeout or a dropped connection, is caught here and
            // shown in a dialog; any other exception propagates to the caller.
            BaseResponseDTO.Error<Nothing>(Exception(e.message)).also { controller.showErrorDialog(it) }
        }
    }
    return when (result) {
        is BaseResponseDTO.Success<*> -> {
            // Only the first element is used: for a data list of [] or null, getOrNull(0) yields
            // null, so the result is Resource.success(null).
            val headerData = (result.successData as List<CountResponse?>?)?.getOrNull(0)

            Resource.success(headerData?.count)
        }
        is BaseResponseDTO.Error -> {
            // An Error whose exception has a null message maps to an empty error string.
            Resource.error(result.exception?.message ?: "", null)
        }
    }

}

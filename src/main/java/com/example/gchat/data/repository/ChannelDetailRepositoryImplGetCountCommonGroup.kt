/*
 * Fetches a count for one partner from the channel-counts endpoint and returns it as a
 * Resource<Int>, running all work on the IO dispatcher. The request goes out through the
 * repository's baseControllerV2 and ServiceBuilderV2. The reply is first read as a generic result
 * envelope, then turned into a success or error BaseResponseDTO holding a list of CountResponse.
 * That DTO is finally reduced to a single Int or to an error message. A missing connection and an
 * IOException also show an error dialog through the controller.
 */
package com.example.gchat.data.repository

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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Extension on ChannelDetailRepositoryImpl, so it can reach that class's baseControllerV2 field.
 * Exceptions other than IOException are not caught here and leave the coroutine.
 */
internal suspend fun ChannelDetailRepositoryImpl.getCountCommonGroupBlock(partnerId: String): Resource<Int> =
    withContext(Dispatchers.IO) {
        val requestParams = RequestParam()

        // These parameters travel as requestParams.body, which is the only payload passed to
        // doGet.
        requestParams.put("read_type", "general")
        requestParams.put("partner_id", partnerId)

        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val path = "/api/v3/channels/counts"

        // When offline, no request is made: an Error carrying a fixed message is built, shown in a
        // dialog and used as the result.
        val ghtkRes: BaseResponseDTO<List<CountResponse>> = if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Nexora, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<List<CountResponse>>(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                // typeRequest is fixed to GET_METHOD just above, so the doGet branch is the one
                // taken here.
                val response = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, requestParams.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, requestParams.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, requestParams.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, jsonBody)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, requestParams.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, requestParams.body)
                }

                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        val objectMapper = ServiceUtils.objectMapper
                        // Serialising the body and reading it back as BaseResultDTO exposes the
                        // envelope fields (success, message, data, paging, view) whatever the raw
                        // body type is.
                        val result = objectMapper.readValue(
                            objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The envelope counts as failed only when success is not true and both
                        // shipMoney and fee are null. For example, success=false with fee=10 still
                        // goes on to parsing.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // The whole body is also kept as a JSONObject for the Success DTO. It
                            // becomes null if Gson throws JsonIOException.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = result.message
                            // The server asks the user to change the password before the account can be used again
                            if (message != null && message.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                // The message check runs before any data is read, so a matching
                                // message yields an error even when data is present.
                                BaseResponseDTO.Error<List<CountResponse>>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    @Suppress("UNCHECKED_CAST")
                                    val data = gson.fromJson(gson.toJson(result.data), List::class.java) as List<CountResponse>?
                                    BaseResponseDTO.Success<List<CountResponse>>(
                                        data, null, result.message, result.view, result.paging, jsonObject
                                    )
                                } else {
                                    // The TypeToken carries the full List<CountResponse> type, so
                                    // Gson builds CountResponse elements instead of generic maps.
                                    val type = object : TypeToken<List<CountResponse>>() {}.type
                                    try {
                                        val data: List<CountResponse>? = Gson().fromJson(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success<List<CountResponse>>(
                                            data, result.after, result.message, result.view, result.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<List<CountResponse>>(
                                            Exception(e.toString()), e.toString(), response.code()
                                        )
                                    }
                                }
                            } else {
                                // No data still counts as success; the null list later reduces to
                                // a count of 0.
                                BaseResponseDTO.Success<List<CountResponse>>(
                                    null, null, result.message, result.view, result.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (e: IOException) {
                // Network-level failures are shown to the user and turned into an Error built from
                // the exception message.
                val error = BaseResponseDTO.Error<List<CountResponse>>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        // The result is the first element's count, or 0 when the list is null or empty or that
        // count is null. For example, [{count:3},{count:5}] gives 3, and [] gives 0.
        if (ghtkRes is BaseResponseDTO.Success) {
            val lists = ghtkRes.successData as List<CountResponse>?
            Resource.success(lists?.firstOrNull()?.count ?: 0)
        } else {
            // Any non-Success result is cast to Error, and its exception message becomes the
            // Resource error text, falling back to an empty string when the exception or its
            // message is null.
            ghtkRes as BaseResponseDTO.Error<*>
            Resource.error(ghtkRes.exception?.message ?: "", null)
        }
    }

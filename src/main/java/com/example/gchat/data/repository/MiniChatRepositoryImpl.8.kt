package com.example.gchat.data.repository

import com.example.gchat.internalchat.conversationdetails.dto.ReactDTO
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class MiniChatRepositoryImpl(
    internal val baseControllerV2: BaseControllerV2
) : MiniChatRepository {

    override suspend fun createReaction(mid: String, type: String): Resource<String> {
        // The network call and JSON mapping run on the IO dispatcher, so this is safe to call from
        // the main thread.
        return withContext(Dispatchers.IO) {
            val reactDTO = ReactDTO().apply {
                messageId = mid
                this.type = type
            }
            val controller = baseControllerV2
            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val request = BaseControllerV2.TypeRequest.POST_JSON_METHOD
            val param = RequestParam()
            val showError = false
            // When offline, no request is sent. The error is shown to the user and returned
            // directly.
            val createReaction: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val response = when (request) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doGet("api/v3/reactions", param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPut("api/v3/reactions", reactDTO)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("api/v3/reactions", param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("application/json", "api/v3/reactions", reactDTO)
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doDelete("api/v3/reactions", reactDTO)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPut("api/v3/reactions", reactDTO)
                    }
                    val result: BaseResponseDTO<Any> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body is serialised and read back so it can be viewed as a
                            // BaseResultDTO whatever type Retrofit produced.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A body counts as a failure only if success is not true and both
                            // shipMoney and fee are null. Either field being present is enough to
                            // take the success path.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // If this conversion fails, jsonObject is null but the result is
                                // still a Success.
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change the password before going on
                                if (resultDTO.message?.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    ) == true
                                ) {
                                    // The check is a substring match on the server message, so any
                                    // change to that wording stops this branch from being taken.
                                    BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    // Unlike the other branch, this Success carries no `after`
                                    // value.
                                    if (resultDTO.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(resultDTO.data), Any::class.java),
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            paging = resultDTO.paging,
                                            jsonObject = jsonObject
                                        )
                                    } else {
                                        // TypeToken<Any> lets Gson pick maps, lists or primitives.
                                        // If parsing fails, the result becomes an Error that
                                        // carries the HTTP status code.
                                        val dataType: Type = object : TypeToken<Any>() {}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<Any>(gson.toJson(resultDTO.data), dataType),
                                                resultDTO.after,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A successful response with no data still counts as success,
                                    // just with a null payload.
                                    BaseResponseDTO.Success(
                                        null,
                                        message = resultDTO.message,
                                        view = resultDTO.view,
                                        paging = resultDTO.paging,
                                        jsonObject = jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    // Because showError is false, server-side errors reach the caller without a
                    // dialog. The offline and IOException paths always show one.
                    if (showError && result is BaseResponseDTO.Error) {
                        controller.showErrorDialog(result)
                    }
                    result
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }
            // Callers get only a fixed marker string on success, so the parsed data is dropped
            // here. On error the message falls back to an empty string when the exception or its
            // message is null.
            when (createReaction) {
                is BaseResponseDTO.Success<*> -> Resource.success("reaction ss")
                is BaseResponseDTO.Error -> Resource.error(createReaction.exception?.message ?: "", null)
            }
        }
    }
}

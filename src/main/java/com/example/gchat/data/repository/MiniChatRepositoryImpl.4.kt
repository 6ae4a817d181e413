package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.TextMessageDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.internalchatmodels.TextMessage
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

class MiniChatRepositoryImpl(
    private val baseControllerV2: BaseControllerV2,
    private val serverDataMapper: ServerDataMapper
) : MiniChatRepository {

    /**
     * Fetches one page of a conversation's pinned messages using limit/skip paging and maps them
     * to domain TextMessages.
     */
    override suspend fun getListPins(
        conversationId: String,
        pinLimit: Int,
        skip: Int
    ): Resource<List<TextMessage>> {
        val param = RequestParam()
        param.addParam("limit", pinLimit)
        param.addParam("skip", skip)
        param.addParam("channel_id", conversationId)
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        val showErrorDialog = false

        // The offline check runs before any request. Its dialog is shown even though
        // showErrorDialog is false, because that flag is only consulted after a response arrives.
        val result: BaseResponseDTO<Any?> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = BaseResponseDTO.Error(
                Exception("Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."),
                "Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."
            )
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                // request is always GET_METHOD here, so only the first branch runs. The others
                // keep the when exhaustive so it yields a value.
                val response = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet("/api/v3/pins", param.body)

                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("/api/v3/pins", param.body as Any)

                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("/api/v3/pins", param.body)

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("application/json", "/api/v3/pins", body)
                    }

                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete("/api/v3/pins", param.body)

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("/api/v3/pins", param.body as Any)
                }

                val dto: BaseResponseDTO<Any?> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The body is round-tripped through objectMapper so its fields can be read
                        // as BaseResultDTO, whatever concrete type Retrofit returned.
                        val responseBody = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A body fails only when success is not true and neither shipMoney nor fee
                        // is set. A body with success null but a fee present still counts as a
                        // success.
                        if (responseBody.success != true && responseBody.shipMoney == null && responseBody.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // The whole body is kept as a JSONObject for the Success result. If
                            // Gson throws JsonIOException it falls back to null.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The expired-account message is checked before data, so it turns even
                            // a response that carries data into an ExpireAccountException error.
                            if (responseBody.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error(ExpireAccountException(responseBody.message))
                            } else if (responseBody.data != null) {
                                // Only the typed branch below forwards responseBody.after. This
                                // branch passes null for it and decodes into an untyped List.
                                if (responseBody.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(responseBody.data), List::class.java)
                                    BaseResponseDTO.Success(
                                        data,
                                        null,
                                        responseBody.message,
                                        responseBody.view,
                                        responseBody.paging,
                                        jsonObject
                                    )
                                } else {
                                    val type: Type = object : TypeToken<List<TextMessageDTO>>() {}.type
                                    // A payload that does not decode as a message list becomes an
                                    // Error carrying the HTTP code instead of throwing.
                                    try {
                                        val data: List<TextMessageDTO> =
                                            Gson().fromJson(gson.toJson(responseBody.data), type)
                                        BaseResponseDTO.Success(
                                            data,
                                            responseBody.after,
                                            responseBody.message,
                                            responseBody.view,
                                            responseBody.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A successful response with no data yields a null payload, which
                                // becomes Resource.success(null) below.
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    responseBody.message,
                                    responseBody.view,
                                    responseBody.paging,
                                    jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                if (showErrorDialog && dto is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        if (result is BaseResponseDTO.Success) {
            if (result.successData == null) {
                return Resource.success(null)
            }
            @Suppress("UNCHECKED_CAST")
            val listData = (result.successData as List<TextMessageDTO>?)?.map {
                serverDataMapper.convertTextMessageToDomain(it)
            }
            return Resource.success(listData)
        }
        // Anything that is not Success is an Error. A missing exception message becomes an empty
        // string.
        val message = (result as BaseResponseDTO.Error).exception?.message
        return Resource.error(message ?: "", null)
    }

}

package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.TextMessageDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class MiniChatRepositoryImpl(
    private val baseControllerV2: BaseControllerV2,
    private val serverDataMapper: ServerDataMapper
) : MiniChatRepository {

    override suspend fun sendMessage(sendMessageDTO: SendMessageDTO?): Resource<TextMessage> {
        // The network call and JSON work run on the IO dispatcher, off the caller's thread.
        return withContext(Dispatchers.IO) {
            val controller = baseControllerV2
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
            val endpoint = "/api/v3/messages"
            val jsonPayload: Any? = sendMessageDTO
            val param = RequestParam()
            val showErrorDialog = false

            // Connectivity is checked before any request is built, and the offline error always
            // shows a dialog even though showErrorDialog is false.
            val result: BaseResponseDTO<TextMessageDTO> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val api = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                    // typeRequest is fixed to POST_JSON_METHOD, so only that branch runs, but the
                    // when must still cover every TypeRequest.
                    val response = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            api.doGet(endpoint, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            api.doPut(endpoint, jsonPayload ?: param.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            api.doPost(endpoint, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                            if (jsonPayload != null) {
                                api.doPost("application/json", endpoint, jsonPayload)
                            } else {
                                api.doPost("application/json", endpoint, "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                            }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            if (jsonPayload != null) {
                                api.doDelete(endpoint, jsonPayload)
                            } else {
                                api.doDelete(endpoint, param.body)
                            }
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            api.doPut(endpoint, jsonPayload ?: param.body)
                    }

                    val parsed: BaseResponseDTO<TextMessageDTO> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body is written out and read back to get the shared envelope
                            // fields before the data is mapped to TextMessageDTO.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A body counts as failed only when success is not true and both
                            // shipMoney and fee are null, so a response carrying either fee field
                            // is parsed even when success is false.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // If Gson fails here, rawJson is null but the result can still be
                                // a Success.
                                val rawJson: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = resultDTO.message
                                // The server flags an expired account by this message text
                                if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    // This branch passes null for after, while the other branch
                                    // passes resultDTO.after.
                                    if (resultDTO.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(resultDTO.data), TextMessageDTO::class.java)
                                        BaseResponseDTO.Success(data, null, resultDTO.message, resultDTO.view, resultDTO.paging, rawJson)
                                    } else {
                                        val type: Type = object : TypeToken<TextMessageDTO>() {}.type
                                        try {
                                            val data = Gson().fromJson<TextMessageDTO>(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, rawJson)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A data payload that can't be mapped becomes an Error
                                            // that carries the HTTP status code.
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A success with no data maps to Resource.success(null) below.
                                    BaseResponseDTO.Success(null, null, resultDTO.message, resultDTO.view, resultDTO.paging, rawJson)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    // With showErrorDialog false, HTTP and parsing errors return without a dialog,
                    // unlike the offline and IOException paths.
                    if (showErrorDialog && parsed is BaseResponseDTO.Error) {
                        controller.showErrorDialog(parsed)
                    }
                    parsed
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

            if (result is BaseResponseDTO.Success) {
                val data = result.successData
                Resource.success(data?.let { serverDataMapper.convertTextMessageToDomain(it) })
            } else {
                // Any result that is not a Success is cast to Error; an exception without a
                // message gives an empty error string.
                val errorMessage = (result as BaseResponseDTO.Error).exception?.message
                Resource.error(errorMessage ?: "", null)
            }
        }
    }

}

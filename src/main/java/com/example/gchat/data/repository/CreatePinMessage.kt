/*
 * Pins or unpins a message by sending a SendMessageDTO to the /api/v3/pins endpoint of the chat
 * domain. It uses a JSON POST when isPined is true and DELETE otherwise. Connectivity is checked
 * first, then the Retrofit service from ServiceBuilderV2 runs the call, and the HTTP response is
 * turned into a BaseResponseDTO holding a list of TextMessageDTO. That result is mapped to a
 * Resource: only the first list element becomes a domain TextMessage, an empty or missing list
 * gives success with null, and errors keep only their message.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.TextMessageDTO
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

import org.json.JSONObject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Response

internal suspend fun MiniChatRepositoryImpl.createPinMessage(
    isPined: Boolean,
    request: SendMessageDTO,
): Resource<out TextMessage?> {
    // isPined selects the verb: true pins through a JSON POST, false unpins through a DELETE that
    // carries the same request body.
    val typeRequest =
        if (isPined) BaseControllerV2.TypeRequest.POST_JSON_METHOD else BaseControllerV2.TypeRequest.DELETE_METHOD
    val controller = baseControllerV2
    val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
    val requestBody: Any? = request
    val param = RequestParam()
    val showDialogOnError = false
    val offlineMessage =
        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ACME, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."

    // When offline, no request is made: an Error holding the fixed offline text is passed to
    // controller.showErrorDialog and becomes the result.
    val result: BaseResponseDTO<List<TextMessageDTO>> = if (!NetworkUtils.isOnline(controller.context)) {
        val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
        controller.showErrorDialog(error)
        error
    } else {
        try {
            val api = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
            // Every TypeRequest maps to a Retrofit call on the same path; because request is
            // non-nullable, requestBody is never null, so the JSON POST and DELETE branches send
            // it as the body.
            val response: Response<*> = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet("/api/v3/pins", param.body)
                BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut("/api/v3/pins", requestBody ?: param.body)
                BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost("/api/v3/pins", param.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> if (requestBody != null) {
                    api.doPost("application/json", "/api/v3/pins", requestBody)
                } else {
                    // No payload: send an empty JSON body
                    val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    api.doPost("application/json", "/api/v3/pins", emptyBody)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD -> if (requestBody != null) {
                    api.doDelete("/api/v3/pins", requestBody)
                } else {
                    api.doDelete("/api/v3/pins", param.body)
                }
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut("/api/v3/pins", requestBody ?: param.body)
            }

            val parsed: BaseResponseDTO<List<TextMessageDTO>> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // The body is serialized and read back as BaseResultDTO, so the envelope
                    // fields can be read whatever the concrete body type is.
                    val resultDTO = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // A body counts as failed only when success is not true and both shipMoney and
                    // fee are null; for example, success=false with fee present still takes the
                    // success path.
                    if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        // The raw body is also kept as a JSONObject for the Success result; a
                        // JsonIOException leaves it null instead of failing the call.
                        val jsonObject = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        val message = resultDTO.message
                        // A message containing this fixed phrase becomes an ExpireAccountException
                        // error even though the envelope was accepted.
                        if (message != null && message.contains(
                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                            )
                        ) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                        } else if (resultDTO.data != null) {
                            if (resultDTO.data is JSONObject) {
                                @Suppress("UNCHECKED_CAST")
                                val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java) as List<TextMessageDTO>
                                BaseResponseDTO.Success(
                                    data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                )
                            } else {
                                // The TypeToken keeps the element type, so Gson builds
                                // TextMessageDTO objects when the re-serialized data is parsed; a
                                // parse failure becomes an Error with the exception text and the
                                // HTTP status code.
                                val type = object : TypeToken<List<TextMessageDTO>>() {}.type
                                try {
                                    val data = Gson().fromJson<List<TextMessageDTO>>(gson.toJson(resultDTO.data), type)
                                    BaseResponseDTO.Success(
                                        data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging,
                                        jsonObject
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // Success without data keeps the message and envelope fields with null
                            // successData, which later maps to Resource.success(null).
                            BaseResponseDTO.Success(
                                null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                            )
                        }
                    }
                } else {
                    // An empty body on a successful HTTP status is handled the same way as a
                    // non-2xx response, through ServiceUtils.handleApiError.
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }
            if (showDialogOnError && parsed is BaseResponseDTO.Error) {
                controller.showErrorDialog(parsed)
            }
            parsed
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controller.showErrorDialog(error)
            error
        }
    }

    // Error results lose their payload: only the exception message, or an empty string when it is
    // absent, reaches Resource.error.
    return when (val response = result) {
        is BaseResponseDTO.Success -> {
            // Null, empty or non-collection data all yield a null message; otherwise only element
            // 0 is mapped, so a list of three DTOs returns just the first as a domain TextMessage.
            val message = if ((response.successData as? Collection<*>).isNullOrEmpty()) null
            else serverDataMapper.convertTextMessageToDomain(response.successData!![0] as TextMessageDTO)
            Resource.success(message)
        }
        is BaseResponseDTO.Error -> Resource.error(message = response.exception?.message.orEmpty(), null)
    }
}

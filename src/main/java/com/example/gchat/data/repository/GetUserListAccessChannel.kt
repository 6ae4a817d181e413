/*
 * Fetches the users who can access a channel from the typing-message endpoint and returns them as
 * TypingUser items wrapped in a Resource. An offline check runs first. When online, a GET request
 * is sent, and the body is round-tripped through the service object mapper into BaseResultDTO to
 * decide success. The data of a successful payload is parsed by Gson into UserDTO items, and
 * failures become BaseResponseDTO.Error values. The final when maps Success to Resource.success
 * and Error to Resource.error, so callers only ever see the Resource.
 */
package com.example.gchat.data.repository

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
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.utils.typing.TypingUser
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Runs as a suspend extension on ChannelDetailRepositoryImpl so it can read baseControllerV2. That
 * controller's context is used for the connectivity check, and its dialog reports connection
 * failures.
 */
internal suspend fun ChannelDetailRepositoryImpl.getUserListAccessChannelBlock(channelId: String): Resource<List<TypingUser?>?> {
    var errorMessage = ""
    val path = "api/v3/realtime/typing_message"
    // The channel id is the only request parameter, and param.body is what the method branches
    // below send.
    val param = RequestParam().apply { put("channel_id", channelId) }
    val controller = baseControllerV2
    val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
    val request = BaseControllerV2.TypeRequest.GET_METHOD
    // API errors are returned without showing a dialog; connection failures always show one
    val showErrorOnApiError = false
    // When offline, no request is made. A fixed message is wrapped in an Error and shown in a
    // dialog, then reaches the final when like any other failure.
    val baseResponseDTO: BaseResponseDTO<List<UserDTO>> = if (!NetworkUtils.isOnline(controller.context)) {
        val message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ACME, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
        val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
        controller.showErrorDialog(error)
        error
    } else {
        try {
            // The request type is set to GET above, so the doGet branch is the one taken here.
            val response = when (request) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.body)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, param.body)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
            }
            val result: BaseResponseDTO<List<UserDTO>> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // Serializing the body and reading it back as BaseResultDTO gives typed access
                    // to success, message, data, paging and the other fields, whatever the body's
                    // runtime type.
                    val resultDTO = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // A response is treated as an API error only when success is not true and both
                    // shipMoney and fee are absent. If either of those is present, the response
                    // goes on to the success path.
                    if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        // The whole body, as a JSONObject, is attached to each Success. If Gson
                        // throws JsonIOException, the Success carries null instead.
                        val json = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        val message = resultDTO.message
                        // A message containing this fixed text yields an ExpireAccountException
                        // error, even though the response passed the success check above.
                        if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                        } else if (resultDTO.data != null) {
                            if (resultDTO.data is JSONObject) {
                                val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java) as List<UserDTO>
                                BaseResponseDTO.Success(data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                            } else {
                                // The TypeToken keeps the generic element type so that Gson builds
                                // UserDTO items. A parse failure becomes an Error carrying the
                                // HTTP status code.
                                val type = object : TypeToken<List<UserDTO>>() {}.type
                                try {
                                    val data: List<UserDTO> = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                    BaseResponseDTO.Success(data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A Success with no data still carries message, view and paging. The
                            // mapping below then yields Resource.success(null).
                            BaseResponseDTO.Success(null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }
            if (showErrorOnApiError && result is BaseResponseDTO.Error) {
                controller.showErrorDialog(result)
            }
            result
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controller.showErrorDialog(error)
            error
        }
    }
    return when (baseResponseDTO) {
        is BaseResponseDTO.Success -> {
            // Each UserDTO's fullname, username, id and stationName are copied into a new
            // TypingUser, and a null list stays null.
            val users = baseResponseDTO.successData as List<UserDTO>?

            Resource.success(
                users?.map {
                    // TypingUser keeps no avatar or typing flag; its setters chain.
                    TypingUser()
                        .setFullName(it.fullname)
                        .setUserName(it.username)
                        .setId(it.id)
                        .setStationName(it.stationName)
                }
            )
        }
        else -> {
            // The exception's message is used when present; otherwise errorMessage is used. Every
            // error passes null as the Resource data.
            Resource.error((baseResponseDTO as BaseResponseDTO.Error<*>).exception?.message ?: errorMessage, null)
        }
    }
}

/*
 * Deletes messages from a conversation through the chat domain's DELETE endpoint, running on the
 * IO dispatcher. It builds a JSON body from the channel and message ids and checks connectivity
 * before sending anything. It then sends the request through the service builder and reads the raw
 * response into a BaseResultDTO envelope to build a BaseResponseDTO. That result is finally turned
 * into a Resource that holds the ids of the returned messages, or an error that carries the
 * exception message.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.TextMessageDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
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

import retrofit2.Response

/**
 * The suppression covers the unchecked cast of the Gson-parsed raw List to a list of
 * TextMessageDTO.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun MiniChatRepositoryImpl.deleteMessages(
    conversationId: String,
    ids: String
): Resource<List<String>> = withContext(Dispatchers.IO) {

    val body = JsonObject()
    body.addProperty("channel_id", conversationId)
    // ids goes into the body as a single string value, not as a JSON array.
    body.addProperty("message_id", ids)

    val controller = baseControllerV2
    val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
    // requestType is fixed to DELETE_METHOD, so of the when branches below only doDelete runs, and
    // it sends body to the chat domain.
    val requestType = BaseControllerV2.TypeRequest.DELETE_METHOD
    // param stays empty; only the GET and POST branches would read its body.
    val param = RequestParam()
    val nameApi = "api/v31/messages"
    // Errors returned by the server are not shown as a dialog for this request
    val showError = false

    // When the device is offline, an Error is built and shown in a dialog whatever showError says,
    // and no request is sent.
    val result: BaseResponseDTO<List<TextMessageDTO>> = if (!NetworkUtils.isOnline(controller.context)) {
        val error = BaseResponseDTO.Error<Nothing>(
            Exception("Không thể kết nối với hệ thống Vanta, vui lòng kiểm tra lại kết nối mạng."),
            "Không thể kết nối với hệ thống Vanta, vui lòng kiểm tra lại kết nối mạng."
        )
        controller.showErrorDialog(error)
        error
    } else {
        try {
            val response: Response<*> = when (requestType) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(nameApi, param.body)

                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(nameApi, body)

                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(nameApi, param.body)

                BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", nameApi, body)

                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(nameApi, body)

                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(nameApi, body)
            }

            val dto: BaseResponseDTO<List<TextMessageDTO>> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val responseBody = response.body()
                if (responseBody != null) {
                    // Round-trips the response body through the shared object mapper's JSON to
                    // read the common envelope fields such as success, message and data.
                    val resultDTO = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(responseBody),
                        BaseResultDTO::class.java
                    )
                    // A response counts as failed only if success is not true and both shipMoney
                    // and fee are absent; a body with success=false and fee set still takes the
                    // success path.
                    if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        // A second JSON copy of the whole body is kept as raw json in the Success;
                        // it is null if Gson fails to write it.
                        val json: JSONObject? = try {
                            JSONObject(gson.toJson(responseBody))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // The account has to change its password before it can go on
                        if (resultDTO.message?.contains(
                                "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                            ) == true
                        ) {
                            // This check runs before data is read, so a response that carries data
                            // is still an error when the message matches.
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                        } else if (resultDTO.data != null) {
                            // A JSONObject data value is parsed as a plain List with no element
                            // type and no after value; any other value goes through the TypeToken
                            // below, which gives typed elements and passes after.
                            if (resultDTO.data is JSONObject) {
                                val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java)
                                        as List<TextMessageDTO>?
                                BaseResponseDTO.Success(
                                    data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                )
                            } else {
                                val type: Type = object : TypeToken<List<TextMessageDTO>>() {}.type
                                try {
                                    val data: List<TextMessageDTO>? =
                                        Gson().fromJson(gson.toJson(resultDTO.data), type)
                                    BaseResponseDTO.Success(
                                        data, resultDTO.after, resultDTO.message, resultDTO.view,
                                        resultDTO.paging, json
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A parse failure becomes an Error that carries the exception
                                    // text and the HTTP status code.
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // With no data the result is a Success with null data, which the final
                            // mapping turns into a success with a null list rather than an empty
                            // one.
                            BaseResponseDTO.Success(
                                null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                // A null body or a non-successful HTTP status is handed to handleApiError.
                ServiceUtils.handleApiError<Nothing>(response)
            }

            // showError is false, so server-side errors return without a dialog; only the offline
            // path and the IOException path show one.
            if (showError && dto is BaseResponseDTO.Error) {
                controller.showErrorDialog(dto)
            }
            dto
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controller.showErrorDialog(error)
            error
        }
    }

    // Any result that is not a Success is cast to Error, and its exception message, or an empty
    // message if there is none, becomes the Resource error with null data.
    when (result) {
        is BaseResponseDTO.Success -> {
            // Each message maps to its id, and a null id becomes an empty string; messages with
            // ids a and null give a and an empty string.
            Resource.success(result.successData?.map { it.id ?: "" })
        }

        else -> Resource.error((result as BaseResponseDTO.Error<*>).exception?.message.orEmpty(), null)
    }
}

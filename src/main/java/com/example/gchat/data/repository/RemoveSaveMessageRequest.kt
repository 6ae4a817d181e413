/*
 * Asks the server to un-save one saved chat message and reduces the outcome to a
 * Resource<Boolean>. execute first builds a JSON body from the constructor values and checks
 * connectivity through the repository's controller. It then sends the body through the Retrofit
 * service for a fixed domain and request type, and maps the HTTP response to a BaseResponseDTO
 * success or error. Only whether that DTO is a success survives into the returned Resource. The
 * controller supplies the context for the online check and shows dialogs for offline and IO
 * failures.
 */
package com.example.gchat.data.repository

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
import org.json.JSONObject
import retrofit2.Response

/**
 * Each instance holds the identifiers for one un-save call, and the repository is used only for
 * its baseControllerV2.
 */
internal class RemoveSaveMessageRequest(
    private val channelId: String,
    private val pid: String,
    private val chatSaveId: String,
    private val repository: ChannelDetailRepositoryImpl
) {

    /**
     * Returns Resource.success(true) for any success DTO, including one whose data is null.
     * Otherwise it returns Resource.error with the exception message, or an empty string when
     * there is none.
     */
    suspend fun execute(): Resource<Boolean> {
        // channelId is sent under the "uid" key, not under a channel key.
        val body = com.google.gson.JsonObject().apply {
            addProperty("uid", channelId)
            addProperty("pid", pid)
            addProperty("chat_save_id", chatSaveId)
        }

        val controller = repository.baseControllerV2
        // Domain and request type are fixed here, so of the branches below only POST_JSON_METHOD
        // runs.
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val request = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        // This empty RequestParam is read only by the GET and POST branches, which the fixed
        // request type never selects.
        val param = RequestParam()
        // Because this is false, errors from the server path are returned without a dialog, while
        // the offline and IOException paths always show one.
        val showError = false

        // The connectivity check runs before any network call, so when offline the error is built
        // locally and no request is sent.
        val response: BaseResponseDTO<Any?> = if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                // With POST_JSON_METHOD this resolves to doPost with an "application/json" content
                // type, the un-save path and the JSON body.
                val apiResponse: Response<*> = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        api.doGet("v1/social/messages/un-save", param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        api.doPut("v1/social/messages/un-save", body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        api.doPost("v1/social/messages/un-save", param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                        api.doPost("application/json", "v1/social/messages/un-save", body)
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        api.doDelete("v1/social/messages/un-save", body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        api.doPut("v1/social/messages/un-save", body)
                    else -> throw NoWhenBranchMatchedException()
                }

                // A non-2xx status or an empty body goes straight to handleApiError without
                // parsing.
                val dto: BaseResponseDTO<Any?> = if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = apiResponse.body()
                    if (responseBody != null) {
                        // The body is written to a string and read back as BaseResultDTO so that
                        // success, message, data and the other fields can be read as typed values.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // This counts as failure only when success is not true and both shipMoney
                        // and fee are null. For example, success=false with a non-null fee still
                        // continues as a success.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(apiResponse)
                        } else {
                            // The whole body is converted once more with Gson into an org.json
                            // JSONObject for the success DTO. A JsonIOException leaves it null,
                            // and processing continues.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server reports an expired password through this message text
                            if (result.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                // The message check comes before the data check, so a matching
                                // message yields an error even when data is present.
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                // The JSONObject branch builds the Success without result.after,
                                // while the other branch passes it.
                                if (result.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(result.data), Any::class.java)
                                    BaseResponseDTO.Success(
                                        data,
                                        message = result.message,
                                        view = result.view,
                                        paging = result.paging,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    // If parsing into Any fails, the result is an Error that
                                    // carries the exception text and the HTTP status code.
                                    val type: Type = object : TypeToken<Any>() {}.type
                                    try {
                                        val data = Gson().fromJson<Any>(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(
                                            data,
                                            result.after,
                                            result.message,
                                            result.view,
                                            result.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                // A null data field is still a success, so execute reports true.
                                BaseResponseDTO.Success(
                                    null,
                                    message = result.message,
                                    view = result.view,
                                    paging = result.paging,
                                    jsonObject = jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(apiResponse)
                }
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
        // Any response that is not a Success is cast to Error to read its exception message.
        return when (response) {
            is BaseResponseDTO.Success -> Resource.success(true)
            else -> Resource.error((response as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }
}

/*
 * Posts a forward-message request to the chat domain and turns the reply into a Resource. A JSON
 * body is built from the channel and quoted message ids, and the network is checked first. The
 * request is then sent through the service for the selected request type. A successful body is
 * re-read as BaseResultDTO, and its data is converted with Gson into a BaseResponseDTO. That
 * result is finally collapsed into Resource.success or Resource.error. Network failures and
 * offline state show an error dialog, while API errors do not.
 */
package com.example.gchat.data.repository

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
import org.json.JSONObject
import retrofit2.Response

internal suspend fun MiniChatRepositoryImpl.sendForwardMessageListBlock(
    channelId: String,
    quoteMessageIds: String
): gchat.ghtk.gservice.service.v2.Resource<Any> {
    // The controller supplies the context for the online check and the target for error dialogs.
    val baseControllerV2 = this.baseControllerV2
    val domainType = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
    val requestType = BaseControllerV2.TypeRequest.POST_JSON_METHOD
    val method = "api/v32/messages"
    // This empty RequestParam is read only by the POST_METHOD and GET_METHOD branches, which this
    // request type never takes.
    val param = RequestParam()
    val json = com.google.gson.JsonObject()
    json.addProperty("channel_id", channelId)
    // quoteMessageIds is sent unchanged as a single string field, so any list formatting must
    // already be done by the caller.
    json.addProperty("quote_message_id", quoteMessageIds)
    json.addProperty("msg_type", "forward_message")
    val gSon = com.google.gson.GsonBuilder().create()

    // When offline, no request is attempted and the else branch returns an error immediately.
    val result = if (NetworkUtils.isOnline(baseControllerV2.context)) {
        try {
            // requestType is fixed to POST_JSON_METHOD above, so only the doPost call with the
            // "application/json" content type runs here.
            val response: Response<out Any?> = when (requestType) {
                BaseControllerV2.TypeRequest.POST_METHOD -> {
                    val service = ServiceBuilderV2.getRetrofitServiceApi(domainType)
                    service.doPost(method, param.body)
                }
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val service = ServiceBuilderV2.getRetrofitServiceApi(domainType)
                    service.doPost("application/json", method, json)
                }
                BaseControllerV2.TypeRequest.PUT_METHOD -> {
                    val service = ServiceBuilderV2.getRetrofitServiceApi(domainType)
                    service.doPut(method, json)
                }
                BaseControllerV2.TypeRequest.GET_METHOD -> {
                    val service = ServiceBuilderV2.getRetrofitServiceApi(domainType)
                    service.doGet(method, param.body)
                }
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                    val service = ServiceBuilderV2.getRetrofitServiceApi(domainType)
                    service.doPut(method, json)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                    val service = ServiceBuilderV2.getRetrofitServiceApi(domainType)
                    service.doDelete(method, json)
                }
            }

            // Non-2xx responses, empty bodies and unsuccessful results all end in handleApiError.
            if (response.isSuccessful) {
                val content = response.body()
                if (content != null) {
                    // The body is serialized and read back through the object mapper, so any body
                    // shape yields the common BaseResultDTO fields.
                    val jsonString = ServiceUtils.getObjectMapper().writeValueAsString(content)
                    val baseResultDTO = ServiceUtils.getObjectMapper().readValue(jsonString, BaseResultDTO::class.java)
                    // The reply counts as successful if success is true, or if shipMoney or fee is
                    // present, even when success is false.
                    if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                        // This raw JSONObject of the whole body is attached to every Success; only
                        // JsonIOException is caught, giving null.
                        val jsonObject: JSONObject? = try {
                            JSONObject(gSon.toJson(content))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }

                        when {
                            // The message check comes before the data check, so a matching message
                            // produces an ExpireAccountException error even when data is present.
                            baseResultDTO.message?.contains(
                                "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                            ) == true -> {
                                val exception = ExpireAccountException(baseResultDTO.message)
                                BaseResponseDTO.Error<Nothing>(exception)
                            }
                            baseResultDTO.data != null -> {
                                // In this branch the after value is passed as null, unlike the
                                // generic branch below.
                                if (baseResultDTO.data is JSONObject) {
                                    val objectData = gSon.fromJson(gSon.toJson(baseResultDTO.data), Any::class.java)
                                    BaseResponseDTO.Success(
                                        objectData,
                                        null,
                                        baseResultDTO.message,
                                        baseResultDTO.view,
                                        baseResultDTO.paging,
                                        jsonObject,
                                    )
                                } else {
                                    // Gson parsing into Any yields plain maps, lists, strings and
                                    // doubles; for example, {"id":5} becomes a map with id = 5.0.
                                    val type = object : TypeToken<Any>() {}.type
                                    try {
                                        val data = Gson().fromJson<Any>(gSon.toJson(baseResultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data,
                                            baseResultDTO.after,
                                            baseResultDTO.message,
                                            baseResultDTO.view,
                                            baseResultDTO.paging,
                                            jsonObject,
                                        )
                                    } catch (e: Exception) {
                                        // A conversion failure becomes an Error that carries the
                                        // exception text and the HTTP status code.
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(
                                            Exception(e.toString()),
                                            e.toString(),
                                            response.code(),
                                        )
                                    }
                                }
                            }
                            else -> {
                                // A successful reply without data still counts as Success, with
                                // null payload, so callers get Resource.success(null).
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    baseResultDTO.message,
                                    baseResultDTO.view,
                                    baseResultDTO.paging,
                                    jsonObject,
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }.apply {
                // API errors are returned without showing the error dialog
                if (false && this is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(this)
                }
            }
        } catch (e: IOException) {
            // Only IOException is caught, and it is wrapped keeping just its message before the
            // dialog is shown.
            val exception = Exception(e.message)
            val errorResponse = BaseResponseDTO.Error<Nothing>(exception)
            baseControllerV2.showErrorDialog(errorResponse)
            errorResponse
        }
    } else {
        val errorMessage = "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
        val exception = Exception(errorMessage)
        // The same text is used as both the exception message and the error message, and the
        // exception message is what reaches the Resource.
        val errorResponse = BaseResponseDTO.Error<Nothing>(exception, errorMessage)
        baseControllerV2.showErrorDialog(errorResponse)
        errorResponse
    }

    // Any result that is not Success is cast as Error, and its exception message is used, falling
    // back to an empty string.
    return if (result is BaseResponseDTO.Success) {
        Resource.success(result.successData)
    } else {
        Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
    }
}

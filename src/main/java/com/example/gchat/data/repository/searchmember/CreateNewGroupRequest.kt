/*
 * Creates a chat group by sending members, team, channel mode and channel type as a JSON body to
 * the channels endpoint, then turns the reply into a Resource of a Conversation. A connectivity
 * check runs first and returns an error at once when the device is offline. Otherwise the reply is
 * read into a generic result to decide whether it succeeded. Its data is then parsed into a
 * ChannelDTO and converted through serverDataMapper. Every outcome, including I/O failures, ends
 * as a BaseResponseDTO, and the final when maps that to a success or an error Resource.
 */
package com.example.gchat.data.repository.searchmember

import com.example.gchat.data.remote.dto.ChannelDTO
import com.example.gchat.internalchat.internalchatmodels.Conversation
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

internal suspend fun SearchMemberRepositoryImpl.createNewGroupRequest(
    userIds: String?, teamIds: String?,
    channelMode: String?, channelType: String?
): Resource<Conversation> {
    // addProperty stores a null argument as JsonNull instead of dropping the key, so missing ids,
    // mode or type still reach the serializer as entries.
    val jsonObject = JsonObject()
    jsonObject.addProperty("members", userIds)
    jsonObject.addProperty("team_id", teamIds)
    jsonObject.addProperty("channel_mode", channelMode)
    jsonObject.addProperty("channel_type", channelType)
    val controller = baseControllerV2
    val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
    val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
    val params = RequestParam()
    val isShowErrorDialog = false
    val path = "/api/v3/channels"
    // When offline, no request is sent, and the error dialog is shown whatever isShowErrorDialog
    // says.
    val response: BaseResponseDTO<ChannelDTO> = if (!NetworkUtils.isOnline(controller.context)) {
        val error = BaseResponseDTO.Error<Nothing>(
            Exception("Không thể kết nối với hệ thống ExampleCorp, vui lòng kiểm tra lại kết nối mạng."),
            "Không thể kết nối với hệ thống ExampleCorp, vui lòng kiểm tra lại kết nối mạng."
        )
        controller.showErrorDialog(error)
        error
    } else {
        try {
            // typeRequest is fixed to POST_JSON_METHOD above, so only the doPost branch runs here,
            // sending jsonObject with a JSON content type. The other branches would pick a
            // different verb and body.
            val apiResponse = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, params.body)

                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, jsonObject)

                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, params.body)

                BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, jsonObject)

                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, jsonObject)

                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, jsonObject)

                else -> throw NoWhenBranchMatchedException()
            }
            // A 2xx reply is checked again at payload level, while a non-2xx status and a null
            // body both go to handleApiError.
            val result: BaseResponseDTO<ChannelDTO> = if (apiResponse.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = apiResponse.body()
                if (body != null) {
                    // The body is written out and read back through objectMapper as a
                    // BaseResultDTO, so success, message, data, paging, shipMoney and fee can be
                    // read whatever type the body was declared with.
                    val baseResult = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // A reply fails only when success is not true and both shipMoney and fee are
                    // absent. For example, success=false with fee set still takes the success
                    // path.
                    if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(apiResponse)
                    } else {
                        // The whole body is kept as a JSONObject for the caller. If Gson throws
                        // JsonIOException, that field becomes null and processing continues.
                        val jsonResponse: JSONObject? = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // The server asks the user to change an expired password
                        if (baseResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                        } else if (baseResult.data != null) {
                            // Data that is already a JSONObject is re-serialized and parsed
                            // straight into ChannelDTO. Any other shape is parsed through a
                            // TypeToken, where a parse failure becomes an Error carrying the HTTP
                            // status code instead of being thrown.
                            if (baseResult.data is JSONObject) {
                                BaseResponseDTO.Success(
                                    gson.fromJson(gson.toJson(baseResult.data), ChannelDTO::class.java),
                                    message = baseResult.message,
                                    view = baseResult.view,
                                    paging = baseResult.paging,
                                    jsonObject = jsonResponse
                                )
                            } else {
                                val type = object : TypeToken<ChannelDTO>() {}.type
                                try {
                                    BaseResponseDTO.Success(
                                        Gson().fromJson<ChannelDTO>(gson.toJson(baseResult.data), type),
                                        baseResult.after,
                                        baseResult.message,
                                        baseResult.view,
                                        baseResult.paging,
                                        jsonResponse
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), apiResponse.code())
                                }
                            }
                        } else {
                            // A successful reply without data still yields Success, with a null
                            // payload, which the final when turns into Resource.success(null).
                            BaseResponseDTO.Success<ChannelDTO>(
                                null,
                                message = baseResult.message,
                                view = baseResult.view,
                                paging = baseResult.paging,
                                jsonObject = jsonResponse
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(apiResponse)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(apiResponse)
            }
            if (isShowErrorDialog && result is BaseResponseDTO.Error) {
                controller.showErrorDialog(result)
            }
            result
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controller.showErrorDialog(error)
            error
        }
    }
    // Success data is cast to ChannelDTO? and, when it is not null, converted to a Conversation.
    when (response) {
        is BaseResponseDTO.Success -> {
            return Resource.success((response.successData as ChannelDTO?)?.let { serverDataMapper.convertToDomain(it) })
        }

        else -> {
            // Every non-Success response is treated as an Error here. Its exception message is
            // passed on, with an empty string when the message is null.
            return Resource.error((response as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }
}

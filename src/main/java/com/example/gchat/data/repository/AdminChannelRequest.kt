/*
 * Sends a PUT to the channel members endpoint to give or remove admin rights for the given members
 * of one channel, then reduces the server's reply to a yes/no Resource. The single invoke method
 * builds the JSON body, checks connectivity through the repository's controller, runs the Retrofit
 * call, and turns the raw body into a BaseResponseDTO by round-tripping it through the shared
 * object mapper into BaseResultDTO. Offline and I/O failures are shown in a dialog before being
 * returned; API failures go through ServiceUtils.handleApiError. Only Success versus Error reaches
 * the returned Resource, and any payload is dropped.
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

/**
 * Holds the request inputs; ids goes into the body unchanged as one string, so its format is
 * whatever the caller supplies.
 */
internal class AdminChannelRequest(
    private val channelId: String,
    private val ids: String,
    private val isAdmin: Boolean,
    private val repository: ChannelDetailRepositoryImpl,

    ) {
    /**
     * Suspends for the network call; returns success(true) for any Success response, even one with
     * no data, and otherwise an error holding the exception message.
     */
    suspend operator fun invoke(): Resource<Boolean> {
        // The controller supplies the Android context for the online check and shows the error
        // dialogs.
        val baseControllerV2 = repository.baseControllerV2
        val data = JsonObject()
        // requestParam stays empty; only the GET and POST branches read its body.
        val requestParam = RequestParam()
        data.addProperty(
            "channel_id",
            channelId
        )
        data.addProperty(
            "members",
            ids
        )
        // The admin flag is sent as the string "1" or "0", not as a JSON boolean.
        data.addProperty(
            "admin",
            if (isAdmin) "1" else "0"
        )
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.PUT_METHOD
        val path = "/api/v3/channel/members"
        val isShowDialog = false

        // When offline no request is made; the user sees the dialog and the result is an Error
        // carrying the fixed offline message.
        val baseResponse: BaseResponseDTO<Any?> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                // Each branch yields a Retrofit response; with PUT_METHOD the JSON object data is
                // sent to path.
                val response = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, data)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(path, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", path, data)
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, data)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, data)
                }

                val result: BaseResponseDTO<Any?> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Writing the body to a string and reading it back turns whatever type
                        // Retrofit produced into a BaseResultDTO, so its fields can be checked.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A body counts as a failure only if success is not true and neither
                        // shipMoney nor fee is present; for example, success null with fee set
                        // still goes on toward a Success.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // Keeps a JSONObject copy of the raw body to attach to the Success; on
                            // a JsonIOException it is null and the call goes on.
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // A message asking to change the password means the account has expired
                            if (resultDTO.message?.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                ) == true
                            ) {
                                // Checked before data, so a message containing the password-change
                                // text yields an Error even when success is true.
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(resultDTO.data), Any::class.java),
                                        message = resultDTO.message,
                                        view = resultDTO.view,
                                        paging = resultDTO.paging,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    // TypeToken<Any> makes Gson decode the data into generic maps,
                                    // lists and primitives.
                                    val type = object : TypeToken<Any>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<Any>(gson.toJson(resultDTO.data), type),
                                            resultDTO.after,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A decoding failure becomes an Error that also carries
                                        // the HTTP status code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A successful reply without data still counts as Success.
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
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
                if (isShowDialog && result is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        // Any non-Success result is cast to Error; a null exception, or a null message, becomes an
        // empty error string.
        return if (baseResponse is BaseResponseDTO.Success) {
            Resource.success(true)
        } else
            Resource.error((baseResponse as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
    }
}

/*
 * Saves a note for a message by sending a PUT request with the channel id, pid, note and save id,
 * then reduces the response to a boolean Resource. Control runs through a connectivity check, the
 * HTTP call, a re-parse of the body into BaseResultDTO, and a cascade that builds a
 * BaseResponseDTO Success or Error. The ChannelDetailRepositoryImpl argument is used only for its
 * baseControllerV2, which supplies the context for the network check and shows error dialogs. Data
 * parsed from the response is dropped at the end; only success, or the error message, is returned.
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

suspend fun updateSaveMessageBlock(
    channelId: String,
    pid: String,
    note: String,
    chatSaveId: String,
    impl: ChannelDetailRepositoryImpl
): Resource<Boolean> {
    val baseControllerV2 = impl.baseControllerV2
    val url = "v1/social/messages/save"
    val gson = GsonBuilder().create()
    // This object is the request body for the PUT and DELETE branches, with the four arguments
    // under snake_case and short keys.
    val obj = JsonObject().apply {
        addProperty("uid", channelId)
        addProperty("pid", pid)
        addProperty("note", note)
        addProperty("chat_save_id", chatSaveId)
    }
    // The empty RequestParam is used only by the GET and POST branches, which the fixed request
    // type below never selects.
    val paramRequest = RequestParam()
    // Because this stays false, the also block at the end never shows a dialog, so only the
    // offline and IOException paths show one.
    val showDialogError = false
    // The offline check runs before any request, so no Retrofit call is made without a connection.
    val rs: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
        val errorMsg =
            "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
        BaseResponseDTO.Error<Nothing>(
            exception = Exception(errorMsg),
            message = errorMsg
        ).also {
            baseControllerV2.showErrorDialog(it)
        }
    } else {
        try {
            val api = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_X_NEW)
            // The subject is the constant PUT_METHOD, so only the doPut(url, obj) branch runs.
            val response = when (BaseControllerV2.TypeRequest.PUT_METHOD) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    api.doGet(url, paramRequest.getBody())
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    api.doPut(url, obj)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    api.doPost(url, paramRequest.getBody())
                BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                    api.doPost("application/json", url, obj)
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    api.doDelete(url, obj)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    api.doPut(url, obj)
            }
            if (response.isSuccessful) {
                val body = response.body()
                if (body == null) {
                    ServiceUtils.handleApiError<Nothing>(response)
                } else {
                    // Convert response.body object to json string
                    val resultMap =
                        ServiceUtils.objectMapper.writeValueAsString(body)
                    // Serializing and re-reading the body through objectMapper gives typed access
                    // to success, message, data, paging and view, whatever the body's class.
                    val resultDTO = ServiceUtils.objectMapper.readValue(
                        resultMap,
                        BaseResultDTO::class.java
                    )
                    // A response also counts as handled when success is not true, as long as
                    // shipMoney or fee is present.
                    if (resultDTO.success == true || resultDTO.shipMoney != null || resultDTO.fee != null) {
                        // The whole body is also kept as an org.json JSONObject for the Success
                        // result; a JsonIOException leaves it null.
                        var low = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // A message containing this fixed notice becomes an ExpireAccountException
                        // error, even when success is true.
                        if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                            BaseResponseDTO.Error<Nothing>(
                                exception = ExpireAccountException(resultDTO.message)
                            )
                        } else if (resultDTO.data != null) {
                            // A JSONObject payload is round-tripped through Gson into a plain Any
                            // structure.
                            if (resultDTO.data is JSONObject) {
                                val jsonObject =
                                    gson.fromJson(
                                        gson.toJson(resultDTO.data),
                                        Any::class.java
                                    )
                                BaseResponseDTO.Success(
                                    successData = jsonObject,
                                    message = resultDTO.message,
                                    paging = resultDTO.paging,
                                    view = resultDTO.view,
                                    jsonObject = low
                                )
                            } else {
                                // Other payloads are round-tripped with an Any? TypeToken, and a
                                // failure becomes an Error that carries the HTTP status code.
                                val typeToken =
                                    object :
                                        TypeToken<Any?>() {}.type
                                try {
                                    BaseResponseDTO.Success(
                                        successData = com.google.gson.Gson().fromJson<Any?>(
                                            gson.toJson(resultDTO.data),
                                            typeToken
                                        ),
                                        after = resultDTO.after,
                                        paging = resultDTO.paging,
                                        message = resultDTO.message,
                                        view = resultDTO.view,
                                        jsonObject = low
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error<Nothing>(
                                        exception = Exception(e.toString()),
                                        message = e.toString(),
                                        code = response.code()
                                    )
                                }
                            }
                        } else {
                            // A missing data field still counts as success, with null successData.
                            BaseResponseDTO.Success(
                                successData = null,
                                message = resultDTO.message,
                                paging = resultDTO.paging,
                                view = resultDTO.view,
                                jsonObject = low
                            )
                        }
                    } else {
                        // When success is not true and neither fee nor shipMoney is present,
                        // ServiceUtils builds the error from the response.
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }
        } catch (e: IOException) {
            // Network I/O failures become an Error with the exception message, and the dialog is
            // shown here directly.
            BaseResponseDTO.Error<Nothing>(
                exception = Exception(e.message)
            ).apply {
                baseControllerV2.showErrorDialog(this)
            }
        }.also {
            if (showDialogError && it is BaseResponseDTO.Error) {
                baseControllerV2.showErrorDialog(it)
            }
        }
    }

    // For example, a Success with any payload returns Resource.success(true), while an Error whose
    // exception message is null returns Resource.error with an empty string.
    return if (rs is BaseResponseDTO.Success) {
        Resource.success(true)
    } else {
        Resource.error((rs as BaseResponseDTO.Error<*>).exception?.message ?: "")
    }
}

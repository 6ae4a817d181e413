package com.example.gchat.data.repository.notification

import com.bradenex.utils.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.Gson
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

class NotificationRepositoryImpl(private val baseControllerV2: BaseControllerV2) : AppService() {

    /**
     * Marks a notification read with a PUT. The caller gets success(true) only when the response
     * maps to Success, and otherwise gets an error carrying the exception message, or "" if there
     * is none.
     */
    suspend fun readNotification(group: String = "", notificationId: String): Resource<Boolean> =
        withContext(Dispatchers.IO) {
            val data = JsonObject()
            // With the default empty group, only the id is sent.
            if (group.isNotEmpty()) data.addProperty("group", group)
            data.addProperty("id", notificationId)

            val controller = baseControllerV2
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val typeRequest = BaseControllerV2.TypeRequest.PUT_METHOD
            val url = "api/v3/notifications"
            val param = RequestParam()
            val showErrorDialog = false

            // Being offline skips the request entirely. This path and the IOException path show a
            // dialog whatever showErrorDialog says.
            val result = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Không thể kết nối với hệ thống ExampleCorp, vui lòng kiểm tra lại kết nối mạng."
                val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val api = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                    // typeRequest is fixed to PUT_METHOD, so only the doPut branch runs.
                    val response = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(url, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(url, data)
                        BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(url, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost("application/json", url, data)
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(url, data)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(url, data)
                    }

                    val dto = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body is round-tripped through objectMapper so that success,
                            // message and data can be read from it whatever its runtime type.
                            val baseResult = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A body without success == true still counts as a result if it has
                            // shipMoney or fee. Only when all three are absent is it handed to
                            // handleApiError.
                            if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // rawJson stays null if Gson cannot write the body, and a Success
                                // is still returned.
                                val rawJson = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change an expired password via this message
                                if (baseResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    // This is checked before data, so the expired-password message
                                    // yields an Error even when success is true.
                                    BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
                                } else if (baseResult.data != null) {
                                    // The JSONObject branch passes null for after. The other
                                    // branch passes baseResult.after.
                                    if (baseResult.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(baseResult.data), Any::class.java),
                                            null,
                                            baseResult.message,
                                            baseResult.view,
                                            baseResult.paging,
                                            rawJson
                                        )
                                    } else {
                                        val type = object : TypeToken<Any>() {}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<Any>(gson.toJson(baseResult.data), type),
                                                baseResult.after,
                                                baseResult.message,
                                                baseResult.view,
                                                baseResult.paging,
                                                rawJson
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A data conversion failure becomes an Error carrying
                                            // the HTTP status code.
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A response with no data is still a Success, which is enough
                                    // for readNotification.
                                    BaseResponseDTO.Success(
                                        null,
                                        null,
                                        baseResult.message,
                                        baseResult.view,
                                        baseResult.paging,
                                        rawJson
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    // showErrorDialog is false here, so errors from this branch reach the caller
                    // without a dialog.
                    if (showErrorDialog && dto is BaseResponseDTO.Error) {
                        controller.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

            if (result is BaseResponseDTO.Success<*>) {
                Resource.success(true)
            } else {
                val res = result as BaseResponseDTO.Error
                Resource.error(res.exception?.message ?: "", null)
            }
        }

}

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
import gchat.ghtk.gservice.utils.JSONUtils
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class MiniChatRepositoryImpl(private val baseControllerV2: BaseControllerV2) :
    MiniChatRepository {

    /**
     * Lấy cấu hình quyền riêng tư
     */
    override suspend fun getPrivacySettings(partnerUserKey: String?): Resource<Boolean> {
        val params = RequestParam().apply {
            // With no partner key, friend_key is omitted and the request carries no parameters.
            partnerUserKey?.let { put("friend_key", it) }
        }

        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val requestType = BaseControllerV2.TypeRequest.GET_METHOD
        val path = "api/v3/settings/privacy"
        val showErrorDialog = false

        // When offline, no request is sent and the dialog is always shown, even though
        // showErrorDialog is false.
        val result: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                // requestType is fixed to GET above, so doGet with the query params is the call
                // made.
                val response = when (requestType) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(path, params.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(path, params.body)
                    BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(path, params.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        api.doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(path, params.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(path, params.body)
                }

                val dto: BaseResponseDTO<Any> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // The body is written to a string and read back so the untyped response
                        // maps onto BaseResultDTO's fields.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A reply counts as failed only when success is not true and neither
                        // shipMoney nor fee is present.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // A JsonIOException leaves the raw object null instead of failing the
                            // whole call.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server asks the user to change the password: the account is expired
                            if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // Only this branch passes null for "after"; the other passes
                                // resultDTO.after through.
                                if (resultDTO.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(resultDTO.data), Any::class.java),
                                        null,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        jsonObject
                                    )
                                } else {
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
                                        // A data conversion failure becomes an Error carrying the
                                        // HTTP status code.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    resultDTO.message,
                                    resultDTO.view,
                                    resultDTO.paging,
                                    jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }

                // With showErrorDialog false, server and HTTP errors return silently. Only the
                // offline and IOException paths show a dialog.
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

        return when (result) {
            is BaseResponseDTO.Success -> {
                val returnValue = result as BaseResponseDTO.Success
                val successData: Any? = returnValue.successData
                // A success without data returns success(null) rather than false, so callers can
                // tell "no setting" from "disabled".
                if (successData == null) {
                    return Resource.success(null)
                }
                // The data must serialize to a JSON array. Only the first element's "status"
                // counts: 1 gives true, any other value gives false, and an empty array gives
                // false.
                val json = JSONArray(Gson().toJson(successData))
                if (json.length() > 0) {
                    val status = JSONUtils.getIntFromJSON(
                        "status",
                        JSONUtils.getJSONObjectInJSONArrayAtIndex(0, json)
                    )
                    Resource.success(status == 1)
                } else {
                    Resource.success(false)
                }
            }

            is BaseResponseDTO.Error -> {
                // A null exception message becomes an empty error string.
                Resource.error(result.exception?.message ?: "", null)
            }
        }
    }

}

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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class MiniChatRepositoryImpl(
    val baseControllerV2: BaseControllerV2
) : MiniChatRepository {

    /**
     * Sends an SMS with the given text to the customer's phone, turns the reply into a
     * success or error result and wraps it in a [Resource].
     */
    override suspend fun sendSmsMsg(
        customerPhone: String?,
        data: String?
    ): Resource<String> {
        val baseControllerV2 = this.baseControllerV2
        val param = RequestParam()
        param.addParam("tel", customerPhone)
        param.addParam("text", data)

        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
        var showError = false
        // When offline, no request is sent: the error dialog is shown at once and the same message
        // becomes the result.
        var response = if (!NetworkUtils.isOnline(baseControllerV2.getContext())) {
            BaseResponseDTO.Error(
                Exception("Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."),
                "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
            ).also {
                baseControllerV2.showErrorDialog(it)
            }
        } else {
            try {
                val response = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        val service = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        service.doGet("api/gc/v3/sms", param.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        val service = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        service.doPut("api/gc/v3/sms", param.body)
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        val service = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        service.doPost("api/gc/v3/sms", param.body)
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val requestBody: RequestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        val service = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        service.doPost("application/json", "api/gc/v3/sms",requestBody)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        val service = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        service.doDelete("api/gc/v3/sms", param.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        val service = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        service.doPut("api/gc/v3/sms", param.body)
                    }
                }.let {
                    if (it.isSuccessful) {
                        val respToModel: JSONObject?
                        val gson = GsonBuilder().create()
                        val body = it.body()
                        if (body != null) {
                            // The body is written out and read back through the object mapper so
                            // that success, message, data and the other fields can be read
                            // whatever type the body has.
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A reply is treated as failed only when success is not true and
                            // neither shipMoney nor fee is present, so success == null with a fee
                            // still counts as a result.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError(it)
                            } else {
                                // The whole body is also kept as a JSONObject for the Success
                                // value; it is null when Gson throws JsonIOException.
                                respToModel = try {
                                    val json = gson.toJson(body)
                                    JSONObject(json)
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }

                                // This message marks an account that must change its password. It
                                // is checked before data, so it turns even a successful reply into
                                // an ExpireAccountException error.
                                if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    BaseResponseDTO.Error(ExpireAccountException(result.message))
                                } else {
                                    if (result.data != null) {
                                        if (result.data is JSONObject) {
                                            val jsonString = gson.toJson(result.data)
                                            BaseResponseDTO.Success(
                                                gson.fromJson(jsonString, String::class.java),
                                                null,
                                                result.message,
                                                result.view,
                                                result.paging,
                                                respToModel
                                            )
                                        } else {
                                            // Any data that is not a JSONObject is written to JSON
                                            // and parsed back as a String. A parse failure becomes
                                            // an Error carrying the HTTP status code.
                                            val typeOfT = object :
                                                TypeToken<String>() {}.type
                                            try {
                                                val jsonString = gson.toJson(result.data)
                                                // return@let leaves only the let block, so the value
                                                // still becomes response and goes through the checks
                                                // below.
                                                return@let BaseResponseDTO.Success(
                                                    Gson().fromJson(
                                                        jsonString,
                                                        typeOfT
                                                    ), result.after, result.message, result.view, result.paging, respToModel
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error(
                                                    Exception(e.toString()),
                                                    e.toString(),
                                                    it.code()
                                                )
                                            }
                                        }
                                    } else {
                                        // A successful reply without data still counts as success,
                                        // with null data.
                                        BaseResponseDTO.Success(
                                            null,
                                            null,
                                            result.message,
                                            result.view,
                                            result.paging,
                                            respToModel
                                        )
                                    }
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(it)
                        }
                    } else {
                        ServiceUtils.handleApiError(it)
                    }
                }
                // showError is never set to true here, so API errors reach the caller without a
                // dialog. Only the offline and IOException paths show one.
                if (showError && response is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(response)
                }
                response
            } catch (ioException: IOException) {
                BaseResponseDTO.Error(
                    Exception(ioException.message)
                ).also {
                    baseControllerV2.showErrorDialog(it)
                }
            }
        }

        // Success data may be null. Anything other than Success is cast to Error, and a null
        // exception message becomes an empty string.
        return when (response) {
            is BaseResponseDTO.Success -> {
                val data = response.successData
                Resource.success(data)
            }
            else -> Resource.Companion.error(
                (response as BaseResponseDTO.Error).exception?.message ?: "",
                null
            )
        }
    }
}
